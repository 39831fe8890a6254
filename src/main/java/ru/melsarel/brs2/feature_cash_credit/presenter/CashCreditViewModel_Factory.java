/*
 * Assembles a CashCreditViewModel from eleven dependencies: a CashCreditNavDependencies object,
 * five use cases from the cash credit domain package and five from the gosuslugi impl domain
 * package. Each dependency is held as a Provider. get() pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor. The two create overloads
 * build the factory from either javax.inject or Dagger providers, wrapping the javax.inject ones
 * first. newInstance can also be called on its own when all eleven objects already exist. The
 * argument order is fixed by the constructor and is the same in get(), create and newInstance.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditUserActivityUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderInfoStateUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentCalculationUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.RegisterCreditByPepUseCase;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashCreditViewModel_Factory implements Factory<CashCreditViewModel> {
  // Provider fields are final and assigned only in the constructor. None of them is queried until
  // get() runs, so building the factory does not build any dependency.
  private final Provider<CashCreditNavDependencies> navigationProvider;

  private final Provider<GetCreditOrderMetaUseCase> getCreditOrderMetaUseCaseProvider;

  private final Provider<GetCreditPaymentCalculationUseCase> getCreditPaymentCalculationUseCaseProvider;

  private final Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider;

  private final Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider;

  // The next four providers come from the gosuslugi feature package and supply the ESIA banner and
  // draft use cases to the view model.
  private final Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider;

  private final Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

  private final Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider;

  private final Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider;

  // This is the cash credit user activity use case, distinct from
  // gosusugiUserActivityUseCaseProvider below even though both concern user activity. Their types
  // differ, so swapping the two in any argument list would not compile.
  private final Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider;

  private final Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider;

  // Stores the providers as given, without null checks. A null provider only fails later, with a
  // NullPointerException when get() calls it.
  public CashCreditViewModel_Factory(Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditOrderMetaUseCase> getCreditOrderMetaUseCaseProvider,
      Provider<GetCreditPaymentCalculationUseCase> getCreditPaymentCalculationUseCaseProvider,
      Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider,
      Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider,
      Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getCreditOrderMetaUseCaseProvider = getCreditOrderMetaUseCaseProvider;
    this.getCreditPaymentCalculationUseCaseProvider = getCreditPaymentCalculationUseCaseProvider;
    this.registerCreditByPepUseCaseProvider = registerCreditByPepUseCaseProvider;
    this.getCreditOrderInfoStateUseCaseProvider = getCreditOrderInfoStateUseCaseProvider;
    this.setEsiaBannerViewedUseCaseProvider = setEsiaBannerViewedUseCaseProvider;
    this.getEsiaBannerVisibilityUseCaseProvider = getEsiaBannerVisibilityUseCaseProvider;
    this.getEsiaDraftUseCaseProvider = getEsiaDraftUseCaseProvider;
    this.getEsiaBannerClientInfoUseCaseProvider = getEsiaBannerClientInfoUseCaseProvider;
    this.userActivityUseCaseProvider = userActivityUseCaseProvider;
    this.gosusugiUserActivityUseCaseProvider = gosusugiUserActivityUseCaseProvider;
  }

  @Override
  public CashCreditViewModel get() {
    // Each provider's get() is evaluated left to right in the parameter order of newInstance, once
    // per call, so every call builds a new CashCreditViewModel. An exception from any provider
    // stops construction before the later providers are asked and before the view model
    // constructor runs.
    return newInstance(navigationProvider.get(), getCreditOrderMetaUseCaseProvider.get(), getCreditPaymentCalculationUseCaseProvider.get(), registerCreditByPepUseCaseProvider.get(), getCreditOrderInfoStateUseCaseProvider.get(), setEsiaBannerViewedUseCaseProvider.get(), getEsiaBannerVisibilityUseCaseProvider.get(), getEsiaDraftUseCaseProvider.get(), getEsiaBannerClientInfoUseCaseProvider.get(), userActivityUseCaseProvider.get(), gosusugiUserActivityUseCaseProvider.get());
  }

  // Entry point for callers holding javax.inject providers. Each of the eleven is wrapped by
  // Providers.asDaggerProvider so that every stored field has the dagger.internal.Provider type
  // the constructor requires.
  public static CashCreditViewModel_Factory create(
      javax.inject.Provider<CashCreditNavDependencies> navigationProvider,
      javax.inject.Provider<GetCreditOrderMetaUseCase> getCreditOrderMetaUseCaseProvider,
      javax.inject.Provider<GetCreditPaymentCalculationUseCase> getCreditPaymentCalculationUseCaseProvider,
      javax.inject.Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider,
      javax.inject.Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider,
      javax.inject.Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      javax.inject.Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      javax.inject.Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider,
      javax.inject.Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider) {
    return new CashCreditViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getCreditOrderMetaUseCaseProvider), Providers.asDaggerProvider(getCreditPaymentCalculationUseCaseProvider), Providers.asDaggerProvider(registerCreditByPepUseCaseProvider), Providers.asDaggerProvider(getCreditOrderInfoStateUseCaseProvider), Providers.asDaggerProvider(setEsiaBannerViewedUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerVisibilityUseCaseProvider), Providers.asDaggerProvider(getEsiaDraftUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerClientInfoUseCaseProvider), Providers.asDaggerProvider(userActivityUseCaseProvider), Providers.asDaggerProvider(gosusugiUserActivityUseCaseProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider values. They are passed
  // through unchanged, so this overload is equivalent to calling the constructor. Java picks
  // between the two create methods by the static type of the arguments.
  public static CashCreditViewModel_Factory create(
      Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditOrderMetaUseCase> getCreditOrderMetaUseCaseProvider,
      Provider<GetCreditPaymentCalculationUseCase> getCreditPaymentCalculationUseCaseProvider,
      Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider,
      Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider,
      Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider) {
    return new CashCreditViewModel_Factory(navigationProvider, getCreditOrderMetaUseCaseProvider, getCreditPaymentCalculationUseCaseProvider, registerCreditByPepUseCaseProvider, getCreditOrderInfoStateUseCaseProvider, setEsiaBannerViewedUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider, getEsiaDraftUseCaseProvider, getEsiaBannerClientInfoUseCaseProvider, userActivityUseCaseProvider, gosusugiUserActivityUseCaseProvider);
  }

  // Direct construction path that needs no providers, for callers with every dependency already
  // built. get() also routes through it, so the constructor call lives in one place.
  public static CashCreditViewModel newInstance(CashCreditNavDependencies navigation,
      GetCreditOrderMetaUseCase getCreditOrderMetaUseCase,
      GetCreditPaymentCalculationUseCase getCreditPaymentCalculationUseCase,
      RegisterCreditByPepUseCase registerCreditByPepUseCase,
      GetCreditOrderInfoStateUseCase getCreditOrderInfoStateUseCase,
      SetEsiaBannerViewedUseCase setEsiaBannerViewedUseCase,
      GetEsiaBannerVisibilityUseCase getEsiaBannerVisibilityUseCase,
      GetEsiaDraftUseCase getEsiaDraftUseCase,
      GetEsiaBannerClientInfoUseCase getEsiaBannerClientInfoUseCase,
      CashCreditUserActivityUseCase userActivityUseCase,
      GosusugiUserActivityUseCase gosusugiUserActivityUseCase) {
    // Arguments reach the CashCreditViewModel constructor in the order they arrive. The two user
    // activity use cases come last, cash credit before gosuslugi.
    return new CashCreditViewModel(navigation, getCreditOrderMetaUseCase, getCreditPaymentCalculationUseCase, registerCreditByPepUseCase, getCreditOrderInfoStateUseCase, setEsiaBannerViewedUseCase, getEsiaBannerVisibilityUseCase, getEsiaDraftUseCase, getEsiaBannerClientInfoUseCase, userActivityUseCase, gosusugiUserActivityUseCase);
  }
}
