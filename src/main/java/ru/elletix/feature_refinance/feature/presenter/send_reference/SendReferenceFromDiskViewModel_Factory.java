/*
 * Builds SendReferenceFromDiskViewModel objects for Dagger. Its final fields hold two providers:
 * one for a RefinanceNavDependencies and one for a SendReferenceFromDiskUseCase. On each get it
 * reads the navigation provider and then the disk use-case provider, and forwards both values to
 * newInstance, which calls the view model constructor. The two create overloads differ only in
 * whether the incoming providers must first be wrapped as Dagger providers.
 */
package ru.elletix.feature_refinance.feature.presenter.send_reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.domain.SendReferenceFromDiskUseCase;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendReferenceFromDiskViewModel_Factory implements Factory<SendReferenceFromDiskViewModel> {
  /**
   * Read again on every get, and the result is never stored.
   */
  private final Provider<RefinanceNavDependencies> navigationProvider;

  private final Provider<SendReferenceFromDiskUseCase> sendReferenceFromDiskUseCaseProvider;

  public SendReferenceFromDiskViewModel_Factory(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<SendReferenceFromDiskUseCase> sendReferenceFromDiskUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.sendReferenceFromDiskUseCaseProvider = sendReferenceFromDiskUseCaseProvider;
  }

  /**
   * Each call returns a new view model. The arguments are resolved in constructor order:
   * navigation first, then the disk use case.
   */
  @Override
  public SendReferenceFromDiskViewModel get() {
    return newInstance(navigationProvider.get(), sendReferenceFromDiskUseCaseProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, so the stored fields always
   * have the Dagger provider type.
   */
  public static SendReferenceFromDiskViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<SendReferenceFromDiskUseCase> sendReferenceFromDiskUseCaseProvider) {
    return new SendReferenceFromDiskViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sendReferenceFromDiskUseCaseProvider));
  }

  /**
   * Uses the given Dagger providers as they are.
   */
  public static SendReferenceFromDiskViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<SendReferenceFromDiskUseCase> sendReferenceFromDiskUseCaseProvider) {
    return new SendReferenceFromDiskViewModel_Factory(navigationProvider, sendReferenceFromDiskUseCaseProvider);
  }

  /**
   * Calls the constructor directly with concrete dependencies and does not touch any provider.
   */
  public static SendReferenceFromDiskViewModel newInstance(RefinanceNavDependencies navigation,
      SendReferenceFromDiskUseCase sendReferenceFromDiskUseCase) {
    return new SendReferenceFromDiskViewModel(navigation, sendReferenceFromDiskUseCase);
  }
}
