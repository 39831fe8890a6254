package ru.melsarel.brs2.commons.modules.core.injection.components;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.mobbank.AppDataPrefs;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.Discounts2020RepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images.LoadPromoItemIcons;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadMainFragmentData;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.injection.Discounts2020Component;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category.PromoCategoryLoadPresenter;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel.PromoObjectDetailViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel.PromoObjectsGroupViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel.PromoObjectListViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel.DiscountsMainFragmentViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel.PromoObjectsMapViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel.PromoObjectSearchViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainPresenterV3;
import ru.melsarel.brs2.mobbank.modules.discounts3.collection.PromoCollectionPresenter;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadAllPromoObjectsGroupData;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectCollectionList;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity_MembersInjector;

/**
 * Root component: holds app-wide providers that nested components reach through
 * DaggerAppComponent.this, so one AppProperties, BuildErrorMessage and contacts repository
 * provider serves every screen built from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Final and set once, so every context lookup through
     * AppModule_ProvideContextFactory.provideContext reads the same module instance.
     */
    private final AppModule appModule;

    /**
     * Not final because providers are assigned after construction; reading one before that
     * assignment would throw a NullPointerException.
     */
    private Provider<AppProperties> appPropertiesProvider;

    private Provider<BuildErrorMessage> buildErrorMessageProvider;

    /**
     * Same field name as a provider in Discounts2020ComponentImpl; inside that class the bare name
     * resolves to the inner field, so the outer one has to be qualified with
     * DaggerAppComponent.this.
     */
    private Provider<LruContactsRepository> provideRepositoryProvider;

    /**
     * Nested as an inner class so its components can use the root's providers without passing them
     * in.
     */
    private final class BankUserComponentImpl implements BankUserComponent {

        /**
         * Each inject method below sets the presenter on an activity that was already created,
         * then returns that same instance so the call can be chained.
         */
        private final class BankProductsActivityComponentImpl implements BankProductsActivityComponent {

            /**
             * A new presenter comes from autopaymentCancelPresenter() on each call, so two
             * activities injected one after another never share a presenter.
             */
            private AutopaymentCancellationActivity injectAutopaymentCancellationActivity(AutopaymentCancellationActivity instance) {
                AutopaymentCancellationActivity_MembersInjector.injectPresenter(instance, autopaymentCancelPresenter());
                return instance;
            }

            private LimitsActivity injectLimitsActivity(LimitsActivity instance) {
                LimitsActivity_MembersInjector.injectPresenter(instance, limitsPresenter());
                return instance;
            }

            private CardFullCredentialsActivity injectCardFullCredentialsActivity(CardFullCredentialsActivity instance) {
                CardFullCredentialsActivity_MembersInjector.injectPresenter(instance, cardFullCredentialsPresenter());
                return instance;
            }

            private CardPinChangeActivity injectCardPinChangeActivity(CardPinChangeActivity instance) {
                CardPinChangeActivity_MembersInjector.injectPresenter(instance, cardPinChangePresenter());
                return instance;
            }

            /**
             * The presenter passed in has an Impl type, so the activity gets the concrete class
             * and not an interface bound elsewhere.
             */
            private BankProductDetailRouterActivity injectBankProductDetailRouterActivity(BankProductDetailRouterActivity instance) {
                BankProductDetailRouterActivity_MembersInjector.injectPresenter(instance, bankProductDetailRouterPresenterImpl());
                return instance;
            }

            private ReceiptsStatusActivity injectReceiptsStatusActivity(ReceiptsStatusActivity instance) {
                ReceiptsStatusActivity_MembersInjector.injectPresenter(instance, receiptsStatusPresenter());
                return instance;
            }

            /**
             * As with the router above, the Impl presenter is built here directly.
             */
            private DigitalCardRequestActivity injectDigitalCardRequestActivity(DigitalCardRequestActivity instance) {
                DigitalCardRequestActivity_MembersInjector.injectPresenter(instance, digitalCardRequestPresenterImpl());
                return instance;
            }

            private TargetedAndPlainOffersActivity injectTargetedAndPlainOffersActivity(TargetedAndPlainOffersActivity instance) {
                TargetedAndPlainOffersActivity_MembersInjector.injectPresenter(instance, offersTargetedPresenter());
                return instance;
            }

            private OfferRejectActivity injectOfferRejectActivity(OfferRejectActivity instance) {
                OfferRejectActivity_MembersInjector.injectPresenter(instance, offerRejectPresenter());
                return instance;
            }

            private OfferTargetedDetailsActivity injectOfferTargetedDetailsActivity(OfferTargetedDetailsActivity instance) {
                OfferTargetedDetailsActivity_MembersInjector.injectPresenter(instance, offerTargetedDetailsPresenter());
                return instance;
            }

            private OfferLoadDetailActivity injectOfferLoadDetailActivity(OfferLoadDetailActivity instance) {
                OfferLoadDetailActivity_MembersInjector.injectPresenter(instance, offerLoadDetailsPresenter());
                return instance;
            }

            private DepositBindActivity injectDepositBindActivity(DepositBindActivity instance) {
                DepositBindActivity_MembersInjector.injectPresenter(instance, depositBindPresenter());
                return instance;
            }

            private CreditVacationActivity injectCreditVacationActivity(CreditVacationActivity instance) {
                CreditVacationActivity_MembersInjector.injectPresenter(instance, creditVacationPresenter());
                return instance;
            }
        }
    }

    /**
     * Built per start origin: each instance keeps its own PromoObjectsStartOrigin and its own set
     * of discount providers, so two instances never share repository or interactor state unless
     * scoped providers above say otherwise.
     */
    private final class Discounts2020ComponentImpl implements Discounts2020Component {
        /**
         * Kept as a plain field as well as a provider so promoObjectDetailViewModelFactory can
         * pass it straight in without a provider lookup.
         */
        private final PromoObjectsStartOrigin startOrigin;

        private Provider<Discounts2020Api> provideApiProvider;

        private Provider<AppDataPrefs> appDataPrefsProvider;

        private Provider<Discounts2020RepositoryImpl> discounts2020RepositoryImplProvider;

        /**
         * Hides the outer provideRepositoryProvider (the contacts repository); in this class the
         * unqualified name means the discounts repository.
         */
        private Provider<Discounts2020Repository> provideRepositoryProvider;

        private Provider<LoadFullPromoCategoryList> loadFullPromoCategoryListProvider;

        /**
         * Fields ending in 2 hold the discounts3 classes that share a simple name with the
         * discounts2020 interactors; both versions live side by side, so the fully qualified type
         * is what tells them apart.
         */
        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList> loadFullPromoCategoryListProvider2;

        private Provider<LoadShortPromoCategoryList> loadShortPromoCategoryListProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList> loadShortPromoCategoryListProvider2;

        private Provider<LoadGeoPromoPoints> loadGeoPromoPointsProvider;

        private Provider<LoadGeoPromoObjects> loadGeoPromoObjectsProvider;

        private Provider<GeoIconsMap> provideGeoIconsMapProvider;

        private Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadNearestPromoObjects> loadNearestPromoObjectsProvider2;

        private Provider<LoadPromoItemIcons> loadPromoItemIconsProvider;

        private Provider<JoinPromotion> joinPromotionProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints> loadPromoPointsProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead> markAsReadProvider;

        private Provider<SearchPromoObjects> searchPromoObjectsProvider;

        private Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider;

        private Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjectGroupList> loadPromoObjectGroupListProvider2;

        private Provider<LoadPromoObjectList> loadPromoObjectListProvider;

        private Provider<LoadAllPromoObjectsGroupData> loadAllPromoObjectsGroupDataProvider;

        private Provider<PromoObjectListUseCase> promoObjectListUseCaseProvider;

        private Provider<LoadPromoObjectsGroupData> loadPromoObjectsGroupDataProvider;

        private Provider<PromoObjectsMapUseCase> promoObjectsMapUseCaseProvider;

        private Provider<PromoObjectDetailUseCase> promoObjectDetailUseCaseProvider;

        private Provider<PromoObjectSearchViewModelFactory> promoObjectSearchViewModelFactoryProvider;

        private Provider<ActivatePromoCollectionObjectsUseCase> activatePromoCollectionObjectsUseCaseProvider;

        private Provider<LoadPromoObjectCollectionList> loadPromoObjectCollectionListProvider;

        private Provider<GetOnlineStoreLink> getOnlineStoreLinkProvider;

        private Provider<LoadPromoObjects> loadPromoObjectsProvider;

        /**
         * Exposes the same origin value as the startOrigin field, for bindings that want a
         * Provider instead of the value.
         */
        private Provider<PromoObjectsStartOrigin> startOriginProvider;

        /**
         * The field is set before initialize runs, so nothing initialize builds can see a null
         * startOrigin through this instance.
         */
        private Discounts2020ComponentImpl(PromoObjectsStartOrigin startOriginParam) {
            this.startOrigin = startOriginParam;
            initialize(startOriginParam);
        }

        /**
         * Not cached: each call wraps a fresh get() from loadPromoObjectListProvider, so it shares
         * state with other callers only if that provider is scoped.
         */
        private LoadMainFragmentData loadMainFragmentData() {
            return new LoadMainFragmentData(loadPromoObjectListProvider.get());
        }

        private DiscountsMainFragmentViewModelFactory discountsMainFragmentViewModelFactory() {
            // Error messages come from the root-level provider, so every discounts screen formats
            // errors the same way.
            return new DiscountsMainFragmentViewModelFactory(loadMainFragmentData(), buildErrorMessageProvider.get());
        }

        private PromoObjectsGroupViewModelFactory promoObjectsGroupViewModelFactory() {
            // The app properties are qualified with DaggerAppComponent.this to make plain they
            // come from the root component and not from this class.
            return new PromoObjectsGroupViewModelFactory(loadPromoObjectsGroupDataProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
        }

        private PromoObjectListViewModelFactory promoObjectListViewModelFactory() {
            // The list factory takes the activation use case as well, so items can be activated
            // from the list; appDataPrefsProvider is this component's own provider, not the
            // root's.
            return new PromoObjectListViewModelFactory(promoObjectListUseCaseProvider.get(), activatePromoCollectionObjectsUseCaseProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), appDataPrefsProvider.get());
        }

        private PromoObjectsMapViewModelFactory promoObjectsMapViewModelFactory() {
            // The context is fetched through the static factory each time, not kept in a field, so
            // the factory always sees whatever appModule returns now.
            return new PromoObjectsMapViewModelFactory(AppModule_ProvideContextFactory.provideContext(appModule), promoObjectsMapUseCaseProvider.get());
        }

        private PromoObjectDetailViewModelFactory promoObjectDetailViewModelFactory() {
            // The only factory here that takes startOrigin, so the detail screen can act on where
            // it was opened from.
            return new PromoObjectDetailViewModelFactory(AppModule_ProvideContextFactory.provideContext(appModule), promoObjectDetailUseCaseProvider.get(), buildErrorMessageProvider.get(), startOrigin);
        }

        private PromoCategoryLoadPresenter promoCategoryLoadPresenter() {
            // Takes the same three kinds of inputs as the list factory except the activation use
            // case, so category loading never activates promotions.
            return new PromoCategoryLoadPresenter(promoObjectListUseCaseProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get(), appDataPrefsProvider.get());
        }

        private DiscountsMainPresenterV3 discountsMainPresenterV3() {
            // The discounts3 main screen relies on group data, collections and item icons
            // together; each comes from its own provider, so scoping is decided for each one
            // separately.
            return new DiscountsMainPresenterV3(loadAllPromoObjectsGroupDataProvider.get(), loadPromoObjectCollectionListProvider.get(), loadPromoItemIconsProvider.get(), DaggerAppComponent.this.appPropertiesProvider.get());
        }

        private PromoCollectionPresenter promoCollectionPresenter() {
            // Shares activatePromoCollectionObjectsUseCaseProvider with the list factory; whether
            // both get the same instance depends on how that provider was scoped in initialize.
            return new PromoCollectionPresenter(activatePromoCollectionObjectsUseCaseProvider.get());
        }

    }
}
