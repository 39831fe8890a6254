/*
 * Supplies CreditDetailViewModel.Factory objects and hands them six providers unresolved:
 * repository, navigation, full and part repayment APIs, a PrefsManager and a cooling off period
 * use case. get() never calls a provider, so obtaining the actual dependencies is left to the
 * nested Factory. CreditDetailViewModel_Factory takes the same providers in a different order and
 * builds the view model itself.
 */
package ru.melsarel.brs2.feature_credit_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.feature_credit_detail.domain.CreditDetailRepository;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi;
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi;

/**
 * The scope and qualifier metadata annotations carry no values, matching the other factories in
 * this package.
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
public final class CreditDetailViewModel_Factory_Factory implements Factory<CreditDetailViewModel.Factory> {
  // Like every field here, this is stored as a provider and forwarded without being resolved.
  private final Provider<CreditDetailRepository> repositoryProvider;

  private final Provider<CreditDetailNavDependencies> navigationProvider;

  // The repayment providers come third and fourth, before the prefs manager and cooling off period
  // providers. CreditDetailViewModel_Factory orders these the other way.
  private final Provider<FullRepaymentViewModelApi> fullRepaymentProvider;

  private final Provider<PartRepaymentViewModelApi> partRepaymentProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

  // Each parameter has a distinct type, so passing the providers in the wrong order would fail to
  // compile rather than miswire a dependency.
  public CreditDetailViewModel_Factory_Factory(Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.fullRepaymentProvider = fullRepaymentProvider;
    this.partRepaymentProvider = partRepaymentProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.coolingOffPeriodUseCaseProvider = coolingOffPeriodUseCaseProvider;
  }

  @Override
  public CreditDetailViewModel.Factory get() {
    // Hands all six providers over untouched, so this method requests no dependency. Each call
    // builds a new CreditDetailViewModel.Factory.
    return newInstance(repositoryProvider, navigationProvider, fullRepaymentProvider, partRepaymentProvider, prefsManagerProvider, coolingOffPeriodUseCaseProvider);
  }

  public static CreditDetailViewModel_Factory_Factory create(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider,
      javax.inject.Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      javax.inject.Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
    // Each javax.inject provider is wrapped through Providers.asDaggerProvider before storage, so
    // the fields hold Dagger providers whichever overload is used.
    return new CreditDetailViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(fullRepaymentProvider), Providers.asDaggerProvider(partRepaymentProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(coolingOffPeriodUseCaseProvider));
  }

  public static CreditDetailViewModel_Factory_Factory create(
      Provider<CreditDetailRepository> repositoryProvider,
      Provider<CreditDetailNavDependencies> navigationProvider,
      Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
    // Dagger providers are stored as given, with no adapter.
    return new CreditDetailViewModel_Factory_Factory(repositoryProvider, navigationProvider, fullRepaymentProvider, partRepaymentProvider, prefsManagerProvider, coolingOffPeriodUseCaseProvider);
  }

  public static CreditDetailViewModel.Factory newInstance(
      javax.inject.Provider<CreditDetailRepository> repositoryProvider,
      javax.inject.Provider<CreditDetailNavDependencies> navigationProvider,
      javax.inject.Provider<FullRepaymentViewModelApi> fullRepaymentProvider,
      javax.inject.Provider<PartRepaymentViewModelApi> partRepaymentProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
    // The Dagger provider fields are passed here where javax.inject.Provider is declared, so
    // CreditDetailViewModel.Factory receives them only through the javax.inject interface, in this
    // class's parameter order.
    return new CreditDetailViewModel.Factory(repositoryProvider, navigationProvider, fullRepaymentProvider, partRepaymentProvider, prefsManagerProvider, coolingOffPeriodUseCaseProvider);
  }
}
