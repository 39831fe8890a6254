/*
 * Produces GetDepositOfferInfoUseCase objects. The factory keeps a provider of
 * OpenDepositRepository, and every get() resolves it and routes the repository through newInstance
 * into the constructor. The two create overloads accept either provider type, converting
 * javax.inject providers with Providers.asDaggerProvider, and newInstance serves callers holding a
 * repository already.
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
public final class GetDepositOfferInfoUseCase_Factory implements Factory<GetDepositOfferInfoUseCase> {
  /**
   * Assigned once and read on each get(); a null provider only fails at that point.
   */
  private final Provider<OpenDepositRepository> repositoryProvider;

  public GetDepositOfferInfoUseCase_Factory(Provider<OpenDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDepositOfferInfoUseCase get() {
    // Each call yields a fresh use case; any sharing of the repository depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetDepositOfferInfoUseCase_Factory create(
      javax.inject.Provider<OpenDepositRepository> repositoryProvider) {
    // The wrapped provider feeds the same constructor as the other overload.
    return new GetDepositOfferInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDepositOfferInfoUseCase_Factory create(
      Provider<OpenDepositRepository> repositoryProvider) {
    return new GetDepositOfferInfoUseCase_Factory(repositoryProvider);
  }

  public static GetDepositOfferInfoUseCase newInstance(OpenDepositRepository repository) {
    return new GetDepositOfferInfoUseCase(repository);
  }
}
