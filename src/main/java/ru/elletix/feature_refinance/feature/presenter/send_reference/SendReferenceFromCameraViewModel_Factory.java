/*
 * Builds SendReferenceFromCameraViewModel objects for Dagger. It holds two providers, one for a
 * RefinanceNavDependencies and one for a SendReferenceForRefinanceUseCase. get reads the
 * navigation provider first and the use-case provider second, then passes both values to
 * newInstance, which calls the view model constructor. The static create overloads only differ in
 * the provider type they accept.
 */
package ru.elletix.feature_refinance.feature.presenter.send_reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.domain.SendReferenceForRefinanceUseCase;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendReferenceFromCameraViewModel_Factory implements Factory<SendReferenceFromCameraViewModel> {
  /**
   * Supplies the navigation dependencies. get reads it again on every call, and nothing is cached
   * here.
   */
  private final Provider<RefinanceNavDependencies> navigationProvider;

  private final Provider<SendReferenceForRefinanceUseCase> sendReferenceUseCaseProvider;

  public SendReferenceFromCameraViewModel_Factory(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<SendReferenceForRefinanceUseCase> sendReferenceUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.sendReferenceUseCaseProvider = sendReferenceUseCaseProvider;
  }

  /**
   * Every call builds a new view model. Whether its two arguments are shared between calls depends
   * only on what the stored providers return.
   */
  @Override
  public SendReferenceFromCameraViewModel get() {
    return newInstance(navigationProvider.get(), sendReferenceUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the constructor only ever
   * sees dagger.internal.Provider values.
   */
  public static SendReferenceFromCameraViewModel_Factory create(
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<SendReferenceForRefinanceUseCase> sendReferenceUseCaseProvider) {
    return new SendReferenceFromCameraViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sendReferenceUseCaseProvider));
  }

  /**
   * Passes the Dagger providers through unchanged, with no wrapping.
   */
  public static SendReferenceFromCameraViewModel_Factory create(
      Provider<RefinanceNavDependencies> navigationProvider,
      Provider<SendReferenceForRefinanceUseCase> sendReferenceUseCaseProvider) {
    return new SendReferenceFromCameraViewModel_Factory(navigationProvider, sendReferenceUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so callers with concrete
   * instances can skip the providers.
   */
  public static SendReferenceFromCameraViewModel newInstance(RefinanceNavDependencies navigation,
      SendReferenceForRefinanceUseCase sendReferenceUseCase) {
    return new SendReferenceFromCameraViewModel(navigation, sendReferenceUseCase);
  }
}
