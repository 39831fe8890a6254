/*
 * Builds AddingDynamicSubscriptionViewModel instances for Dagger from three providers, one per
 * constructor dependency, and resolves them afresh on each get(). A create overload builds the
 * factory, get() pulls the values, and newInstance is the only place that calls the view model's
 * constructor.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_dynamic_subscription.feature.domain.CreateDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddingDynamicSubscriptionViewModel_Factory implements Factory<AddingDynamicSubscriptionViewModel> {
  private final Provider<DynamicSubscriptionNavDependencies> navigationProvider;

  private final Provider<CreateDynamicSubscriptionUseCase> createDynamicSubscriptionUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * Keeps the providers as given, with no null check, so a null provider fails only later, with a
   * NullPointerException inside get().
   */
  public AddingDynamicSubscriptionViewModel_Factory(
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<CreateDynamicSubscriptionUseCase> createDynamicSubscriptionUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.createDynamicSubscriptionUseCaseProvider = createDynamicSubscriptionUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  /**
   * Returns a new view model on every call. Java evaluates the arguments left to right, so
   * navigation is queried first and the payments cache last; if one provider throws, the later
   * ones are not queried.
   */
  @Override
  public AddingDynamicSubscriptionViewModel get() {
    return newInstance(navigationProvider.get(), createDynamicSubscriptionUseCaseProvider.get(), paymentsCacheProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the stored
   * fields all share the Dagger Provider type.
   */
  public static AddingDynamicSubscriptionViewModel_Factory create(
      javax.inject.Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      javax.inject.Provider<CreateDynamicSubscriptionUseCase> createDynamicSubscriptionUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddingDynamicSubscriptionViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(createDynamicSubscriptionUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  /**
   * Overload for providers that are already Dagger Providers; it passes them through unwrapped.
   */
  public static AddingDynamicSubscriptionViewModel_Factory create(
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<CreateDynamicSubscriptionUseCase> createDynamicSubscriptionUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddingDynamicSubscriptionViewModel_Factory(navigationProvider, createDynamicSubscriptionUseCaseProvider, paymentsCacheProvider);
  }

  /**
   * Static, so a caller that already holds the three objects can build the view model without any
   * providers.
   */
  public static AddingDynamicSubscriptionViewModel newInstance(
      DynamicSubscriptionNavDependencies navigation,
      CreateDynamicSubscriptionUseCase createDynamicSubscriptionUseCase,
      PaymentsCache paymentsCache) {
    return new AddingDynamicSubscriptionViewModel(navigation, createDynamicSubscriptionUseCase, paymentsCache);
  }
}
