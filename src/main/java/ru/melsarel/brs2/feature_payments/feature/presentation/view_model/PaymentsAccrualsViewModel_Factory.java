/*
 * Builds PaymentsAccrualsViewModel instances from four providers: a
 * SubscriptionPaymentFormUseCase, an AccrualByUinUseCase, PaymentsNavDependencies and an
 * AccrualsRouter. get() resolves each provider in constructor order and passes the results to
 * newInstance, which calls the view model constructor. The create overloads build the factory from
 * either javax.inject providers, which are wrapped first, or Dagger's internal providers, which
 * are used directly. Each get() call creates a new view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.AccrualByUinUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionPaymentFormUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsAccrualsViewModel_Factory implements Factory<PaymentsAccrualsViewModel> {
  /**
   * Providers are kept unresolved so that each get() asks them again, leaving reuse or fresh
   * creation of each dependency up to the provider.
   */
  private final Provider<SubscriptionPaymentFormUseCase> subscriptionPaymentFormUseCaseProvider;

  private final Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<AccrualsRouter> accrualsRouterProvider;

  /**
   * No arguments are validated, so a null provider goes unnoticed until get() calls it.
   */
  public PaymentsAccrualsViewModel_Factory(
      Provider<SubscriptionPaymentFormUseCase> subscriptionPaymentFormUseCaseProvider,
      Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<AccrualsRouter> accrualsRouterProvider) {
    this.subscriptionPaymentFormUseCaseProvider = subscriptionPaymentFormUseCaseProvider;
    this.accrualByUinUseCaseProvider = accrualByUinUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.accrualsRouterProvider = accrualsRouterProvider;
  }

  @Override
  public PaymentsAccrualsViewModel get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never called.
    return newInstance(subscriptionPaymentFormUseCaseProvider.get(), accrualByUinUseCaseProvider.get(), navigationProvider.get(), accrualsRouterProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, so the constructor only ever
   * sees dagger.internal.Provider instances.
   */
  public static PaymentsAccrualsViewModel_Factory create(
      javax.inject.Provider<SubscriptionPaymentFormUseCase> subscriptionPaymentFormUseCaseProvider,
      javax.inject.Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<AccrualsRouter> accrualsRouterProvider) {
    return new PaymentsAccrualsViewModel_Factory(Providers.asDaggerProvider(subscriptionPaymentFormUseCaseProvider), Providers.asDaggerProvider(accrualByUinUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(accrualsRouterProvider));
  }

  /**
   * Dagger-internal providers need no adapting and are stored as given.
   */
  public static PaymentsAccrualsViewModel_Factory create(
      Provider<SubscriptionPaymentFormUseCase> subscriptionPaymentFormUseCaseProvider,
      Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<AccrualsRouter> accrualsRouterProvider) {
    return new PaymentsAccrualsViewModel_Factory(subscriptionPaymentFormUseCaseProvider, accrualByUinUseCaseProvider, navigationProvider, accrualsRouterProvider);
  }

  /**
   * Constructs the view model from ready values and skips the providers, so it suits callers that
   * already hold all four dependencies.
   */
  public static PaymentsAccrualsViewModel newInstance(
      SubscriptionPaymentFormUseCase subscriptionPaymentFormUseCase,
      AccrualByUinUseCase accrualByUinUseCase, PaymentsNavDependencies navigation,
      AccrualsRouter accrualsRouter) {
    // Parameter order must stay in step with the constructor, get() and both create overloads
    // whenever a dependency is added or removed.
    return new PaymentsAccrualsViewModel(subscriptionPaymentFormUseCase, accrualByUinUseCase, navigation, accrualsRouter);
  }
}
