/*
 * Creates DepositOfferCalculateCompositeUseCase objects from a single OpenDepositRepository
 * dependency. The factory stores a provider for that repository; get() resolves it and forwards
 * the result to newInstance, which runs the constructor. The create overloads differ only in the
 * provider type they accept, and newInstance works without any provider.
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
public final class DepositOfferCalculateCompositeUseCase_Factory implements Factory<DepositOfferCalculateCompositeUseCase> {
  /**
   * The only dependency, which the constructor and both create overloads store as given.
   */
  private final Provider<OpenDepositRepository> repositoryProvider;

  public DepositOfferCalculateCompositeUseCase_Factory(
      Provider<OpenDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DepositOfferCalculateCompositeUseCase get() {
    // The repository is looked up on every call rather than once at construction, so each use case
    // gets whatever the provider yields at that time.
    return newInstance(repositoryProvider.get());
  }

  public static DepositOfferCalculateCompositeUseCase_Factory create(
      javax.inject.Provider<OpenDepositRepository> repositoryProvider) {
    // Adapts the javax.inject provider so it matches the constructor's parameter type.
    return new DepositOfferCalculateCompositeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DepositOfferCalculateCompositeUseCase_Factory create(
      Provider<OpenDepositRepository> repositoryProvider) {
    return new DepositOfferCalculateCompositeUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a ready repository, with no provider involved.
   */
  public static DepositOfferCalculateCompositeUseCase newInstance(
      OpenDepositRepository repository) {
    return new DepositOfferCalculateCompositeUseCase(repository);
  }
}
