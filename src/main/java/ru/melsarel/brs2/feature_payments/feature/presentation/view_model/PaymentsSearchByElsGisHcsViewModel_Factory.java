/*
 * Builds PaymentsSearchByElsGisHcsViewModel instances for Dagger from four dependencies: the payee
 * form info, subscription validation and GIS search use cases, plus navigation dependencies. The
 * factory holds one provider per dependency and resolves them only when get is called, then hands
 * the values to newInstance, which is the only place the view model constructor runs. The two
 * create overloads both build the factory; the javax.inject one adapts each provider first.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.PayeeFormInfoUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByGisUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsValidateUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

/**
 * Keeps no view model between calls, so each get returns a new instance; whether the dependencies
 * themselves are shared depends on the providers passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsSearchByElsGisHcsViewModel_Factory implements Factory<PaymentsSearchByElsGisHcsViewModel> {
  private final Provider<PayeeFormInfoUseCase> payeeFormInfoUseCaseProvider;

  private final Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider;

  private final Provider<SubscriptionsSearchByGisUseCase> subscriptionsSearchByGisUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  /**
   * Only stores the providers and calls none of them. A failing binding therefore shows up on the
   * first get, and a null provider raises NullPointerException there rather than here.
   */
  public PaymentsSearchByElsGisHcsViewModel_Factory(
      Provider<PayeeFormInfoUseCase> payeeFormInfoUseCaseProvider,
      Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider,
      Provider<SubscriptionsSearchByGisUseCase> subscriptionsSearchByGisUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.payeeFormInfoUseCaseProvider = payeeFormInfoUseCaseProvider;
    this.subscriptionsValidateUseCaseProvider = subscriptionsValidateUseCaseProvider;
    this.subscriptionsSearchByGisUseCaseProvider = subscriptionsSearchByGisUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PaymentsSearchByElsGisHcsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, ending with navigation. If one throws, the later ones are not
    // queried and no view model is built.
    return newInstance(payeeFormInfoUseCaseProvider.get(), subscriptionsValidateUseCaseProvider.get(), subscriptionsSearchByGisUseCaseProvider.get(), navigationProvider.get());
  }

  public static PaymentsSearchByElsGisHcsViewModel_Factory create(
      javax.inject.Provider<PayeeFormInfoUseCase> payeeFormInfoUseCaseProvider,
      javax.inject.Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider,
      javax.inject.Provider<SubscriptionsSearchByGisUseCase> subscriptionsSearchByGisUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider, because the constructor
    // accepts dagger.internal providers only.
    return new PaymentsSearchByElsGisHcsViewModel_Factory(Providers.asDaggerProvider(payeeFormInfoUseCaseProvider), Providers.asDaggerProvider(subscriptionsValidateUseCaseProvider), Providers.asDaggerProvider(subscriptionsSearchByGisUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PaymentsSearchByElsGisHcsViewModel_Factory create(
      Provider<PayeeFormInfoUseCase> payeeFormInfoUseCaseProvider,
      Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider,
      Provider<SubscriptionsSearchByGisUseCase> subscriptionsSearchByGisUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    // A caller whose arguments are statically typed as dagger.internal providers reaches this
    // overload, and they are stored as given.
    return new PaymentsSearchByElsGisHcsViewModel_Factory(payeeFormInfoUseCaseProvider, subscriptionsValidateUseCaseProvider, subscriptionsSearchByGisUseCaseProvider, navigationProvider);
  }

  public static PaymentsSearchByElsGisHcsViewModel newInstance(
      PayeeFormInfoUseCase payeeFormInfoUseCase,
      SubscriptionsValidateUseCase subscriptionsValidateUseCase,
      SubscriptionsSearchByGisUseCase subscriptionsSearchByGisUseCase,
      PaymentsNavDependencies navigation) {
    // Each of the four parameters has a distinct type, so reordering the view model constructor's
    // parameters fails to compile here instead of silently swapping dependencies.
    return new PaymentsSearchByElsGisHcsViewModel(payeeFormInfoUseCase, subscriptionsValidateUseCase, subscriptionsSearchByGisUseCase, navigation);
  }
}
