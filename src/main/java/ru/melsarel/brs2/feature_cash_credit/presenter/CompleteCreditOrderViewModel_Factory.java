/*
 * Produces CompleteCreditOrderViewModel instances from four dependencies:
 * CashCreditNavDependencies, GetCreditPaymentInfoUseCase, CheckoutRegisterCreditOrderByPepUseCase
 * and RejectCreditOrderUseCase. Each is held behind a Provider and resolved only when get() runs.
 * newInstance then passes the four values to the view model constructor in that fixed order. The
 * two create overloads differ only in whether javax.inject providers must be wrapped first.
 * newInstance can also be used alone when the dependencies are already at hand.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_cash_credit.domain.CheckoutRegisterCreditOrderByPepUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.RejectCreditOrderUseCase;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompleteCreditOrderViewModel_Factory implements Factory<CompleteCreditOrderViewModel> {
  private final Provider<CashCreditNavDependencies> navigationProvider;

  private final Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider;

  private final Provider<CheckoutRegisterCreditOrderByPepUseCase> checkoutRegisterCreditOrderByPepUseCaseProvider;

  private final Provider<RejectCreditOrderUseCase> rejectCreditOrderUseCaseProvider;

  // Keeps references only. No provider is called here, so no use case exists until the first
  // get().
  public CompleteCreditOrderViewModel_Factory(Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider,
      Provider<CheckoutRegisterCreditOrderByPepUseCase> checkoutRegisterCreditOrderByPepUseCaseProvider,
      Provider<RejectCreditOrderUseCase> rejectCreditOrderUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getCreditPaymentInfoUseCaseProvider = getCreditPaymentInfoUseCaseProvider;
    this.checkoutRegisterCreditOrderByPepUseCaseProvider = checkoutRegisterCreditOrderByPepUseCaseProvider;
    this.rejectCreditOrderUseCaseProvider = rejectCreditOrderUseCaseProvider;
  }

  @Override
  public CompleteCreditOrderViewModel get() {
    // Resolves the navigation, payment info, checkout and reject providers in that order on each
    // call, and returns a new view model each time. If any provider throws, the later ones are not
    // asked and no view model is made.
    return newInstance(navigationProvider.get(), getCreditPaymentInfoUseCaseProvider.get(), checkoutRegisterCreditOrderByPepUseCaseProvider.get(), rejectCreditOrderUseCaseProvider.get());
  }

  public static CompleteCreditOrderViewModel_Factory create(
      javax.inject.Provider<CashCreditNavDependencies> navigationProvider,
      javax.inject.Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider,
      javax.inject.Provider<CheckoutRegisterCreditOrderByPepUseCase> checkoutRegisterCreditOrderByPepUseCaseProvider,
      javax.inject.Provider<RejectCreditOrderUseCase> rejectCreditOrderUseCaseProvider) {
    // Each javax.inject provider is adapted to the Dagger Provider type, because the constructor
    // accepts only that type.
    return new CompleteCreditOrderViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getCreditPaymentInfoUseCaseProvider), Providers.asDaggerProvider(checkoutRegisterCreditOrderByPepUseCaseProvider), Providers.asDaggerProvider(rejectCreditOrderUseCaseProvider));
  }

  public static CompleteCreditOrderViewModel_Factory create(
      Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider,
      Provider<CheckoutRegisterCreditOrderByPepUseCase> checkoutRegisterCreditOrderByPepUseCaseProvider,
      Provider<RejectCreditOrderUseCase> rejectCreditOrderUseCaseProvider) {
    return new CompleteCreditOrderViewModel_Factory(navigationProvider, getCreditPaymentInfoUseCaseProvider, checkoutRegisterCreditOrderByPepUseCaseProvider, rejectCreditOrderUseCaseProvider);
  }

  public static CompleteCreditOrderViewModel newInstance(CashCreditNavDependencies navigation,
      GetCreditPaymentInfoUseCase getCreditPaymentInfoUseCase,
      CheckoutRegisterCreditOrderByPepUseCase checkoutRegisterCreditOrderByPepUseCase,
      RejectCreditOrderUseCase rejectCreditOrderUseCase) {
    // Passes the four references straight to the constructor in parameter order, with no checks of
    // its own.
    return new CompleteCreditOrderViewModel(navigation, getCreditPaymentInfoUseCase, checkoutRegisterCreditOrderByPepUseCase, rejectCreditOrderUseCase);
  }
}
