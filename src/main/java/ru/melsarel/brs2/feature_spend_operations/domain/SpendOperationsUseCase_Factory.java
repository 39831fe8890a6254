/*
 * Supplies SpendOperationsUseCase objects, each built around whatever repository its provider
 * returns at the moment get() is called.
 */
package ru.melsarel.brs2.feature_spend_operations.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendOperationsUseCase_Factory implements Factory<SpendOperationsUseCase> {
  // Queried on every get(), so sharing depends on this provider memoizing.
  private final Provider<SpendOperationsRepository> repositoryProvider;

  public SpendOperationsUseCase_Factory(Provider<SpendOperationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpendOperationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps a javax.inject provider into Dagger's Provider type before storing it; the overload
  // below takes a Dagger provider directly.
  public static SpendOperationsUseCase_Factory create(
      javax.inject.Provider<SpendOperationsRepository> repositoryProvider) {
    return new SpendOperationsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SpendOperationsUseCase_Factory create(
      Provider<SpendOperationsRepository> repositoryProvider) {
    return new SpendOperationsUseCase_Factory(repositoryProvider);
  }

  // Constructs the use case directly, without any provider; it can be used where a repository is
  // already at hand.
  public static SpendOperationsUseCase newInstance(SpendOperationsRepository repository) {
    return new SpendOperationsUseCase(repository);
  }
}
