/*
 * Constructs AddGisZkhSubscriptionViewModel from five dependencies: the payee form loader, the
 * subscription creator, the subscription validator, navigation and PaymentsCache. Each is stored
 * as a provider and resolved on get(), in the order listed, then passed to newInstance, which
 * calls the constructor. Each of the three use cases has its own factory in the domain package,
 * and every one of those factories takes an AccrualsRepository provider.
 */
package ru.melsarel.brs2.feature_accruals.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_accruals.feature.domain.CreateServiceSubscriptionUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.LoadPayeeFormForSubscriptionUseCase;
import ru.melsarel.brs2.feature_accruals.feature.domain.SubscriptionsValidateUseCase;
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddGisZkhSubscriptionViewModel_Factory implements Factory<AddGisZkhSubscriptionViewModel> {
  /**
   * The five provider fields keep one fixed order, shared with the constructor, get(), both create
   * overloads and newInstance; a new dependency has to be added in the same position in all of
   * them.
   */
  private final Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider;

  private final Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider;

  /**
   * The validator is the only dependency here that AddServiceSubscriptionViewModel_Factory does
   * not take; the other four match it type for type.
   */
  private final Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider;

  private final Provider<AccrualsNavDependencies> navigationProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * No argument is checked for null; a null provider fails only when get() dereferences it.
   */
  public AddGisZkhSubscriptionViewModel_Factory(
      Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider,
      Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider,
      Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.loadPayeeFormForSubscriptionUseCaseProvider = loadPayeeFormForSubscriptionUseCaseProvider;
    this.createServiceSubscriptionUseCaseProvider = createServiceSubscriptionUseCaseProvider;
    this.subscriptionsValidateUseCaseProvider = subscriptionsValidateUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public AddGisZkhSubscriptionViewModel get() {
    // Arguments are evaluated left to right, so an exception from an earlier provider stops the
    // later ones from being asked, and no view model is made.
    return newInstance(loadPayeeFormForSubscriptionUseCaseProvider.get(), createServiceSubscriptionUseCaseProvider.get(), subscriptionsValidateUseCaseProvider.get(), navigationProvider.get(), paymentsCacheProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the five is passed through
   * Providers.asDaggerProvider before it reaches the constructor.
   */
  public static AddGisZkhSubscriptionViewModel_Factory create(
      javax.inject.Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider,
      javax.inject.Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider,
      javax.inject.Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider,
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddGisZkhSubscriptionViewModel_Factory(Providers.asDaggerProvider(loadPayeeFormForSubscriptionUseCaseProvider), Providers.asDaggerProvider(createServiceSubscriptionUseCaseProvider), Providers.asDaggerProvider(subscriptionsValidateUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static AddGisZkhSubscriptionViewModel_Factory create(
      Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider,
      Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider,
      Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddGisZkhSubscriptionViewModel_Factory(loadPayeeFormForSubscriptionUseCaseProvider, createServiceSubscriptionUseCaseProvider, subscriptionsValidateUseCaseProvider, navigationProvider, paymentsCacheProvider);
  }

  /**
   * Needs no factory instance and touches no provider; a caller that already holds all five
   * objects can build the view model through it directly.
   */
  public static AddGisZkhSubscriptionViewModel newInstance(
      LoadPayeeFormForSubscriptionUseCase loadPayeeFormForSubscriptionUseCase,
      CreateServiceSubscriptionUseCase createServiceSubscriptionUseCase,
      SubscriptionsValidateUseCase subscriptionsValidateUseCase, AccrualsNavDependencies navigation,
      PaymentsCache paymentsCache) {
    return new AddGisZkhSubscriptionViewModel(loadPayeeFormForSubscriptionUseCase, createServiceSubscriptionUseCase, subscriptionsValidateUseCase, navigation, paymentsCache);
  }
}
