/*
 * Constructs AddServiceSubscriptionViewModel from four dependencies: the payee form loader, the
 * subscription creator, navigation and PaymentsCache. The factory stores a provider for each,
 * resolves them only inside get(), and passes the results to newInstance in the order the
 * constructor declares them. Apart from having no validator, its dependency list matches that of
 * AddGisZkhSubscriptionViewModel_Factory.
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
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddServiceSubscriptionViewModel_Factory implements Factory<AddServiceSubscriptionViewModel> {
  /**
   * Provider for the payee form loader; like the other three fields, it is dereferenced only
   * inside get().
   */
  private final Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider;

  private final Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider;

  private final Provider<AccrualsNavDependencies> navigationProvider;

  /**
   * PaymentsCache comes from the api package of a separate feature, yet it is supplied here
   * exactly like the local use cases.
   */
  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * The constructor only assigns fields; a null provider goes unnoticed until get() is called.
   */
  public AddServiceSubscriptionViewModel_Factory(
      Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider,
      Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.loadPayeeFormForSubscriptionUseCaseProvider = loadPayeeFormForSubscriptionUseCaseProvider;
    this.createServiceSubscriptionUseCaseProvider = createServiceSubscriptionUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public AddServiceSubscriptionViewModel get() {
    // Queries the providers left to right (payee form loader, creator, navigation, cache), and
    // each call returns a distinct view model object because newInstance uses new.
    return newInstance(loadPayeeFormForSubscriptionUseCaseProvider.get(), createServiceSubscriptionUseCaseProvider.get(), navigationProvider.get(), paymentsCacheProvider.get());
  }

  /**
   * Wraps each of the four javax.inject providers with Providers.asDaggerProvider; the overload
   * below stores Dagger providers unchanged.
   */
  public static AddServiceSubscriptionViewModel_Factory create(
      javax.inject.Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider,
      javax.inject.Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider,
      javax.inject.Provider<AccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddServiceSubscriptionViewModel_Factory(Providers.asDaggerProvider(loadPayeeFormForSubscriptionUseCaseProvider), Providers.asDaggerProvider(createServiceSubscriptionUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static AddServiceSubscriptionViewModel_Factory create(
      Provider<LoadPayeeFormForSubscriptionUseCase> loadPayeeFormForSubscriptionUseCaseProvider,
      Provider<CreateServiceSubscriptionUseCase> createServiceSubscriptionUseCaseProvider,
      Provider<AccrualsNavDependencies> navigationProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new AddServiceSubscriptionViewModel_Factory(loadPayeeFormForSubscriptionUseCaseProvider, createServiceSubscriptionUseCaseProvider, navigationProvider, paymentsCacheProvider);
  }

  /**
   * Static helper shared by get() and by any caller that already holds the four objects; it does
   * nothing but call the constructor.
   */
  public static AddServiceSubscriptionViewModel newInstance(
      LoadPayeeFormForSubscriptionUseCase loadPayeeFormForSubscriptionUseCase,
      CreateServiceSubscriptionUseCase createServiceSubscriptionUseCase,
      AccrualsNavDependencies navigation, PaymentsCache paymentsCache) {
    return new AddServiceSubscriptionViewModel(loadPayeeFormForSubscriptionUseCase, createServiceSubscriptionUseCase, navigation, paymentsCache);
  }
}
