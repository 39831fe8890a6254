/*
 * Produces PaymentDynamicSubscriptionViewModel instances for Dagger from six providers: the
 * navigation dependencies, three payment use cases, a balance cache and a payments cache. One of
 * the create overloads builds the factory. get() then resolves all six providers on each call, and
 * newInstance forwards the resolved objects to the view model constructor in one fixed order.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_dynamic_subscription.feature.domain.CreatePaymentDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentInfoDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentUtilsDynamicSubscriptionUseCase;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDynamicSubscriptionViewModel_Factory implements Factory<PaymentDynamicSubscriptionViewModel> {
  /**
   * All six provider fields are final and set only by the constructor, so the sources a factory
   * draws from never change after it is built.
   */
  private final Provider<DynamicSubscriptionNavDependencies> navigationProvider;

  private final Provider<PaymentInfoDynamicSubscriptionUseCase> paymentInfoDynamicSubscriptionUseCaseProvider;

  private final Provider<PaymentUtilsDynamicSubscriptionUseCase> paymentUtilsDynamicSubscriptionUseCaseProvider;

  private final Provider<CreatePaymentDynamicSubscriptionUseCase> createPaymentDynamicSubscriptionUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * Takes the six providers in the same order as the fields and the view model constructor. None
   * is checked for null, so a null provider throws NullPointerException only when get() reaches
   * it.
   */
  public PaymentDynamicSubscriptionViewModel_Factory(
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<PaymentInfoDynamicSubscriptionUseCase> paymentInfoDynamicSubscriptionUseCaseProvider,
      Provider<PaymentUtilsDynamicSubscriptionUseCase> paymentUtilsDynamicSubscriptionUseCaseProvider,
      Provider<CreatePaymentDynamicSubscriptionUseCase> createPaymentDynamicSubscriptionUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.paymentInfoDynamicSubscriptionUseCaseProvider = paymentInfoDynamicSubscriptionUseCaseProvider;
    this.paymentUtilsDynamicSubscriptionUseCaseProvider = paymentUtilsDynamicSubscriptionUseCaseProvider;
    this.createPaymentDynamicSubscriptionUseCaseProvider = createPaymentDynamicSubscriptionUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  /**
   * Creates a new view model on every call. The six get() calls run left to right, with navigation
   * first and the payments cache sixth. For example, if the fourth provider, for the create
   * payment use case, throws, the balance cache and payments cache providers are never called and
   * no view model is returned.
   */
  @Override
  public PaymentDynamicSubscriptionViewModel get() {
    return newInstance(navigationProvider.get(), paymentInfoDynamicSubscriptionUseCaseProvider.get(), paymentUtilsDynamicSubscriptionUseCaseProvider.get(), createPaymentDynamicSubscriptionUseCaseProvider.get(), balanceCacheProvider.get(), paymentsCacheProvider.get());
  }

  /**
   * For javax.inject providers: each of the six is wrapped with Providers.asDaggerProvider,
   * keeping the argument order, before the constructor is called.
   */
  public static PaymentDynamicSubscriptionViewModel_Factory create(
      javax.inject.Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentInfoDynamicSubscriptionUseCase> paymentInfoDynamicSubscriptionUseCaseProvider,
      javax.inject.Provider<PaymentUtilsDynamicSubscriptionUseCase> paymentUtilsDynamicSubscriptionUseCaseProvider,
      javax.inject.Provider<CreatePaymentDynamicSubscriptionUseCase> createPaymentDynamicSubscriptionUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new PaymentDynamicSubscriptionViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentInfoDynamicSubscriptionUseCaseProvider), Providers.asDaggerProvider(paymentUtilsDynamicSubscriptionUseCaseProvider), Providers.asDaggerProvider(createPaymentDynamicSubscriptionUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  /**
   * For providers already of the Dagger Provider type; they are handed to the constructor
   * unchanged.
   */
  public static PaymentDynamicSubscriptionViewModel_Factory create(
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<PaymentInfoDynamicSubscriptionUseCase> paymentInfoDynamicSubscriptionUseCaseProvider,
      Provider<PaymentUtilsDynamicSubscriptionUseCase> paymentUtilsDynamicSubscriptionUseCaseProvider,
      Provider<CreatePaymentDynamicSubscriptionUseCase> createPaymentDynamicSubscriptionUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    return new PaymentDynamicSubscriptionViewModel_Factory(navigationProvider, paymentInfoDynamicSubscriptionUseCaseProvider, paymentUtilsDynamicSubscriptionUseCaseProvider, createPaymentDynamicSubscriptionUseCaseProvider, balanceCacheProvider, paymentsCacheProvider);
  }

  /**
   * Static path to the view model for callers that already hold the six objects. Each slot is
   * fixed by its parameter type, not its name: the second takes a
   * PaymentInfoDynamicSubscriptionUseCase and the third a PaymentUtilsDynamicSubscriptionUseCase.
   */
  public static PaymentDynamicSubscriptionViewModel newInstance(
      DynamicSubscriptionNavDependencies navigation,
      PaymentInfoDynamicSubscriptionUseCase paymentUtilsDynamicSubscriptionUseCase,
      PaymentUtilsDynamicSubscriptionUseCase paymentUtilsDynamicSubscriptionUseCaseImpl,
      CreatePaymentDynamicSubscriptionUseCase createPaymentDynamicSubscriptionUseCase,
      BalanceCache balanceCache, PaymentsCache paymentsCache) {
    return new PaymentDynamicSubscriptionViewModel(navigation, paymentUtilsDynamicSubscriptionUseCase, paymentUtilsDynamicSubscriptionUseCaseImpl, createPaymentDynamicSubscriptionUseCase, balanceCache, paymentsCache);
  }
}
