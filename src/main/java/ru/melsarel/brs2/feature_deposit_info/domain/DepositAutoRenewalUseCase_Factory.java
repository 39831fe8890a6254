/*
 * Builds DepositAutoRenewalUseCase objects for Dagger from two providers: a DepositInfoRepository
 * and a DepositDetailInfoDb. The constructor only stores the providers, so nothing is resolved
 * when the factory is created. get() asks each provider for one value and passes both to
 * newInstance, which calls the use case's constructor. The two create overloads differ only in
 * whether the providers are wrapped first.
 */
package ru.melsarel.brs2.feature_deposit_info.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DepositDetailInfoDb;

/**
 * The empty scope annotation records that no scope is attached, and get() builds a new use case on
 * every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositAutoRenewalUseCase_Factory implements Factory<DepositAutoRenewalUseCase> {
  private final Provider<DepositInfoRepository> repositoryProvider;

  private final Provider<DepositDetailInfoDb> depositDetailInfoDbProvider;

  public DepositAutoRenewalUseCase_Factory(Provider<DepositInfoRepository> repositoryProvider,
      Provider<DepositDetailInfoDb> depositDetailInfoDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.depositDetailInfoDbProvider = depositDetailInfoDbProvider;
  }

  @Override
  public DepositAutoRenewalUseCase get() {
    return newInstance(repositoryProvider.get(), depositDetailInfoDbProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider before
   * storing it.
   */
  public static DepositAutoRenewalUseCase_Factory create(
      javax.inject.Provider<DepositInfoRepository> repositoryProvider,
      javax.inject.Provider<DepositDetailInfoDb> depositDetailInfoDbProvider) {
    return new DepositAutoRenewalUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(depositDetailInfoDbProvider));
  }

  public static DepositAutoRenewalUseCase_Factory create(
      Provider<DepositInfoRepository> repositoryProvider,
      Provider<DepositDetailInfoDb> depositDetailInfoDbProvider) {
    return new DepositAutoRenewalUseCase_Factory(repositoryProvider, depositDetailInfoDbProvider);
  }

  /**
   * The argument order must match the use case's constructor, because both values are passed
   * through by position.
   */
  public static DepositAutoRenewalUseCase newInstance(DepositInfoRepository repository,
      DepositDetailInfoDb depositDetailInfoDb) {
    return new DepositAutoRenewalUseCase(repository, depositDetailInfoDb);
  }
}
