/*
 * Builds an AdditionalConditionsViewModel from one CashCreditNavDependencies dependency. Callers
 * either make the factory through a create overload and call get(), which asks the stored provider
 * for the dependency each time, or skip providers and call newInstance with the dependency already
 * in hand.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class AdditionalConditionsViewModel_Factory implements Factory<AdditionalConditionsViewModel> {
  private final Provider<CashCreditNavDependencies> navigationProvider;

  public AdditionalConditionsViewModel_Factory(
      Provider<CashCreditNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AdditionalConditionsViewModel get() {
    // navigationProvider.get() runs on every call, so each call yields a new view model. Whether
    // the navigation object itself is shared between calls is decided by the supplied provider,
    // not here.
    return newInstance(navigationProvider.get());
  }

  public static AdditionalConditionsViewModel_Factory create(
      javax.inject.Provider<CashCreditNavDependencies> navigationProvider) {
    return new AdditionalConditionsViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AdditionalConditionsViewModel_Factory create(
      Provider<CashCreditNavDependencies> navigationProvider) {
    return new AdditionalConditionsViewModel_Factory(navigationProvider);
  }

  public static AdditionalConditionsViewModel newInstance(
      CashCreditNavDependencies navigation) {
    return new AdditionalConditionsViewModel(navigation);
  }
}
