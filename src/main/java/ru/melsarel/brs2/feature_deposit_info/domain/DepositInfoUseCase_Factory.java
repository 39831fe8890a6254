/*
 * Supplies DepositInfoUseCase instances to Dagger from a single DepositInfoRepository provider,
 * creating a new use case each time get() is called.
 */
package ru.melsarel.brs2.feature_deposit_info.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositInfoUseCase_Factory implements Factory<DepositInfoUseCase> {
  private final Provider<DepositInfoRepository> repositoryProvider;

  public DepositInfoUseCase_Factory(Provider<DepositInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DepositInfoUseCase get() {
    // The repository is requested here rather than in the constructor, so the provider is asked
    // once for each use case built.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider. Passing a Dagger provider
   * selects the overload below, which skips that step.
   */
  public static DepositInfoUseCase_Factory create(
      javax.inject.Provider<DepositInfoRepository> repositoryProvider) {
    return new DepositInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DepositInfoUseCase_Factory create(
      Provider<DepositInfoRepository> repositoryProvider) {
    return new DepositInfoUseCase_Factory(repositoryProvider);
  }

  public static DepositInfoUseCase newInstance(DepositInfoRepository repository) {
    return new DepositInfoUseCase(repository);
  }
}
