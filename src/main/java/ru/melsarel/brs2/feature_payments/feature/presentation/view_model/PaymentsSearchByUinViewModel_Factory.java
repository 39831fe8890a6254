/*
 * Supplies PaymentsSearchByUinViewModel for Dagger from two providers, one for navigation and one
 * for the UIN search use case. Both are resolved on every get and handed to newInstance. The
 * create overloads build the factory from either javax.inject or dagger.internal providers.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByUinUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsSearchByUinViewModel_Factory implements Factory<PaymentsSearchByUinViewModel> {
  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<SubscriptionsSearchByUinUseCase> subscriptionsSearchByUinUseCaseProvider;

  /**
   * Stores both providers without calling them. Navigation comes first here, which matches this
   * view model's constructor rather than the order used by the other payment factories.
   */
  public PaymentsSearchByUinViewModel_Factory(
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<SubscriptionsSearchByUinUseCase> subscriptionsSearchByUinUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.subscriptionsSearchByUinUseCaseProvider = subscriptionsSearchByUinUseCaseProvider;
  }

  @Override
  public PaymentsSearchByUinViewModel get() {
    // Navigation is resolved before the search use case, following argument order, and every call
    // yields a fresh view model.
    return newInstance(navigationProvider.get(), subscriptionsSearchByUinUseCaseProvider.get());
  }

  public static PaymentsSearchByUinViewModel_Factory create(
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<SubscriptionsSearchByUinUseCase> subscriptionsSearchByUinUseCaseProvider) {
    // Wrapping with Providers.asDaggerProvider lets plain javax.inject providers reach the
    // constructor, which takes only dagger.internal providers.
    return new PaymentsSearchByUinViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(subscriptionsSearchByUinUseCaseProvider));
  }

  public static PaymentsSearchByUinViewModel_Factory create(
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<SubscriptionsSearchByUinUseCase> subscriptionsSearchByUinUseCaseProvider) {
    return new PaymentsSearchByUinViewModel_Factory(navigationProvider, subscriptionsSearchByUinUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved, skipping providers
   * entirely; get also ends here.
   */
  public static PaymentsSearchByUinViewModel newInstance(PaymentsNavDependencies navigation,
      SubscriptionsSearchByUinUseCase subscriptionsSearchByUinUseCase) {
    return new PaymentsSearchByUinViewModel(navigation, subscriptionsSearchByUinUseCase);
  }
}
