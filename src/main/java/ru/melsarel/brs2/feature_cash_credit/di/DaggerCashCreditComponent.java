/*
 * Assembles the cash-credit feature's object graph from one externally supplied
 * CashCreditDependencies and hands it out through CashCreditComponent. Builder checks that the
 * dependencies are set, then CashCreditComponentImpl wires its providers in two passes, initialize
 * followed by initialize2, because the second pass reads fields the first assigns. The repository,
 * the starter and the ViewModelProvider.Factory are wrapped in DoubleCheck, so each is built once
 * per component and shared; use cases and view models are built afresh on each request. Fragments
 * receive the shared factory through the inject overloads, and the pawn-realty fragment also gets
 * its temp directory and file-provider authority read straight from the dependencies.
 */
package ru.melsarel.brs2.feature_cash_credit.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditRepository;
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditUserActivityUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.CashCreditUserActivityUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.CheckoutRegisterCreditOrderByPepUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.CheckoutRegisterCreditOrderByPepUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.ConfirmCreditClientInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.ConfirmCreditClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.CreditShowcaseUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.CreditShowcaseUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetAllFilesMaxSize;
import ru.melsarel.brs2.feature_cash_credit.domain.GetAllFilesMaxSize_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditClientInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderInfoStateUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderInfoStateUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaPawnRealtyUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaPawnRealtyUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditOrderMetaUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentCalculationUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentCalculationUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentInfoUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.GetCreditPaymentInfoUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.RegisterCreditByPepUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.RegisterCreditByPepUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.domain.RejectCreditOrderUseCase;
import ru.melsarel.brs2.feature_cash_credit.domain.RejectCreditOrderUseCase_Factory;
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.feature_cash_credit.presenter.AdditionalConditionsViewModel;
import ru.melsarel.brs2.feature_cash_credit.presenter.AdditionalConditionsViewModel_Factory;
import ru.melsarel.brs2.feature_cash_credit.presenter.CashCreditViewModel;
import ru.melsarel.brs2.feature_cash_credit.presenter.CashCreditViewModel_Factory;
import ru.melsarel.brs2.feature_cash_credit.presenter.ClientInfoConfirmationViewModel;
import ru.melsarel.brs2.feature_cash_credit.presenter.ClientInfoConfirmationViewModel_Factory;
import ru.melsarel.brs2.feature_cash_credit.presenter.CompleteCreditOrderViewModel;
import ru.melsarel.brs2.feature_cash_credit.presenter.CompleteCreditOrderViewModel_Factory;
import ru.melsarel.brs2.feature_cash_credit.presenter.CreditShowcaseViewModel;
import ru.melsarel.brs2.feature_cash_credit.presenter.CreditShowcaseViewModel_Factory;
import ru.melsarel.brs2.feature_cash_credit.presenter.PawnRealtyCashCreditViewModel;
import ru.melsarel.brs2.feature_cash_credit.presenter.PawnRealtyCashCreditViewModel_Factory;
import ru.melsarel.brs2.feature_cash_credit.repository.CashCreditRepositoryImpl;
import ru.melsarel.brs2.feature_cash_credit.repository.CashCreditRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_cash_credit.starter.CashCreditStarterImpl_Factory;
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.AdditionalConditionsFragment;
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.AdditionalConditionsFragment_MembersInjector;
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.CashCreditFragment;
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.CashCreditFragment_MembersInjector;
import ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment;
import ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment_MembersInjector;
import ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation.ClientInfoConfirmationFragment;
import ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation.ClientInfoConfirmationFragment_MembersInjector;
import ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion.CompleteCreditOrderFragment;
import ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion.CompleteCreditOrderFragment_MembersInjector;
import ru.melsarel.brs2.feature_cash_credit.ui.showcase.CreditShowcaseFragment;
import ru.melsarel.brs2.feature_cash_credit.ui.showcase.CreditShowcaseFragment_MembersInjector;
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditStarter;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerCashCreditComponent {
  /**
   * Not instantiable; the outer class only hosts builder(), Builder and the private
   * implementation.
   */
  private DaggerCashCreditComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds yield independent components, each with
   * its own repository, starter and view-model factory.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input; build() succeeds only after cashCreditDependencies(...)
   * has been given a non-null value.
   */
  public static final class Builder {
    private CashCreditDependencies cashCreditDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull; calling it
     * twice keeps the last value.
     */
    public Builder cashCreditDependencies(CashCreditDependencies cashCreditDependencies) {
      this.cashCreditDependencies = Preconditions.checkNotNull(cashCreditDependencies);
      return this;
    }

    public CashCreditComponent build() {
      // Throws IllegalStateException naming CashCreditDependencies if the setter was never called,
      // so a missing input fails here rather than on first use.
      Preconditions.checkBuilderRequirement(cashCreditDependencies, CashCreditDependencies.class);
      return new CashCreditComponentImpl(cashCreditDependencies);
    }
  }

  /**
   * Holds the providers for one component instance; the DoubleCheck-scoped ones live as long as
   * this object, so discarding the component discards the shared repository, starter and
   * view-model factory.
   */
  private static final class CashCreditComponentImpl implements CashCreditComponent {
    /**
     * Kept after construction because injectPawnRealtyCashCreditFragment reads tempDataDir() and
     * authorityOfFileProvider() from it directly on every injection.
     */
    private final CashCreditDependencies cashCreditDependencies;

    private final CashCreditComponentImpl cashCreditComponentImpl = this;

    /**
     * Scoped: starter() returns the same CashCreditStarter on every call for this component.
     */
    private Provider<CashCreditStarter> bindCashCreditStarterProvider;

    private Provider<CashCreditNavDependencies> navigationProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    /**
     * Unscoped: each get() builds a new CashCreditRepositoryImpl; only
     * bindCashCreditRepositoryProvider reads it, and that wrapper calls it once.
     */
    private Provider<CashCreditRepositoryImpl> cashCreditRepositoryImplProvider;

    /**
     * Scoped view of the repository exposed as the CashCreditRepository interface; every
     * cash-credit domain factory here takes this provider, so all those use cases share one
     * repository instance.
     */
    private Provider<CashCreditRepository> bindCashCreditRepositoryProvider;

    private Provider<GetCreditOrderMetaUseCase> getCreditOrderMetaUseCaseProvider;

    private Provider<GetCreditPaymentCalculationUseCase> getCreditPaymentCalculationUseCaseProvider;

    private Provider<RegisterCreditByPepUseCase> registerCreditByPepUseCaseProvider;

    private Provider<GetCreditOrderInfoStateUseCase> getCreditOrderInfoStateUseCaseProvider;

    private Provider<GosuslugiApi> gosuslugiApiProvider;

    private Provider<SetEsiaBannerViewedUseCase> provideSetEsiaBannerViewedUseCaseProvider;

    private Provider<GetEsiaBannerVisibilityUseCase> provideGetEsiaBannerVisibilityUseCaseProvider;

    private Provider<GetEsiaDraftUseCase> provideGetEsiaDraftUseCaseProvider;

    private Provider<GetEsiaBannerClientInfoUseCase> provideGetEsiaBannerClientInfoUseCaseProvider;

    private Provider<CashCreditUserActivityUseCase> cashCreditUserActivityUseCaseProvider;

    private Provider<GosusugiUserActivityUseCase> provideGosusugiUserActivityUseCaseProvider;

    private Provider<CashCreditViewModel> cashCreditViewModelProvider;

    private Provider<AdditionalConditionsViewModel> additionalConditionsViewModelProvider;

    private Provider<GetCreditPaymentInfoUseCase> getCreditPaymentInfoUseCaseProvider;

    private Provider<CheckoutRegisterCreditOrderByPepUseCase> checkoutRegisterCreditOrderByPepUseCaseProvider;

    private Provider<RejectCreditOrderUseCase> rejectCreditOrderUseCaseProvider;

    private Provider<CompleteCreditOrderViewModel> completeCreditOrderViewModelProvider;

    private Provider<GetCreditClientInfoUseCase> getCreditClientInfoUseCaseProvider;

    private Provider<ConfirmCreditClientInfoUseCase> confirmCreditClientInfoUseCaseProvider;

    private Provider<ClientInfoConfirmationViewModel> clientInfoConfirmationViewModelProvider;

    private Provider<CreditShowcaseUseCase> creditShowcaseUseCaseProvider;

    private Provider<CreditShowcaseViewModel> creditShowcaseViewModelProvider;

    private Provider<GetCreditOrderMetaPawnRealtyUseCase> getCreditOrderMetaPawnRealtyUseCaseProvider;

    private Provider<GetAllFilesMaxSize> getAllFilesMaxSizeProvider;

    private Provider<File> tempDataDirProvider;

    private Provider<PawnRealtyCashCreditViewModel> pawnRealtyCashCreditViewModelProvider;

    /**
     * Raw-typed provider of the Class-to-Provider map that ViewModelFactory is built from; its six
     * entries are put in initialize2.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Scoped, so all six fragments injected by this component receive the same
     * ViewModelProvider.Factory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_cash_credit_gmsReleaseProvider;

    /**
     * The two passes must run in this order: initialize2 passes navigationProvider,
     * bindCashCreditRepositoryProvider and the ESIA use-case providers, which only initialize
     * assigns; swapping the calls would hand null providers to the factories.
     */
    private CashCreditComponentImpl(CashCreditDependencies cashCreditDependenciesParam) {
      this.cashCreditDependencies = cashCreditDependenciesParam;
      initialize(cashCreditDependenciesParam);
      initialize2(cashCreditDependenciesParam);

    }

    /**
     * The providers defined in this class read CashCreditDependencies only inside get(), so
     * assigning them here calls none of its methods. Each field must still be assigned before the
     * factory that receives it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CashCreditDependencies cashCreditDependenciesParam) {
      // The starter takes no inputs; DoubleCheck creates it lazily on the first starter() call and
      // reuses it afterwards.
      this.bindCashCreditStarterProvider = DoubleCheck.provider((Provider) CashCreditStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(cashCreditDependenciesParam);
      this.bankNetworkProvider = new BankNetworkProvider(cashCreditDependenciesParam);
      // Needs bankNetworkProvider assigned just above; BankNetwork is fetched from the
      // dependencies only when the repository is first built.
      this.cashCreditRepositoryImplProvider = CashCreditRepositoryImpl_Factory.create(bankNetworkProvider);
      // The first get() builds one CashCreditRepositoryImpl and later get() calls from any use
      // case return that same object.
      this.bindCashCreditRepositoryProvider = DoubleCheck.provider((Provider) cashCreditRepositoryImplProvider);
      // Use case providers below are unscoped; e.g. two gets of cashCreditViewModelProvider yield
      // two GetCreditOrderMetaUseCase objects that both hold the one shared repository.
      this.getCreditOrderMetaUseCaseProvider = GetCreditOrderMetaUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.getCreditPaymentCalculationUseCaseProvider = GetCreditPaymentCalculationUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.registerCreditByPepUseCaseProvider = RegisterCreditByPepUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.getCreditOrderInfoStateUseCaseProvider = GetCreditOrderInfoStateUseCase_Factory.create(bindCashCreditRepositoryProvider);
      // The four ESIA use cases and the Gosuslugi activity use case are built from GosuslugiApi
      // through the module's companion factories, not from the cash-credit repository.
      this.gosuslugiApiProvider = new GosuslugiApiProvider(cashCreditDependenciesParam);
      this.provideSetEsiaBannerViewedUseCaseProvider = CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory.create(gosuslugiApiProvider);
      this.provideGetEsiaBannerVisibilityUseCaseProvider = CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory.create(gosuslugiApiProvider);
      this.provideGetEsiaDraftUseCaseProvider = CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory.create(gosuslugiApiProvider);
      this.provideGetEsiaBannerClientInfoUseCaseProvider = CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory.create(gosuslugiApiProvider);
      this.cashCreditUserActivityUseCaseProvider = CashCreditUserActivityUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.provideGosusugiUserActivityUseCaseProvider = CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory.create(gosuslugiApiProvider);
      // Takes eleven providers: navigation, four repository-backed use cases, the four ESIA use
      // cases and both user-activity use cases; positions must match the factory's parameter list.
      this.cashCreditViewModelProvider = CashCreditViewModel_Factory.create(navigationProvider, getCreditOrderMetaUseCaseProvider, getCreditPaymentCalculationUseCaseProvider, registerCreditByPepUseCaseProvider, getCreditOrderInfoStateUseCaseProvider, provideSetEsiaBannerViewedUseCaseProvider, provideGetEsiaBannerVisibilityUseCaseProvider, provideGetEsiaDraftUseCaseProvider, provideGetEsiaBannerClientInfoUseCaseProvider, cashCreditUserActivityUseCaseProvider, provideGosusugiUserActivityUseCaseProvider);
      this.additionalConditionsViewModelProvider = AdditionalConditionsViewModel_Factory.create(navigationProvider);
      this.getCreditPaymentInfoUseCaseProvider = GetCreditPaymentInfoUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.checkoutRegisterCreditOrderByPepUseCaseProvider = CheckoutRegisterCreditOrderByPepUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.rejectCreditOrderUseCaseProvider = RejectCreditOrderUseCase_Factory.create(bindCashCreditRepositoryProvider);
      // getCreditPaymentInfoUseCaseProvider is also passed to the pawn-realty view model in
      // initialize2.
      this.completeCreditOrderViewModelProvider = CompleteCreditOrderViewModel_Factory.create(navigationProvider, getCreditPaymentInfoUseCaseProvider, checkoutRegisterCreditOrderByPepUseCaseProvider, rejectCreditOrderUseCaseProvider);
      this.getCreditClientInfoUseCaseProvider = GetCreditClientInfoUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.confirmCreditClientInfoUseCaseProvider = ConfirmCreditClientInfoUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.clientInfoConfirmationViewModelProvider = ClientInfoConfirmationViewModel_Factory.create(navigationProvider, getCreditClientInfoUseCaseProvider, confirmCreditClientInfoUseCaseProvider);
    }

    /**
     * Second half of the wiring; relies on fields from initialize and ends by assembling the
     * view-model map and the scoped factory that fragments receive.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CashCreditDependencies cashCreditDependenciesParam) {
      this.creditShowcaseUseCaseProvider = CreditShowcaseUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.creditShowcaseViewModelProvider = CreditShowcaseViewModel_Factory.create(navigationProvider, creditShowcaseUseCaseProvider);
      this.getCreditOrderMetaPawnRealtyUseCaseProvider = GetCreditOrderMetaPawnRealtyUseCase_Factory.create(bindCashCreditRepositoryProvider);
      this.getAllFilesMaxSizeProvider = GetAllFilesMaxSize_Factory.create(bindCashCreditRepositoryProvider);
      // Calls tempDataDir() on each get(); this Provider path feeds only the pawn-realty view
      // model, while the fragment injection below reads the same method directly.
      this.tempDataDirProvider = new TempDataDirProvider(cashCreditDependenciesParam);
      // Thirteen providers in the factory's parameter order: it shares navigation, ESIA,
      // registration, order state and both activity providers with CashCreditViewModel, and adds
      // pawn-realty metadata, the file-size limit, payment info and the temp directory.
      this.pawnRealtyCashCreditViewModelProvider = PawnRealtyCashCreditViewModel_Factory.create(navigationProvider, getCreditOrderMetaPawnRealtyUseCaseProvider, provideGetEsiaBannerVisibilityUseCaseProvider, provideSetEsiaBannerViewedUseCaseProvider, getCreditPaymentInfoUseCaseProvider, provideGetEsiaDraftUseCaseProvider, provideGetEsiaBannerClientInfoUseCaseProvider, getAllFilesMaxSizeProvider, registerCreditByPepUseCaseProvider, getCreditOrderInfoStateUseCaseProvider, cashCreditUserActivityUseCaseProvider, provideGosusugiUserActivityUseCaseProvider, tempDataDirProvider);
      // Builds a map with exactly six entries, each keyed by a view-model class; builder(6)
      // presizes it for them, and the raw Provider casts let differently typed providers share one
      // map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(6).put(CashCreditViewModel.class, (Provider) cashCreditViewModelProvider).put(AdditionalConditionsViewModel.class, (Provider) additionalConditionsViewModelProvider).put(CompleteCreditOrderViewModel.class, (Provider) completeCreditOrderViewModelProvider).put(ClientInfoConfirmationViewModel.class, (Provider) clientInfoConfirmationViewModelProvider).put(CreditShowcaseViewModel.class, (Provider) creditShowcaseViewModelProvider).put(PawnRealtyCashCreditViewModel.class, (Provider) pawnRealtyCashCreditViewModelProvider).build();
      // Unscoped factory holding the map; it is wrapped next in DoubleCheck so only one
      // ViewModelFactory exists per component.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_cash_credit_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    /**
     * Each inject overload delegates to a private helper that sets the fragment's fields; calling
     * it again on the same fragment sets the same shared factory again.
     */
    @Override
    public void inject(CashCreditFragment fragment) {
      injectCashCreditFragment(fragment);
    }

    /**
     * Same instance on every call within this component, built on the first call.
     */
    @Override
    public CashCreditStarter starter() {
      return bindCashCreditStarterProvider.get();
    }

    @Override
    public void inject(AdditionalConditionsFragment fragment) {
      injectAdditionalConditionsFragment(fragment);
    }

    @Override
    public void inject(CompleteCreditOrderFragment fragment) {
      injectCompleteCreditOrderFragment(fragment);
    }

    @Override
    public void inject(ClientInfoConfirmationFragment fragment) {
      injectClientInfoConfirmationFragment(fragment);
    }

    @Override
    public void inject(CreditShowcaseFragment fragment) {
      injectCreditShowcaseFragment(fragment);
    }

    @Override
    public void inject(PawnRealtyCashCreditFragment fragment) {
      injectPawnRealtyCashCreditFragment(fragment);
    }

    /**
     * The helpers return the instance they were given; the inject overloads ignore that return
     * value.
     */
    private AdditionalConditionsFragment injectAdditionalConditionsFragment(
        AdditionalConditionsFragment instance) {
      AdditionalConditionsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_cash_credit_gmsReleaseProvider.get());
      return instance;
    }

    private CashCreditFragment injectCashCreditFragment(CashCreditFragment instance) {
      CashCreditFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_cash_credit_gmsReleaseProvider.get());
      return instance;
    }

    private CompleteCreditOrderFragment injectCompleteCreditOrderFragment(
        CompleteCreditOrderFragment instance) {
      CompleteCreditOrderFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_cash_credit_gmsReleaseProvider.get());
      return instance;
    }

    private ClientInfoConfirmationFragment injectClientInfoConfirmationFragment(
        ClientInfoConfirmationFragment instance) {
      ClientInfoConfirmationFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_cash_credit_gmsReleaseProvider.get());
      return instance;
    }

    private CreditShowcaseFragment injectCreditShowcaseFragment(CreditShowcaseFragment instance) {
      CreditShowcaseFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_cash_credit_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * The only fragment with extra members: besides the shared factory it receives the temp
     * directory and the file-provider authority.
     */
    private PawnRealtyCashCreditFragment injectPawnRealtyCashCreditFragment(
        PawnRealtyCashCreditFragment instance) {
      PawnRealtyCashCreditFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_cash_credit_gmsReleaseProvider.get());
      // Reads tempDataDir() directly rather than through tempDataDirProvider; a null return throws
      // NullPointerException from checkNotNullFromComponent and fails the injection.
      PawnRealtyCashCreditFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(cashCreditDependencies.tempDataDir()));
      // Same null check for authorityOfFileProvider(), which no provider in this component reads.
      PawnRealtyCashCreditFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(cashCreditDependencies.authorityOfFileProvider()));
      return instance;
    }

    /**
     * Bridges one method of CashCreditDependencies into the Provider graph; get() calls
     * navigation() each time with no caching, and a null result throws NullPointerException.
     */
    private static final class NavigationProvider implements Provider<CashCreditNavDependencies> {
      private final CashCreditDependencies cashCreditDependencies;

      NavigationProvider(CashCreditDependencies cashCreditDependencies) {
        this.cashCreditDependencies = cashCreditDependencies;
      }

      @Override
      public CashCreditNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(cashCreditDependencies.navigation());
      }
    }

    /**
     * Same pattern for bankNetwork(); only CashCreditRepositoryImpl_Factory receives it.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final CashCreditDependencies cashCreditDependencies;

      BankNetworkProvider(CashCreditDependencies cashCreditDependencies) {
        this.cashCreditDependencies = cashCreditDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(cashCreditDependencies.bankNetwork());
      }
    }

    /**
     * Same pattern for gosuslugiApi(); it feeds the five Gosuslugi-based use case factories.
     */
    private static final class GosuslugiApiProvider implements Provider<GosuslugiApi> {
      private final CashCreditDependencies cashCreditDependencies;

      GosuslugiApiProvider(CashCreditDependencies cashCreditDependencies) {
        this.cashCreditDependencies = cashCreditDependencies;
      }

      @Override
      public GosuslugiApi get() {
        return Preconditions.checkNotNullFromComponent(cashCreditDependencies.gosuslugiApi());
      }
    }

    /**
     * Same pattern for tempDataDir(); only the pawn-realty view model factory receives it.
     */
    private static final class TempDataDirProvider implements Provider<File> {
      private final CashCreditDependencies cashCreditDependencies;

      TempDataDirProvider(CashCreditDependencies cashCreditDependencies) {
        this.cashCreditDependencies = cashCreditDependencies;
      }

      @Override
      public File get() {
        return Preconditions.checkNotNullFromComponent(cashCreditDependencies.tempDataDir());
      }
    }
  }
}
