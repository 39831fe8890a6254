/*
 * Builds PawnRealtyCashCreditViewModel instances for dependency injection by holding one provider
 * for each of the thirteen constructor dependencies and resolving them all on each request. The
 * static create overloads accept these providers either as javax.inject providers or as Dagger's
 * own provider type, and store them in a new factory. get() then pulls one value from every
 * provider and hands them to newInstance, which calls the ViewModel constructor. The only state
 * kept between calls is the stored providers. Each get() builds a fresh ViewModel, while any reuse
 * of the dependencies themselves is decided by each provider.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditUserActivityUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetAllFilesMaxSize;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderInfoStateUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaPawnRealtyUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.RegisterCreditByPepUseCase;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;

/**
 * The scope metadata names no scope, so nothing here caches the ViewModel. The qualifier metadata
 * records the TempDataDir qualifier used on one of the injected dependencies, matching the
 * tempDataDir File parameter by name.
 */
@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.feature_cash_credit.di.TempDataDir")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PawnRealtyCashCreditViewModel_Factory implements Factory<PawnRealtyCashCreditViewModel> {
  // Every provider field is final and set once in the constructor, and the factory never replaces
  // them, so every get() call reads from the same thirteen sources.
  private final Provider<CashCreditNavDependencies> navigationProvider;

  private final Provider<GetCreditOrderMetaPawnRealtyUseCase> getCreditOrderMetaUseCaseProvider;

  private final Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider;

  private final Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider;

  private final Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider;

  private final Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider;

  private final Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider;

  private final Provider<GetAllFilesMaxSize> getAllFilesMaxSizeProvider;

  private final Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider;

  private final Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider;

  private final Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider;

  private final Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider;

  // Supplies the directory passed as tempDataDir; it is queried on every get() call, so each
  // ViewModel receives whatever File this provider returns at that moment.
  private final Provider<File> tempDataDirProvider;

  // Stores the providers as given without calling them, so no dependency is built until get()
  // runs; a null provider is not checked here and would only fail with a NullPointerException when
  // get() dereferences it.
  public PawnRealtyCashCreditViewModel_Factory(
      Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditOrderMetaPawnRealtyUseCase> getCreditOrderMetaUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider,
      Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      Provider<GetAllFilesMaxSize> getAllFilesMaxSizeProvider,
      Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider,
      Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider,
      Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider,
      Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider,
      Provider<File> tempDataDirProvider) {
    this.navigationProvider = navigationProvider;
    this.getCreditOrderMetaUseCaseProvider = getCreditOrderMetaUseCaseProvider;
    this.getEsiaBannerVisibilityUseCaseProvider = getEsiaBannerVisibilityUseCaseProvider;
    this.setEsiaBannerViewedUseCaseProvider = setEsiaBannerViewedUseCaseProvider;
    this.getCreditPaymentInfoUseCaseProvider = getCreditPaymentInfoUseCaseProvider;
    this.getEsiaDraftUseCaseProvider = getEsiaDraftUseCaseProvider;
    this.getEsiaBannerClientInfoUseCaseProvider = getEsiaBannerClientInfoUseCaseProvider;
    this.getAllFilesMaxSizeProvider = getAllFilesMaxSizeProvider;
    this.registerCreditByPepUseCaseProvider = registerCreditByPepUseCaseProvider;
    this.getCreditOrderInfoStateUseCaseProvider = getCreditOrderInfoStateUseCaseProvider;
    this.userActivityUseCaseProvider = userActivityUseCaseProvider;
    this.gosusugiUserActivityUseCaseProvider = gosusugiUserActivityUseCaseProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  // Produces a new ViewModel on every call, because newInstance always invokes the constructor and
  // the factory keeps no reference to what it returns.
  @Override
  public PawnRealtyCashCreditViewModel get() {
    // Java evaluates these arguments left to right, so the navigation provider is queried first
    // and the temp directory provider last. If any provider throws, the ones after it are not
    // queried and no ViewModel is created. The argument order must match newInstance's parameter
    // order one for one.
    return newInstance(navigationProvider.get(), getCreditOrderMetaUseCaseProvider.get(), getEsiaBannerVisibilityUseCaseProvider.get(), setEsiaBannerViewedUseCaseProvider.get(), getCreditPaymentInfoUseCaseProvider.get(), getEsiaDraftUseCaseProvider.get(), getEsiaBannerClientInfoUseCaseProvider.get(), getAllFilesMaxSizeProvider.get(), registerCreditByPepUseCaseProvider.get(), getCreditOrderInfoStateUseCaseProvider.get(), userActivityUseCaseProvider.get(), gosusugiUserActivityUseCaseProvider.get(), tempDataDirProvider.get());
  }

  // Entry point for callers holding javax.inject providers; each one is wrapped by
  // Providers.asDaggerProvider so the constructor, which takes Dagger's own provider type, can
  // store it.
  public static PawnRealtyCashCreditViewModel_Factory create(
      javax.inject.Provider<CashCreditNavDependencies> navigationProvider,
      javax.inject.Provider<GetCreditOrderMetaPawnRealtyUseCase> getCreditOrderMetaUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      javax.inject.Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      javax.inject.Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider,
      javax.inject.Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      javax.inject.Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      javax.inject.Provider<GetAllFilesMaxSize> getAllFilesMaxSizeProvider,
      javax.inject.Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider,
      javax.inject.Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider,
      javax.inject.Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider,
      javax.inject.Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    // Each wrapped provider keeps the same position as in the constructor signature. Since all
    // thirteen element types differ, a swapped pair would be rejected at compile time rather than
    // silently injecting the wrong dependency.
    return new PawnRealtyCashCreditViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getCreditOrderMetaUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerVisibilityUseCaseProvider), Providers.asDaggerProvider(setEsiaBannerViewedUseCaseProvider), Providers.asDaggerProvider(getCreditPaymentInfoUseCaseProvider), Providers.asDaggerProvider(getEsiaDraftUseCaseProvider), Providers.asDaggerProvider(getEsiaBannerClientInfoUseCaseProvider), Providers.asDaggerProvider(getAllFilesMaxSizeProvider), Providers.asDaggerProvider(registerCreditByPepUseCaseProvider), Providers.asDaggerProvider(getCreditOrderInfoStateUseCaseProvider), Providers.asDaggerProvider(userActivityUseCaseProvider), Providers.asDaggerProvider(gosusugiUserActivityUseCaseProvider), Providers.asDaggerProvider(tempDataDirProvider));
  }

  // Overload for callers that already hold Dagger providers; they are passed straight through with
  // no wrapping, so the factory later calls exactly those objects.
  public static PawnRealtyCashCreditViewModel_Factory create(
      Provider<CashCreditNavDependencies> navigationProvider,
      Provider<GetCreditOrderMetaPawnRealtyUseCase> getCreditOrderMetaUseCaseProvider,
      Provider<GetEsiaBannerVisibilityUseCase> getEsiaBannerVisibilityUseCaseProvider,
      Provider<SetEsiaBannerViewedUseCase> setEsiaBannerViewedUseCaseProvider,
      Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider,
      Provider<GetEsiaDraftUseCase> getEsiaDraftUseCaseProvider,
      Provider<GetEsiaBannerClientInfoUseCase> getEsiaBannerClientInfoUseCaseProvider,
      Provider<GetAllFilesMaxSize> getAllFilesMaxSizeProvider,
      Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider,
      Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider,
      Provider<CashCreditUserActivityUseCase> userActivityUseCaseProvider,
      Provider<GosusugiUserActivityUseCase> gosusugiUserActivityUseCaseProvider,
      Provider<File> tempDataDirProvider) {
    // Unlike the javax.inject overload, no Providers.asDaggerProvider call happens here, so the
    // stored fields are the caller's own provider instances.
    return new PawnRealtyCashCreditViewModel_Factory(navigationProvider, getCreditOrderMetaUseCaseProvider, getEsiaBannerVisibilityUseCaseProvider, setEsiaBannerViewedUseCaseProvider, getCreditPaymentInfoUseCaseProvider, getEsiaDraftUseCaseProvider, getEsiaBannerClientInfoUseCaseProvider, getAllFilesMaxSizeProvider, registerCreditByPepUseCaseProvider, getCreditOrderInfoStateUseCaseProvider, userActivityUseCaseProvider, gosusugiUserActivityUseCaseProvider, tempDataDirProvider);
  }

  // Builds the ViewModel directly from already resolved values, bypassing the providers. get()
  // delegates here, and because the method is public and static, other code can also build a
  // ViewModel from values it resolved itself.
  public static PawnRealtyCashCreditViewModel newInstance(CashCreditNavDependencies navigation,
      GetCreditOrderMetaPawnRealtyUseCase getCreditOrderMetaUseCase,
      GetEsiaBannerVisibilityUseCase getEsiaBannerVisibilityUseCase,
      SetEsiaBannerViewedUseCase setEsiaBannerViewedUseCase,
      GetCreditPaymentInfoUseCase getCreditPaymentInfoUseCase,
      GetEsiaDraftUseCase getEsiaDraftUseCase,
      GetEsiaBannerClientInfoUseCase getEsiaBannerClientInfoUseCase,
      GetAllFilesMaxSize getAllFilesMaxSize, RegisterCreditByPepUseCase registerCreditByPepUseCase,
      GetCreditOrderInfoStateUseCase getCreditOrderInfoStateUseCase,
      CashCreditUserActivityUseCase userActivityUseCase,
      GosusugiUserActivityUseCase gosusugiUserActivityUseCase, File tempDataDir) {
    // Passes the thirteen values to the constructor in their declared order; nothing is validated
    // or copied here, so any null value reaches the ViewModel unchanged.
    return new PawnRealtyCashCreditViewModel(navigation, getCreditOrderMetaUseCase, getEsiaBannerVisibilityUseCase, setEsiaBannerViewedUseCase, getCreditPaymentInfoUseCase, getEsiaDraftUseCase, getEsiaBannerClientInfoUseCase, getAllFilesMaxSize, registerCreditByPepUseCase, getCreditOrderInfoStateUseCase, userActivityUseCase, gosusugiUserActivityUseCase, tempDataDir);
  }
}
