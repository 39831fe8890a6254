/*
 * Supplies CreateDepositUseCase objects: get() takes an OpenDepositRepository from the stored
 * provider and passes it through newInstance to the use case constructor. A factory can be built
 * through either create overload, and callers that already hold a repository can skip the factory
 * and call newInstance.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDepositUseCase_Factory implements Factory<CreateDepositUseCase> {
  /**
   * Kept as given with no null check, so a null provider fails only when get() first runs.
   */
  private final Provider<OpenDepositRepository> repositoryProvider;

  public CreateDepositUseCase_Factory(Provider<OpenDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateDepositUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateDepositUseCase_Factory create(
      javax.inject.Provider<OpenDepositRepository> repositoryProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider, so the field always
    // holds the dagger.internal type whichever overload was used.
    return new CreateDepositUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateDepositUseCase_Factory create(
      Provider<OpenDepositRepository> repositoryProvider) {
    return new CreateDepositUseCase_Factory(repositoryProvider);
  }

  public static CreateDepositUseCase newInstance(OpenDepositRepository repository) {
    return new CreateDepositUseCase(repository);
  }
}
