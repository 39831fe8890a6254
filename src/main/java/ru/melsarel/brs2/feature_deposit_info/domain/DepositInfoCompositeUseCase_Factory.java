/*
 * Supplies DepositInfoCompositeUseCase instances to Dagger. It holds one DepositInfoRepository
 * provider, reads a value from it on each get() call and passes that value to newInstance.
 */
package ru.melsarel.brs2.feature_deposit_info.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope named here is kept only as metadata. get() stores nothing and returns a new use case
 * on every call, so any sharing within that scope has to come from whatever holds this factory.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_deposit_info.di.DepositInfoScope")
@QualifierMetadata
@DaggerGenerated
public final class DepositInfoCompositeUseCase_Factory implements Factory<DepositInfoCompositeUseCase> {
  private final Provider<DepositInfoRepository> repositoryProvider;

  public DepositInfoCompositeUseCase_Factory(Provider<DepositInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DepositInfoCompositeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, while the other overload stores
   * a Dagger provider as given.
   */
  public static DepositInfoCompositeUseCase_Factory create(
      javax.inject.Provider<DepositInfoRepository> repositoryProvider) {
    return new DepositInfoCompositeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DepositInfoCompositeUseCase_Factory create(
      Provider<DepositInfoRepository> repositoryProvider) {
    return new DepositInfoCompositeUseCase_Factory(repositoryProvider);
  }

  public static DepositInfoCompositeUseCase newInstance(DepositInfoRepository repository) {
    return new DepositInfoCompositeUseCase(repository);
  }
}
