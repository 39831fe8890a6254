/*
 * Builds BonusProgramOperationsUseCase objects for dependency injection from one
 * CardInfoRepository provider. A create overload stores the provider, and each get() pulls a
 * repository from it and passes it to newInstance, which calls the constructor, so every get()
 * returns a new use case.
 */
package ru.melsarel.brs2.feature_product_operations.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusProgramOperationsUseCase_Factory implements Factory<BonusProgramOperationsUseCase> {
  // Kept as a provider rather than a resolved repository, so no repository is fetched until get()
  // runs.
  private final Provider<CardInfoRepository> repositoryProvider;

  public BonusProgramOperationsUseCase_Factory(Provider<CardInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusProgramOperationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BonusProgramOperationsUseCase_Factory create(
      javax.inject.Provider<CardInfoRepository> repositoryProvider) {
    // Wraps the javax.inject provider in the library's own Provider type, the only type the
    // constructor accepts.
    return new BonusProgramOperationsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BonusProgramOperationsUseCase_Factory create(
      Provider<CardInfoRepository> repositoryProvider) {
    return new BonusProgramOperationsUseCase_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without any
  // provider.
  public static BonusProgramOperationsUseCase newInstance(CardInfoRepository repository) {
    return new BonusProgramOperationsUseCase(repository);
  }
}
