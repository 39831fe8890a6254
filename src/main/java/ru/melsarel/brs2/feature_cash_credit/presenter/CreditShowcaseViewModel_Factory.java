/*
 * Creates CreditShowcaseViewModel objects from a CashCreditNavDependencies object and a
 * CreditShowcaseUseCase. get() asks both providers for a value and forwards them, navigation
 * first, to newInstance, which calls the view model constructor. The create overloads build the
 * factory either from javax.inject providers, wrapped via Providers.asDaggerProvider, or from
 * Dagger providers directly.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_cash_credit.domain.CreditShowcaseUseCase;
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
public final class CreditShowcaseViewModel_Factory implements Factory<CreditShowcaseViewModel> {
  private final Provider<CashCreditNavDependencies> navigationProvider;

  private final Provider<CreditShowcaseUseCase> creditShowcaseUseCaseProvider;

  public CreditShowcaseViewModel_Factory(Provider<CashCreditNavDependencies> navigationProvider,
      Provider<CreditShowcaseUseCase> creditShowcaseUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.creditShowcaseUseCaseProvider = creditShowcaseUseCaseProvider;
  }

  @Override
  public CreditShowcaseViewModel get() {
    // Both providers are consulted on every call, so each call gives a new view model. A null
    // provider would throw NullPointerException here rather than when the factory is constructed.
    return newInstance(navigationProvider.get(), creditShowcaseUseCaseProvider.get());
  }

  public static CreditShowcaseViewModel_Factory create(
      javax.inject.Provider<CashCreditNavDependencies> navigationProvider,
      javax.inject.Provider<CreditShowcaseUseCase> creditShowcaseUseCaseProvider) {
    return new CreditShowcaseViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(creditShowcaseUseCaseProvider));
  }

  public static CreditShowcaseViewModel_Factory create(
      Provider<CashCreditNavDependencies> navigationProvider,
      Provider<CreditShowcaseUseCase> creditShowcaseUseCaseProvider) {
    // Takes Dagger providers unchanged, so a factory made here behaves the same as one made
    // through the javax.inject overload once built.
    return new CreditShowcaseViewModel_Factory(navigationProvider, creditShowcaseUseCaseProvider);
  }

  public static CreditShowcaseViewModel newInstance(CashCreditNavDependencies navigation,
      CreditShowcaseUseCase creditShowcaseUseCase) {
    return new CreditShowcaseViewModel(navigation, creditShowcaseUseCase);
  }
}
