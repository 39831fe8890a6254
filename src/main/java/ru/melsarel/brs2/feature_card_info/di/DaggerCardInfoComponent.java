/*
 * Builds the object graph for the card-info feature: a Builder takes one CardInfoDependencies, and
 * the component wires repositories, use cases, ViewModels and ViewModel factories as a chain of
 * providers over it. Outside services such as the bank network, session, databases and navigation
 * are pulled from CardInfoDependencies each time a provider's get() runs. The three repositories,
 * the composite detail-info use case, the operation ViewModel binding, the starter and one
 * ViewModelFactory are memoized once per component. Fragments are filled through the inject
 * overloads, which hand over a ViewModelFactory backed by a four-entry class-to-provider map, or a
 * Lazy Factory for the reissue, card-design and PIN screens, usually with a provider of OtpDialog.
 * The provider fields must be assigned in dependency order across initialize, initialize2 and
 * initialize3 before any starter() or inject call.
 */
package ru.melsarel.brs2.feature_card_info.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.NBASecondZoneBannersDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb;
import ru.melsarel.brs2.api.ProductDetailInfoDb;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BalancesUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BalancesUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramInfoUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramPromoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramPromoUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CloseBannerUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CloseBannerUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementDetailUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementDetailUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.GetCardStatementUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.IssuedInstalmentInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.IssuedInstalmentInfoUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductBonusAvailableUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductBonusAvailableUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductDetailUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductDetailUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SpendOperationCacheUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SpendOperationCacheUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionFilterUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionsUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionsUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.VirtualCardDetailsUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.VirtualCardDetailsUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.insurance.ChangeInsuranceProgramUseCase;
import ru.melsarel.brs2.feature_card_info.domain.insurance.ChangeInsuranceProgramUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.insurance.ConfirmEnableInsuranceChangeUseCase;
import ru.melsarel.brs2.feature_card_info.domain.insurance.ConfirmEnableInsuranceChangeUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.pin.CheckPinUseCase;
import ru.melsarel.brs2.feature_card_info.domain.pin.CheckPinUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinCreateUseCase;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinCreateUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinInitFromUseCase;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinInitFromUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.pin.SetPinRepository;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.CreateReissueCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.CreateReissueCardUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetAllDesignsUseCase;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetAllDesignsUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetReissueCardInformationUseCase;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetReissueCardInformationUseCase_Factory;
import ru.melsarel.brs2.feature_card_info.domain.reissue_card.ReissueCardRepository;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_card_info.presenter.CardCarouselViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.CardCarouselViewModel_Factory;
import ru.melsarel.brs2.feature_card_info.presenter.ChooseCardDesignViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.ChooseCardDesignViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_card_info.presenter.DetailInfoViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.DetailInfoViewModel_Factory;
import ru.melsarel.brs2.feature_card_info.presenter.MinPayBottomSheetViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.MinPayBottomSheetViewModel_Factory;
import ru.melsarel.brs2.feature_card_info.presenter.NewPinCodeViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.NewPinCodeViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_card_info.presenter.ReissueCardViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.ReissueCardViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_card_info.presenter.VirtualCardDetailInfoViewModel;
import ru.melsarel.brs2.feature_card_info.presenter.VirtualCardDetailInfoViewModel_Factory;
import ru.melsarel.brs2.feature_card_info.repository.DetailInfoRepositoryImpl;
import ru.melsarel.brs2.feature_card_info.repository.DetailInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_card_info.repository.ReissueCardRepositoryImpl;
import ru.melsarel.brs2.feature_card_info.repository.ReissueCardRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_card_info.repository.SetPinRepositoryImpl;
import ru.melsarel.brs2.feature_card_info.repository.SetPinRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_card_info.starter.CardInfoStarterImpl_Factory;
import ru.melsarel.brs2.feature_card_info.ui.DetailInfoFragment;
import ru.melsarel.brs2.feature_card_info.ui.DetailInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info.ui.carousel.CardCarouselFragment;
import ru.melsarel.brs2.feature_card_info.ui.carousel.CardCarouselFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info.ui.carousel.MinPayBottomSheetFragment;
import ru.melsarel.brs2.feature_card_info.ui.carousel.MinPayBottomSheetFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info.ui.individual_conditions.IndividualConditionsFragment;
import ru.melsarel.brs2.feature_card_info.ui.pin.NewPinCodeFragment;
import ru.melsarel.brs2.feature_card_info.ui.pin.NewPinCodeFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info.ui.reissue.ChooseCardDesignFragment;
import ru.melsarel.brs2.feature_card_info.ui.reissue.ChooseCardDesignFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment;
import ru.melsarel.brs2.feature_card_info.ui.reissue.ReissueCardFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info.VirtualCardDetailInfoFragment;
import ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info.VirtualCardDetailInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_info_api.CardInfoStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByIdUseCase;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_spend_operations.domain.SpendOperationsRepository;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Cannot be instantiated and only exposes builder(); all state lives in the nested component
 * implementation, one object per build() call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCardInfoComponent {
  private DaggerCardInfoComponent() {
  }

  // Each call returns a fresh Builder, and each component built from any Builder has its own
  // memoized instances, so two components never share a repository or starter.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the single required input until build(); calling the setter again just overwrites the
  // field with the newer value.
  public static final class Builder {
    private CardInfoDependencies cardInfoDependencies;

    private Builder() {
    }

    public Builder cardInfoDependencies(CardInfoDependencies cardInfoDependencies) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing dependencies
      // object is reported at this call rather than later at build().
      this.cardInfoDependencies = Preconditions.checkNotNull(cardInfoDependencies);
      return this;
    }

    public CardInfoComponent build() {
      // Throws IllegalStateException when cardInfoDependencies() was never called; otherwise each
      // build() creates a new component, even when called twice on the same Builder.
      Preconditions.checkBuilderRequirement(cardInfoDependencies, CardInfoDependencies.class);
      return new CardInfoComponentImpl(cardInfoDependencies);
    }
  }

  // Holds the provider graph. Bindings wrapped in DoubleCheck yield one instance for the lifetime
  // of this object, while the plain factories create a new object on each get(), so which wrapper
  // a field uses decides whether its value is shared across screens.
  private static final class CardInfoComponentImpl implements CardInfoComponent {
    /**
     * Kept besides the provider wrappers because injectReissueCardFragment reads
     * officesAndATMsApi() straight from it at injection time.
     */
    private final CardInfoDependencies cardInfoDependencies;

    private final CardInfoComponentImpl cardInfoComponentImpl = this;

    /**
     * Memoized, so starter() returns the same CardInfoStarter on every call for this component.
     */
    private Provider<CardInfoStarter> bindCardInfoStarterProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<NBASecondZoneBannersDb> nbaBannersDbProvider;

    private Provider<ProductBonusCashbackAvailabilityDb> productBonusCashbackAvailabilityDbProvider;

    private Provider<ProductDetailInfoDb> productDetailInfoDbProvider;

    /**
     * Plain factory for the repository; it is read only once, to build the memoized
     * detailInfoRepositoryProvider, so no caller ever sees a second DetailInfoRepositoryImpl.
     */
    private Provider<DetailInfoRepositoryImpl> detailInfoRepositoryImplProvider;

    /**
     * The one DetailInfoRepository of this component; the detail, bonus, virtual-card, banner,
     * suggestion, insurance and statement use cases and DetailInfoViewModel all read through it,
     * so data cached inside it is seen by each of them.
     */
    private Provider<DetailInfoRepository> detailInfoRepositoryProvider;

    private Provider<IssuedInstalmentInfoUseCase> issuedInstalmentInfoUseCaseProvider;

    private Provider<BonusProgramInfoUseCase> bonusProgramInfoUseCaseProvider;

    private Provider<BonusProgramPromoUseCase> bonusProgramPromoUseCaseProvider;

    private Provider<ProductBonusAvailableUseCase> productBonusAvailableUseCaseProvider;

    private Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider;

    private Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider;

    private Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoVirtualCardUseCaseProvider;

    private Provider<CloseBannerUseCase> closeBannerUseCaseProvider;

    private Provider<SuggestionsUseCase> suggestionsUseCaseProvider;

    private Provider<SpendOperationsRepository> spendOperationsRepositoryProvider;

    private Provider<SpendOperationCacheUseCase> spendOperationCacheUseCaseProvider;

    private Provider<ProductDetailUseCase> productDetailUseCaseProvider;

    private Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

    /**
     * Memoized: CardCarouselViewModel and DetailInfoViewModel receive the same
     * CompositeDetailInfoUseCase instance, so any state it holds is shared between those screens.
     */
    private Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider;

    private Provider<ProductDetailApi> productDetailApiProvider;

    /**
     * Memoized; only CardCarouselViewModel consumes it, and every CardCarouselViewModel built by
     * this component gets the same object.
     */
    private Provider<ProductOperationViewModelApi> bindOperationViewModelProvider;

    private Provider<BalanceCache> balanceCacheProvider;

    private Provider<BalancesUseCase> balancesUseCaseProvider;

    /**
     * Read by each of the seven ViewModels and ViewModel factories in the graph; every creation
     * calls navigation() on the dependencies again.
     */
    private Provider<CardInfoNavDependencies> navigationProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<CardCarouselViewModel> cardCarouselViewModelProvider;

    private Provider<ChangeInsuranceProgramUseCase> changeInsuranceProgramUseCaseProvider;

    private Provider<ConfirmEnableInsuranceChangeUseCase> confirmEnableInsuranceChangeUseCaseProvider;

    private Provider<GetDocumentByFullUrlUseCase> getDocumentByUrlUseCaseProvider;

    private Provider<GetCardStatementUseCase> getCardStatementUseCaseProvider;

    private Provider<GetCardStatementDetailUseCase> getCardStatementDetailUseCaseProvider;

    private Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

    private Provider<GetDocumentByIdUseCase> getDocumentByIdUseCaseProvider;

    private Provider<DetailInfoViewModel> detailInfoViewModelProvider;

    private Provider<VirtualCardDetailInfoViewModel> virtualCardDetailInfoViewModelProvider;

    private Provider<MinPayBottomSheetViewModel> minPayBottomSheetViewModelProvider;

    /**
     * Yields the map of four ViewModel classes to their providers; it is the only input of the
     * memoized ViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Memoized ViewModelFactory shared by DetailInfoFragment, VirtualCardDetailInfoFragment and
     * MinPayBottomSheetFragment; CardCarouselFragment gets a separate instance from
     * viewModelFactory() instead.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_card_info_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Not memoized: fragments receive the provider itself, and each get() they make runs the
     * module's OtpDialog provision again with an OtpVerificationApi fetched from the dependencies.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<ReissueCardRepositoryImpl> reissueCardRepositoryImplProvider;

    private Provider<ReissueCardRepository> reissueCardRepositoryProvider;

    private Provider<GetReissueCardInformationUseCase> getReissueCardInformationUseCaseProvider;

    private Provider<CreateReissueCardUseCase> createReissueCardUseCaseProvider;

    /**
     * ReissueCardViewModel.Factory, handed to ReissueCardFragment wrapped in DoubleCheck.lazy, so
     * at most one Factory is built per injected fragment, on first use.
     */
    private Provider<ReissueCardViewModel.Factory> factoryProvider;

    private Provider<GetAllDesignsUseCase> getAllDesignsUseCaseProvider;

    /**
     * ChooseCardDesignViewModel.Factory, delivered the same lazy way to ChooseCardDesignFragment.
     */
    private Provider<ChooseCardDesignViewModel.Factory> factoryProvider2;

    private Provider<SetPinRepositoryImpl> setPinRepositoryImplProvider;

    private Provider<SetPinRepository> setPinRepositoryProvider;

    private Provider<CheckPinUseCase> checkPinUseCaseProvider;

    private Provider<SetPinInitFromUseCase> setPinInitFromUseCaseProvider;

    private Provider<SetPinCreateUseCase> setPinCreateUseCaseProvider;

    /**
     * NewPinCodeViewModel.Factory, delivered lazily to NewPinCodeFragment; it is the only field
     * assigned in initialize3.
     */
    private Provider<NewPinCodeViewModel.Factory> factoryProvider3;

    /**
     * The three steps must run in this order: initialize2 reads providers set in initialize, such
     * as detailInfoRepositoryProvider, navigationProvider and the virtual-card use cases, and
     * initialize3 reads the PIN use cases set at the end of initialize2; swapping them would hand
     * null fields to the factories.
     */
    private CardInfoComponentImpl(CardInfoDependencies cardInfoDependenciesParam) {
      this.cardInfoDependencies = cardInfoDependenciesParam;
      initialize(cardInfoDependenciesParam);
      initialize2(cardInfoDependenciesParam);
      initialize3(cardInfoDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardInfoDependencies cardInfoDependenciesParam) {
      // CardInfoStarterImpl needs no inputs here; DoubleCheck makes one starter per component.
      this.bindCardInfoStarterProvider = DoubleCheck.provider((Provider) CardInfoStarterImpl_Factory.create());
      // These wrappers keep only the dependencies object; no method of CardInfoDependencies is
      // called while the graph is being wired, only later when a get() runs.
      this.bankNetworkProvider = new BankNetworkProvider(cardInfoDependenciesParam);
      this.sessionManagerProvider = new SessionManagerProvider(cardInfoDependenciesParam);
      this.nbaBannersDbProvider = new NbaBannersDbProvider(cardInfoDependenciesParam);
      this.productBonusCashbackAvailabilityDbProvider = new ProductBonusCashbackAvailabilityDbProvider(cardInfoDependenciesParam);
      this.productDetailInfoDbProvider = new ProductDetailInfoDbProvider(cardInfoDependenciesParam);
      // Every get() on this factory would build a fresh DetailInfoRepositoryImpl from the five
      // providers, which is why it is wrapped in DoubleCheck on the next line and used nowhere
      // else.
      this.detailInfoRepositoryImplProvider = DetailInfoRepositoryImpl_Factory.create(bankNetworkProvider, sessionManagerProvider, nbaBannersDbProvider, productBonusCashbackAvailabilityDbProvider, productDetailInfoDbProvider);
      // The raw cast lets the Impl provider stand in for a Provider of the DetailInfoRepository
      // interface; the unchecked warning this causes is suppressed on the method.
      this.detailInfoRepositoryProvider = DoubleCheck.provider((Provider) detailInfoRepositoryImplProvider);
      // The use case factories from here on are not memoized, so each ViewModel creation gets new
      // use case objects, while the ones built through these factories share the single repository
      // behind detailInfoRepositoryProvider.
      this.issuedInstalmentInfoUseCaseProvider = IssuedInstalmentInfoUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.bonusProgramInfoUseCaseProvider = BonusProgramInfoUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.bonusProgramPromoUseCaseProvider = BonusProgramPromoUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.productBonusAvailableUseCaseProvider = ProductBonusAvailableUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.virtualCardDetailsUseCaseProvider = VirtualCardDetailsUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.confidentialInfoVirtualCardUseCaseProvider = ConfidentialInfoVirtualCardUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.confirmConfidentialInfoVirtualCardUseCaseProvider = ConfirmConfidentialInfoVirtualCardUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.closeBannerUseCaseProvider = CloseBannerUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.suggestionsUseCaseProvider = SuggestionsUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      // SpendOperationsRepository comes from outside the feature; SpendOperationCacheUseCase is
      // its only consumer in this graph.
      this.spendOperationsRepositoryProvider = new SpendOperationsRepositoryProvider(cardInfoDependenciesParam);
      this.spendOperationCacheUseCaseProvider = SpendOperationCacheUseCase_Factory.create(spendOperationsRepositoryProvider);
      this.productDetailUseCaseProvider = ProductDetailUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.coolingOffPeriodUseCaseProvider = new CoolingOffPeriodUseCaseProvider(cardInfoDependenciesParam);
      // Because the composite is memoized, its ProductDetailUseCase and CoolingOffPeriodUseCase
      // are fetched once, when that single composite is first built, even though their own
      // providers are not memoized.
      this.compositeDetailInfoUseCaseProvider = DoubleCheck.provider(CompositeDetailInfoUseCase_Factory.create((Provider) detailInfoRepositoryProvider, (Provider) productDetailUseCaseProvider, coolingOffPeriodUseCaseProvider));
      this.productDetailApiProvider = new ProductDetailApiProvider(cardInfoDependenciesParam);
      // The operation ViewModel API comes from a CardInfoModule companion provision applied to
      // ProductDetailApi; DoubleCheck keeps one result per component.
      this.bindOperationViewModelProvider = DoubleCheck.provider(CardInfoModule_Companion_BindOperationViewModelFactory.create(productDetailApiProvider));
      this.balanceCacheProvider = new BalanceCacheProvider(cardInfoDependenciesParam);
      // BalancesUseCase reads the external BalanceCache and is used only by CardCarouselViewModel.
      this.balancesUseCaseProvider = BalancesUseCase_Factory.create(balanceCacheProvider);
      this.navigationProvider = new NavigationProvider(cardInfoDependenciesParam);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(cardInfoDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(cardInfoDependenciesParam);
      // Seventeen providers in the positional order CardCarouselViewModel_Factory.create expects;
      // SuggestionFilterUseCase_Factory.create() takes no inputs. The factory is not memoized, so
      // each get() through the ViewModel map builds a new CardCarouselViewModel, yet all of them
      // share the memoized repository, composite use case and operation ViewModel API.
      this.cardCarouselViewModelProvider = CardCarouselViewModel_Factory.create(issuedInstalmentInfoUseCaseProvider, bonusProgramInfoUseCaseProvider, bonusProgramPromoUseCaseProvider, productBonusAvailableUseCaseProvider, virtualCardDetailsUseCaseProvider, confidentialInfoVirtualCardUseCaseProvider, confirmConfidentialInfoVirtualCardUseCaseProvider, closeBannerUseCaseProvider, suggestionsUseCaseProvider, SuggestionFilterUseCase_Factory.create(), spendOperationCacheUseCaseProvider, compositeDetailInfoUseCaseProvider, bindOperationViewModelProvider, balancesUseCaseProvider, navigationProvider, appLinkHandlerProvider, prefsManagerProvider);
      // The insurance and statement use cases feed only DetailInfoViewModel, which is wired in
      // initialize2.
      this.changeInsuranceProgramUseCaseProvider = ChangeInsuranceProgramUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.confirmEnableInsuranceChangeUseCaseProvider = ConfirmEnableInsuranceChangeUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.getDocumentByUrlUseCaseProvider = new GetDocumentByUrlUseCaseProvider(cardInfoDependenciesParam);
      this.getCardStatementUseCaseProvider = GetCardStatementUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
      this.getCardStatementDetailUseCaseProvider = GetCardStatementDetailUseCase_Factory.create((Provider) detailInfoRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CardInfoDependencies cardInfoDependenciesParam) {
      // Arrest info and document-by-id use cases are owned outside this feature and fetched from
      // the dependencies on demand; the document-by-id one also feeds the reissue screen's
      // Factory.
      this.getArrestInfoUseCaseProvider = new GetArrestInfoUseCaseProvider(cardInfoDependenciesParam);
      this.getDocumentByIdUseCaseProvider = new GetDocumentByIdUseCaseProvider(cardInfoDependenciesParam);
      // Twelve providers in create's positional order; the repository is the memoized one, so
      // DetailInfoViewModel sees the same data source as the carousel use cases.
      this.detailInfoViewModelProvider = DetailInfoViewModel_Factory.create((Provider) detailInfoRepositoryProvider, navigationProvider, compositeDetailInfoUseCaseProvider, confidentialInfoVirtualCardUseCaseProvider, confirmConfidentialInfoVirtualCardUseCaseProvider, changeInsuranceProgramUseCaseProvider, confirmEnableInsuranceChangeUseCaseProvider, getDocumentByUrlUseCaseProvider, getCardStatementUseCaseProvider, getCardStatementDetailUseCaseProvider, getArrestInfoUseCaseProvider, getDocumentByIdUseCaseProvider);
      this.virtualCardDetailInfoViewModelProvider = VirtualCardDetailInfoViewModel_Factory.create(navigationProvider, confidentialInfoVirtualCardUseCaseProvider, confirmConfidentialInfoVirtualCardUseCaseProvider, virtualCardDetailsUseCaseProvider);
      // MinPayBottomSheetViewModel needs only navigation.
      this.minPayBottomSheetViewModelProvider = MinPayBottomSheetViewModel_Factory.create(navigationProvider);
      // Exactly four entries: CardCarousel, DetailInfo, VirtualCardDetailInfo and
      // MinPayBottomSheet view models, with builder(4) given that count. A request for, say,
      // ReissueCardViewModel.class finds no entry in this map; the reissue, design and PIN screens
      // get their own Factory types instead. Adding a ViewModel here also needs the matching put
      // in mapOfClassOfAndProviderOfViewModel, which builds the same four entries for
      // CardCarouselFragment.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(CardCarouselViewModel.class, (Provider) cardCarouselViewModelProvider).put(DetailInfoViewModel.class, (Provider) detailInfoViewModelProvider).put(VirtualCardDetailInfoViewModel.class, (Provider) virtualCardDetailInfoViewModelProvider).put(MinPayBottomSheetViewModel.class, (Provider) minPayBottomSheetViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfViewModelProvider);
      // The ViewModelFactory itself is built once per component; the ViewModels it hands out still
      // come from providers that are not memoized, so each request yields a new ViewModel.
      this.bindViewModelFactory$feature_card_info_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(cardInfoDependenciesParam);
      this.provideOtpDialogProvider = CardInfoModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.reissueCardRepositoryImplProvider = ReissueCardRepositoryImpl_Factory.create(bankNetworkProvider);
      // The reissue repository depends only on the bank network and is memoized, so the
      // information lookup, card creation and design listing use cases share one instance.
      this.reissueCardRepositoryProvider = DoubleCheck.provider((Provider) reissueCardRepositoryImplProvider);
      this.getReissueCardInformationUseCaseProvider = GetReissueCardInformationUseCase_Factory.create((Provider) reissueCardRepositoryProvider);
      this.createReissueCardUseCaseProvider = CreateReissueCardUseCase_Factory.create((Provider) reissueCardRepositoryProvider);
      // The ViewModel is absent from the class map; ReissueCardFragment receives this Factory
      // instead, see injectReissueCardFragment.
      this.factoryProvider = ReissueCardViewModel_Factory_Factory.create(navigationProvider, getReissueCardInformationUseCaseProvider, createReissueCardUseCaseProvider, getDocumentByIdUseCaseProvider);
      this.getAllDesignsUseCaseProvider = GetAllDesignsUseCase_Factory.create((Provider) reissueCardRepositoryProvider);
      this.factoryProvider2 = ChooseCardDesignViewModel_Factory_Factory.create(navigationProvider, getAllDesignsUseCaseProvider);
      this.setPinRepositoryImplProvider = SetPinRepositoryImpl_Factory.create(bankNetworkProvider);
      // The PIN repository, also built on the bank network, is memoized and shared by the check,
      // init and create PIN use cases.
      this.setPinRepositoryProvider = DoubleCheck.provider((Provider) setPinRepositoryImplProvider);
      this.checkPinUseCaseProvider = CheckPinUseCase_Factory.create((Provider) setPinRepositoryProvider);
      this.setPinInitFromUseCaseProvider = SetPinInitFromUseCase_Factory.create((Provider) setPinRepositoryProvider);
      this.setPinCreateUseCaseProvider = SetPinCreateUseCase_Factory.create((Provider) setPinRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final CardInfoDependencies cardInfoDependenciesParam) {
      // Runs last because it needs the three PIN use case providers assigned at the end of
      // initialize2.
      this.factoryProvider3 = NewPinCodeViewModel_Factory_Factory.create(navigationProvider, checkPinUseCaseProvider, setPinInitFromUseCaseProvider, setPinCreateUseCaseProvider);
    }

    @Override
    public CardInfoStarter starter() {
      // Same instance on every call within one component.
      return bindCardInfoStarterProvider.get();
    }

    @Override
    public void inject(CardCarouselFragment fragment) {
      injectCardCarouselFragment(fragment);
    }

    @Override
    public void inject(DetailInfoFragment fragment) {
      injectDetailInfoFragment(fragment);
    }

    @Override
    public void inject(NewPinCodeFragment fragment) {
      injectNewPinCodeFragment(fragment);
    }

    @Override
    public void inject(ReissueCardFragment fragment) {
      injectReissueCardFragment(fragment);
    }

    @Override
    public void inject(ChooseCardDesignFragment fragment) {
      injectChooseCardDesignFragment(fragment);
    }

    @Override
    public void inject(VirtualCardDetailInfoFragment fragment) {
      injectVirtualCardDetailInfoFragment(fragment);
    }

    @Override
    public void inject(IndividualConditionsFragment fragment) {
      // Nothing to inject into this fragment
    }

    @Override
    public void inject(MinPayBottomSheetFragment fragment) {
      injectMinPayBottomSheetFragment(fragment);
    }

    private CardCarouselFragment injectCardCarouselFragment(CardCarouselFragment instance) {
      // Unlike the other fragments, this one gets a ViewModelFactory newly made by
      // viewModelFactory() on each injection rather than the memoized one; both wrap the same four
      // ViewModel providers, so the ViewModels they create are wired identically.
      CardCarouselFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The provider itself is injected, not an OtpDialog, so the fragment decides when and how
      // often a dialog is created.
      CardCarouselFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private DetailInfoFragment injectDetailInfoFragment(DetailInfoFragment instance) {
      // DetailInfoFragment, VirtualCardDetailInfoFragment and MinPayBottomSheetFragment injected
      // from one component hold this same ViewModelFactory object.
      DetailInfoFragment_MembersInjector.injectDetailInfoViewModelFactory(instance, bindViewModelFactory$feature_card_info_gmsReleaseProvider.get());
      DetailInfoFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private NewPinCodeFragment injectNewPinCodeFragment(NewPinCodeFragment instance) {
      // DoubleCheck.lazy wraps the Factory provider per injection: nothing is built until the
      // fragment first calls get(), after which that fragment reuses its one Factory. Two
      // fragments injected separately each get their own Factory.
      NewPinCodeFragment_MembersInjector.injectNewPinCodeViewModelFactory(instance, DoubleCheck.lazy(factoryProvider3));
      NewPinCodeFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private ReissueCardFragment injectReissueCardFragment(ReissueCardFragment instance) {
      ReissueCardFragment_MembersInjector.injectReissueCardViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      ReissueCardFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // officesAndATMsApi is read from the dependencies here, at injection time, without a
      // provider field; a null return makes checkNotNullFromComponent throw NullPointerException,
      // so injecting this fragment fails.
      ReissueCardFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(cardInfoDependencies.officesAndATMsApi()));
      return instance;
    }

    private ChooseCardDesignFragment injectChooseCardDesignFragment(
        ChooseCardDesignFragment instance) {
      // This screen gets no OtpDialog, only the lazily built design ViewModel Factory.
      ChooseCardDesignFragment_MembersInjector.injectChooseCardDesignViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    private VirtualCardDetailInfoFragment injectVirtualCardDetailInfoFragment(
        VirtualCardDetailInfoFragment instance) {
      VirtualCardDetailInfoFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      VirtualCardDetailInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_card_info_gmsReleaseProvider.get());
      return instance;
    }

    private MinPayBottomSheetFragment injectMinPayBottomSheetFragment(
        MinPayBottomSheetFragment instance) {
      // Only the shared ViewModelFactory; the MinPayBottomSheetViewModel behind it needs just
      // navigation.
      MinPayBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_card_info_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Builds a new ViewModelFactory around a newly built map on each call;
     * injectCardCarouselFragment is its only caller.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same four class-to-provider pairs as the map built in initialize2, but as a plain Map with
     * javax.inject.Provider values, the form passed to the ViewModelFactory constructor here; the
     * raw casts let the component's provider fields serve as those values. Both maps must list the
     * same ViewModels, or CardCarouselFragment and the other fragments would be able to create
     * different sets.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4).put(CardCarouselViewModel.class, (javax.inject.Provider) cardCarouselViewModelProvider).put(DetailInfoViewModel.class, (javax.inject.Provider) detailInfoViewModelProvider).put(VirtualCardDetailInfoViewModel.class, (javax.inject.Provider) virtualCardDetailInfoViewModelProvider).put(MinPayBottomSheetViewModel.class, (javax.inject.Provider) minPayBottomSheetViewModelProvider).build();
    }

    /**
     * Adapts CardInfoDependencies to a Provider: get() calls bankNetwork() each time, not once,
     * and throws NullPointerException when it returns null.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final CardInfoDependencies cardInfoDependencies;

      BankNetworkProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public BankNetwork get() {
        // Consumed by DetailInfoRepositoryImpl, ReissueCardRepositoryImpl and
        // SetPinRepositoryImpl; since all three are memoized, this runs once for each repository
        // when it is first created.
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.bankNetwork());
      }
    }

    /**
     * Only DetailInfoRepositoryImpl uses the session manager, so it is read once, when that
     * memoized repository is first built.
     */
    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final CardInfoDependencies cardInfoDependencies;

      SessionManagerProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.sessionManager());
      }
    }

    /**
     * Like the session provider, this one and the two database providers below feed only
     * DetailInfoRepositoryImpl and are read once per component.
     */
    private static final class NbaBannersDbProvider implements Provider<NBASecondZoneBannersDb> {
      private final CardInfoDependencies cardInfoDependencies;

      NbaBannersDbProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public NBASecondZoneBannersDb get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.nbaBannersDb());
      }
    }

    private static final class ProductBonusCashbackAvailabilityDbProvider implements Provider<ProductBonusCashbackAvailabilityDb> {
      private final CardInfoDependencies cardInfoDependencies;

      ProductBonusCashbackAvailabilityDbProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public ProductBonusCashbackAvailabilityDb get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.productBonusCashbackAvailabilityDb());
      }
    }

    private static final class ProductDetailInfoDbProvider implements Provider<ProductDetailInfoDb> {
      private final CardInfoDependencies cardInfoDependencies;

      ProductDetailInfoDbProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public ProductDetailInfoDb get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.productDetailInfoDb());
      }
    }

    /**
     * Read whenever a SpendOperationCacheUseCase is built, which happens for each new
     * CardCarouselViewModel because neither is memoized.
     */
    private static final class SpendOperationsRepositoryProvider implements Provider<SpendOperationsRepository> {
      private final CardInfoDependencies cardInfoDependencies;

      SpendOperationsRepositoryProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public SpendOperationsRepository get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.spendOperationsRepository());
      }
    }

    /**
     * Fetched only when the memoized composite use case is first built.
     */
    private static final class CoolingOffPeriodUseCaseProvider implements Provider<CoolingOffPeriodUseCase> {
      private final CardInfoDependencies cardInfoDependencies;

      CoolingOffPeriodUseCaseProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public CoolingOffPeriodUseCase get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.coolingOffPeriodUseCase());
      }
    }

    /**
     * Fetched once, when the memoized operation ViewModel binding is first built.
     */
    private static final class ProductDetailApiProvider implements Provider<ProductDetailApi> {
      private final CardInfoDependencies cardInfoDependencies;

      ProductDetailApiProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public ProductDetailApi get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.productDetailApi());
      }
    }

    /**
     * Fetched again for each new BalancesUseCase, so once per CardCarouselViewModel built.
     */
    private static final class BalanceCacheProvider implements Provider<BalanceCache> {
      private final CardInfoDependencies cardInfoDependencies;

      BalanceCacheProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.balanceCache());
      }
    }

    /**
     * The most widely used external binding: each ViewModel and ViewModel factory here asks for
     * it, and each such creation calls navigation() again.
     */
    private static final class NavigationProvider implements Provider<CardInfoNavDependencies> {
      private final CardInfoDependencies cardInfoDependencies;

      NavigationProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public CardInfoNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.navigation());
      }
    }

    /**
     * Consumed only by CardCarouselViewModel and fetched anew for each one, as is the PrefsManager
     * below.
     */
    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final CardInfoDependencies cardInfoDependencies;

      AppLinkHandlerProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.appLinkHandler());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final CardInfoDependencies cardInfoDependencies;

      PrefsManagerProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.prefsManager());
      }
    }

    /**
     * Used only by DetailInfoViewModel, through getDocumentByUrlUseCase() on the dependencies.
     */
    private static final class GetDocumentByUrlUseCaseProvider implements Provider<GetDocumentByFullUrlUseCase> {
      private final CardInfoDependencies cardInfoDependencies;

      GetDocumentByUrlUseCaseProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public GetDocumentByFullUrlUseCase get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.getDocumentByUrlUseCase());
      }
    }

    /**
     * Used only by DetailInfoViewModel, fetched anew for each one built.
     */
    private static final class GetArrestInfoUseCaseProvider implements Provider<GetArrestInfoUseCase> {
      private final CardInfoDependencies cardInfoDependencies;

      GetArrestInfoUseCaseProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public GetArrestInfoUseCase get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.getArrestInfoUseCase());
      }
    }

    /**
     * Shared source for DetailInfoViewModel and the ReissueCardViewModel Factory; each creation of
     * either fetches it again.
     */
    private static final class GetDocumentByIdUseCaseProvider implements Provider<GetDocumentByIdUseCase> {
      private final CardInfoDependencies cardInfoDependencies;

      GetDocumentByIdUseCaseProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public GetDocumentByIdUseCase get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.getDocumentByIdUseCase());
      }
    }

    /**
     * Fed into the OtpDialog provision; because that provision is not memoized, otpVerification()
     * is called once for each OtpDialog a fragment requests.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final CardInfoDependencies cardInfoDependencies;

      OtpVerificationProvider(CardInfoDependencies cardInfoDependencies) {
        this.cardInfoDependencies = cardInfoDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(cardInfoDependencies.otpVerification());
      }
    }
  }
}
