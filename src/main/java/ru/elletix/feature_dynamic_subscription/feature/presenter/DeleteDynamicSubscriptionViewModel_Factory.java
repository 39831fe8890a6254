/*
 * Supplies DeleteDynamicSubscriptionViewModel instances to Dagger by keeping three providers and
 * resolving each of them whenever get() runs. The factory comes from a create overload; get() then
 * gathers the navigation dependencies, the delete use case and the payments cache, and hands them
 * to newInstance, which alone invokes the view model constructor.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_dynamic_subscription.feature.domain.DeleteDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDynamicSubscriptionViewModel_Factory implements Factory<DeleteDynamicSubscriptionViewModel> {
  private final Provider<DynamicSubscriptionNavDependencies> navigationProvider;

  private final Provider<DeleteDynamicSubscriptionUseCase> deleteDynamicSubscriptionUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * Assigns the providers without validation; a null one is noticed only when get() calls it and a
   * NullPointerException is thrown.
   */
  public DeleteDynamicSubscriptionViewModel_Factory(
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<DeleteDynamicSubscriptionUseCase> deleteDynamicSubscriptionUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.deleteDynamicSubscriptionUseCaseProvider = deleteDynamicSubscriptionUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  /**
   * Builds a fresh view model per call. The arguments are evaluated left to right, so the
   * providers are called in the order navigation, delete use case, payments cache, and an
   * exception from one stops the rest.
   */
  @Override
  public DeleteDynamicSubscriptionViewModel get() {
    return newInstance(navigationProvider.get(), deleteDynamicSubscriptionUseCaseProvider.get(), paymentsCacheProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each through Providers.asDaggerProvider before storing
   * them.
   */
  public static DeleteDynamicSubscriptionViewModel_Factory create(
      javax.inject.Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      javax.inject.Provider<DeleteDynamicSubscriptionUseCase> deleteDynamicSubscriptionUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new DeleteDynamicSubscriptionViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(deleteDynamicSubscriptionUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  /**
   * Takes Dagger Providers and stores them as they are.
   */
  public static DeleteDynamicSubscriptionViewModel_Factory create(
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<DeleteDynamicSubscriptionUseCase> deleteDynamicSubscriptionUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new DeleteDynamicSubscriptionViewModel_Factory(navigationProvider, deleteDynamicSubscriptionUseCaseProvider, paymentsCacheProvider);
  }

  /**
   * Lets code that already holds the three dependencies create the view model directly, bypassing
   * the providers.
   */
  public static DeleteDynamicSubscriptionViewModel newInstance(
      DynamicSubscriptionNavDependencies navigation,
      DeleteDynamicSubscriptionUseCase deleteDynamicSubscriptionUseCase,
      PaymentsCache paymentsCache) {
    return new DeleteDynamicSubscriptionViewModel(navigation, deleteDynamicSubscriptionUseCase, paymentsCache);
  }
}
