/*
 * Supplies RefinanceProductGetterUseCase objects: get() resolves a MyBankRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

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
public final class RefinanceProductGetterUseCase_Factory implements Factory<RefinanceProductGetterUseCase> {
  // The only dependency; set once in the constructor and never replaced.
  private final Provider<MyBankRepository> repositoryProvider;

  public RefinanceProductGetterUseCase_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefinanceProductGetterUseCase get() {
    // Returns a new RefinanceProductGetterUseCase on every call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static RefinanceProductGetterUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Wraps a javax.inject provider so it can be stored in the Dagger internal Provider field.
    return new RefinanceProductGetterUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RefinanceProductGetterUseCase_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new RefinanceProductGetterUseCase_Factory(repositoryProvider);
  }

  // Bypasses providers entirely for callers already holding a repository.
  public static RefinanceProductGetterUseCase newInstance(MyBankRepository repository) {
    return new RefinanceProductGetterUseCase(repository);
  }
}
