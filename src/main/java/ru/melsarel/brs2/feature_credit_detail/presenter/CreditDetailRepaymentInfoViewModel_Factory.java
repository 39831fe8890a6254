/*
 * Builds CreditDetailRepaymentInfoViewModel instances from three providers: full repayment, part
 * repayment and credit detail navigation. The providers are stored at construction and are not
 * resolved until get() runs. Each get() call asks every provider for a value, then hands the three
 * values to newInstance, which calls the view model constructor.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi;
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi;

/**
 * The scope and qualifier metadata annotations carry no values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreditDetailRepaymentInfoViewModel_Factory implements Factory<CreditDetailRepaymentInfoViewModel> {
  // Kept as a provider rather than a value, so the full repayment dependency is only requested
  // inside get().
  private final Provider<FullRepaymentViewModelApi> fullRepaymentProvider;

  private final Provider<PartRepaymentViewModelApi> partRepaymentProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  public CreditDetailRepaymentInfoViewModel_Factory(
      Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      Provider<CreditDetailNavDependencies> navigationProvider) {
    this.fullRepaymentProvider = fullRepaymentProvider;
    this.partRepaymentProvider = partRepaymentProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CreditDetailRepaymentInfoViewModel get() {
    // Java evaluates arguments left to right, so full repayment is requested first, then part
    // repayment, then navigation. If one provider throws, the later ones are never asked and no
    // view model is made. newInstance always uses new, so two get() calls give two distinct view
    // models.
    return newInstance(fullRepaymentProvider.get(), partRepaymentProvider.get(), navigationProvider.get());
  }

  public static CreditDetailRepaymentInfoViewModel_Factory create(
      javax.inject.Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      javax.inject.Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider) {
    // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider,
    // so the fields always hold Dagger providers.
    return new CreditDetailRepaymentInfoViewModel_Factory(Providers.asDaggerProvider(fullRepaymentProvider), Providers.asDaggerProvider(partRepaymentProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CreditDetailRepaymentInfoViewModel_Factory create(
      Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      Provider<CreditDetailNavDependencies> navigationProvider) {
    // Dagger providers already match the field type and are stored as given.
    return new CreditDetailRepaymentInfoViewModel_Factory(fullRepaymentProvider, partRepaymentProvider, navigationProvider);
  }

  public static CreditDetailRepaymentInfoViewModel newInstance(FullRepaymentViewModelApi fullRepayment,
      PartRepaymentViewModelApi partRepayment, CreditDetailNavDependencies navigation) {
    // Also lets callers that already hold the three dependencies build the view model without any
    // provider. get() funnels through here, so a constructor change only needs this method kept in
    // step.
    return new CreditDetailRepaymentInfoViewModel(fullRepayment, partRepayment, navigation);
  }
}
