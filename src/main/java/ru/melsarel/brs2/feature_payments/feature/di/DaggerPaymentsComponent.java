/*
 * Builds the payments feature's object graph from a single PaymentsDependencies object and hands
 * out fragment injection, the feature starter and an accruals counter. The builder checks that the
 * dependencies object was supplied. The component constructor then creates every provider in three
 * ordered steps; later steps read fields set by earlier ones. Four providers are wrapped in
 * DoubleCheck and so give one instance per component: the starter, the repository and the two
 * contacts use cases. The rest build a new object on each get(). Outside objects are read lazily
 * through small wrapper providers that call one dependency method per get() and reject nulls.
 */
package ru.melsarel.brs2.feature_payments.feature.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.api.PaymentRegionsDb;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsStarter;
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepository;
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepositoryImpl;
import ru.melsarel.brs2.feature_payments.feature.data.PaymentsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualByUinUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualByUinUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsSortUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsSortUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsWithCacheUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.ContactsWithCacheUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesNewCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesNewCombineUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.GisZhkhListUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.GisZhkhListUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsCombineUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.PayeeFormInfoUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.PayeeFormInfoUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.PaymentsNewCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.PaymentsNewCombineUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsByAllChaptersUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsByAllChaptersUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsChaptersUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsChaptersUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsPagingUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsPagingUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionAccrualUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionAccrualUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionFastPaymentUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionFastPaymentUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchTemplateUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchTemplateUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionPaymentFormUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionPaymentFormUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByDocTypeUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByDocTypeUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByGisUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByGisUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByUinUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsSearchByUinUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsValidateUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SubscriptionsValidateUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferProductsRecommendationUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferProductsRecommendationUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter_Factory;
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter_Factory;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter_Factory;
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsRouter_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter;
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritePaymentQuickActionFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritePaymentQuickActionFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritesFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritesFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentReceiversFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentReceiversFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentRegionFiltersFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentRegionFiltersFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsAddressAccrualsFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsAddressAccrualsFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragmentNew;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragmentNew_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsListFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsListFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsMyAccrualsFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsMyAccrualsFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchByChapterFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchByChapterFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsAccrualsFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsAccrualsFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByDocumentFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByDocumentFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByElsGisHcsFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByElsGisHcsFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByUinFragment;
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByUinFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritePaymentQuickActionViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritePaymentQuickActionViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritesViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritesViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAccrualsViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAccrualsViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAddressAccrualsViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAddressAccrualsViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsListViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsListViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsMyAccrualsViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsMyAccrualsViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsNewViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsNewViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByDocumentViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByDocumentViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByElsGisHcsViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByElsGisHcsViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByUinViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByUinViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchByChapterViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchByChapterViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchRouteBuilderViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchRouteBuilderViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search.PaymentsSearchViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.FavoritesNewMapUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.PaymentsNewMapUseCase;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.PaymentsNewMapUseCase_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentReceiversViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentReceiversViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentRegionFiltersViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentRegionFiltersViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.gosuslugi.PaymentGosuslugiViewModel;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.gosuslugi.PaymentGosuslugiViewModel_Factory;
import ru.melsarel.brs2.feature_payments.feature.starter.PaymentsStarterImpl;
import ru.melsarel.brs2.feature_payments.feature.starter.PaymentsStarterImpl_Factory;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;

/**
 * Entry point for the feature's component. It has a private constructor and only exposes
 * builder(), so callers always go through builder().paymentsDependencies(deps).build(). The
 * suppressed warnings cover the raw and unchecked casts used when concrete-typed providers are
 * stored under interface or ViewModel types.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentsComponent {
  private DaggerPaymentsComponent() {
  }

  // Each call returns a fresh, empty Builder. Two builders built separately give two independent
  // components, each with its own cached starter, repository and contacts use cases.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the only input the component needs. The setter may be called more than once; each call
  // overwrites the field, so the last non-null value is the one used by build().
  public static final class Builder {
    private PaymentsDependencies paymentsDependencies;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null. A missing
     * dependencies object is therefore reported at configuration time, not later inside a
     * provider.
     */
    public Builder paymentsDependencies(PaymentsDependencies paymentsDependencies) {
      this.paymentsDependencies = Preconditions.checkNotNull(paymentsDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when paymentsDependencies was never
     * set. build() calls no dependency method itself; it only stores the object and wires
     * providers. A null returned by a PaymentsDependencies method therefore surfaces only on the
     * first get() that needs it.
     */
    public PaymentsComponent build() {
      Preconditions.checkBuilderRequirement(paymentsDependencies, PaymentsDependencies.class);
      return new PaymentsComponentImpl(paymentsDependencies);
    }
  }

  // Implementation behind PaymentsComponent. All providers are created once in the constructor and
  // kept in fields. Whether an object is shared or rebuilt depends only on whether its field was
  // wrapped in DoubleCheck.
  private static final class PaymentsComponentImpl implements PaymentsComponent {
    /**
     * Read directly by paymentsCache(). Each wrapper provider keeps its own reference to the same
     * object.
     */
    private final PaymentsDependencies paymentsDependencies;

    private final PaymentsComponentImpl paymentsComponentImpl = this;

    private Provider<PrefsManager> prefsManagerProvider;

    /**
     * Unscoped factory for the concrete starter. It is not handed out directly, only through
     * bindStarterProvider.
     */
    private Provider<PaymentsStarterImpl> paymentsStarterImplProvider;

    /**
     * Cached through DoubleCheck, so starter() returns one PaymentsStarterImpl for the lifetime of
     * this component.
     */
    private Provider<PaymentsStarter> bindStarterProvider;

    private Provider<PaymentHelpApi> paymentsHelpApiProvider;

    /**
     * Unscoped: each get() asks PaymentsHelpApiProvider again and passes the result to the
     * module's paymentsCache method. Consumers are the favorites, list, search, accrual and
     * favorites view model wiring.
     */
    private Provider<PaymentsCache> paymentsCacheProvider;

    private Provider<FavoritesUseCase> favoritesUseCaseProvider;

    private Provider<ContactsApi> contactsApiProvider;

    private Provider<ContactsFlow> provideContactsFlowProvider;

    /**
     * Cached, so PaymentsViewModel and PaymentsNewCombineUseCase share one instance per component.
     */
    private Provider<ContactsWithCacheUseCase> contactsWithCacheUseCaseProvider;

    /**
     * Also cached. It takes no inputs and is shared by the same two consumers as the
     * contacts-with-cache use case.
     */
    private Provider<ContactsSortUseCase> contactsSortUseCaseProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<PaymentRegionsDb> paymentRegionsDbProvider;

    private Provider<PaymentsDb> paymentsDbProvider;

    private Provider<ContactTransferFrequencyDb> contactTransferFrequencyDbProvider;

    private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    /**
     * Cached repository. Every use case in this component is built from this field, never from the
     * Impl provider, so all of them share one PaymentsRepositoryImpl. The six outside objects it
     * needs are fetched only when it is first created.
     */
    private Provider<PaymentsRepository> bindRepositoryProvider;

    private Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider;

    /**
     * Wraps dependencies.navigation(). It is the most widely passed input here, going to all four
     * routers and to most view models.
     */
    private Provider<PaymentsNavDependencies> navigationProvider;

    private Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<PaymentsRouter> paymentsRouterProvider;

    private Provider<PaymentsViewModel> paymentsViewModelProvider;

    /**
     * A second cache view taken from the same help API, typed PaymentsCacheWithStructure. Its
     * consumers are PaymentsNewCombineUseCase, PaymentsNewViewModel and
     * FavoritesNewCombineUseCase.
     */
    private Provider<PaymentsCacheWithStructure> paymentsCacheNewProvider;

    private Provider<SecondZoneBannerUseCase> secondZoneBannerUseCaseProvider;

    private Provider<PaymentsNewCombineUseCase> paymentsNewCombineUseCaseProvider;

    private Provider<PaymentsNewMapUseCase> paymentsNewMapUseCaseProvider;

    private Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider;

    private Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider;

    private Provider<PaymentsNewViewModel> paymentsNewViewModelProvider;

    private Provider<Context> appContextProvider;

    private Provider<FavoriteFilter> favoriteFilterProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider;

    private Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider;

    private Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider;

    private Provider<GisZhkhListUseCase> gisZhkhListUseCaseProvider;

    private Provider<AccrualsRouter> accrualsRouterProvider;

    private Provider<FavoriteRouter> favoriteRouterProvider;

    private Provider<PaymentsListViewModel> paymentsListViewModelProvider;

    private Provider<AccrualDocumentsUseCase> accrualDocumentsUseCaseProvider;

    /**
     * Not registered in the view model map. Only PaymentReceiversViewModel receives it, and it
     * receives it as a provider.
     */
    private Provider<PaymentGosuslugiViewModel> paymentGosuslugiViewModelProvider;

    private Provider<PaymentReceiversViewModel> paymentReceiversViewModelProvider;

    private Provider<SubscriptionsSearchByUinUseCase> subscriptionsSearchByUinUseCaseProvider;

    private Provider<PaymentsSearchByUinViewModel> paymentsSearchByUinViewModelProvider;

    private Provider<SubscriptionPaymentFormUseCase> subscriptionPaymentFormUseCaseProvider;

    private Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider;

    private Provider<PaymentsAccrualsViewModel> paymentsAccrualsViewModelProvider;

    private Provider<SubscriptionsSearchByDocTypeUseCase> subscriptionsSearchByDocTypeUseCaseProvider;

    private Provider<PaymentsSearchByDocumentViewModel> paymentsSearchByDocumentViewModelProvider;

    private Provider<PayeeFormInfoUseCase> payeeFormInfoUseCaseProvider;

    private Provider<SubscriptionsValidateUseCase> subscriptionsValidateUseCaseProvider;

    private Provider<SubscriptionsSearchByGisUseCase> subscriptionsSearchByGisUseCaseProvider;

    private Provider<PaymentsSearchByElsGisHcsViewModel> paymentsSearchByElsGisHcsViewModelProvider;

    private Provider<PaymentRegionFiltersViewModel> paymentRegionFiltersViewModelProvider;

    private Provider<TransferProductsRecommendationUseCase> transferProductsRecommendationUseCaseProvider;

    private Provider<SearchPaymentsChaptersUseCase> searchPaymentsChaptersUseCaseProvider;

    private Provider<SearchPaymentsByAllChaptersUseCase> searchPaymentsByAllChaptersUseCaseProvider;

    private Provider<SearchPaymentsRouter> searchPaymentsRouterProvider;

    private Provider<SearchTemplateUseCase> searchTemplateUseCaseProvider;

    private Provider<SearchSubscriptionFastPaymentUseCase> searchSubscriptionFastPaymentUseCaseProvider;

    private Provider<SearchSubscriptionAccrualUseCase> searchSubscriptionAccrualUseCaseProvider;

    /**
     * Also absent from the view model map. It is passed as a provider into both
     * PaymentsSearchViewModel and PaymentsSearchByChapterViewModel; because it is unscoped, each
     * get() builds a separate instance.
     */
    private Provider<PaymentsSearchRouteBuilderViewModel> paymentsSearchRouteBuilderViewModelProvider;

    private Provider<PaymentsSearchViewModel> paymentsSearchViewModelProvider;

    private Provider<SearchPaymentsPagingUseCase> searchPaymentsPagingUseCaseProvider;

    private Provider<PaymentsSearchByChapterViewModel> paymentsSearchByChapterViewModelProvider;

    private Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider;

    private Provider<PaymentsMyAccrualsViewModel> paymentsMyAccrualsViewModelProvider;

    private Provider<PaymentsAddressAccrualsViewModel> paymentsAddressAccrualsViewModelProvider;

    private Provider<FavoritesNewCombineUseCase> favoritesNewCombineUseCaseProvider;

    private Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteUseCaseProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    /**
     * Kept as a provider and passed as one to two fragments, which decide when an OtpDialog is
     * obtained. Each get() calls dependencies.OtpDialog() again.
     */
    private Provider<OtpDialog> OtpDialogProvider;

    /**
     * Stores the dependencies object before wiring, because paymentsCache() and the inject helpers
     * read the field after construction.
     */
    private PaymentsComponentImpl(PaymentsDependencies paymentsDependenciesParam) {

      this.paymentsDependencies = paymentsDependenciesParam;
      // The three steps must run in this order. initialize2 reads fields set in initialize, such
      // as paymentsCacheNewProvider, secondZoneBannerUseCaseProvider and bindRepositoryProvider.
      // initialize3 reads accrualsRouterProvider, favoriteFilterProvider and
      // secondZoneBannerRouterProvider from initialize2. Swapping the calls would pass still-null
      // fields into factories.
      initialize(paymentsDependenciesParam);
      initialize2(paymentsDependenciesParam);
      initialize3(paymentsDependenciesParam);

    }

    /**
     * Builds a PaymentsCache straight from the module method on every call, bypassing
     * paymentsCacheProvider. It throws NullPointerException if paymentsHelpApi() returns null.
     */
    private PaymentsCache paymentsCache() {
      return PaymentsBindModule_Companion_PaymentsCacheFactory.paymentsCache(Preconditions.checkNotNullFromComponent(paymentsDependencies.paymentsHelpApi()));
    }

    /**
     * Built anew on each call, with 15 entries matching the expected size passed to newMapBuilder.
     * Each entry maps a ViewModel class to the provider that creates it. The values are the
     * component's existing provider fields, so every map points at the same cached objects
     * underneath.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw javax.inject.Provider casts are needed because Java generics are invariant: a
      // Provider<PaymentsViewModel> is not a Provider<ViewModel>.
      // FavoritePaymentQuickActionViewModel takes no inputs, so its factory is created inline
      // instead of being stored. To add a screen, add a put here and raise the 15; a class not
      // listed has no entry in this map.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(15).put(PaymentsViewModel.class, (javax.inject.Provider) paymentsViewModelProvider).put(PaymentsNewViewModel.class, (javax.inject.Provider) paymentsNewViewModelProvider).put(PaymentsListViewModel.class, (javax.inject.Provider) paymentsListViewModelProvider).put(PaymentReceiversViewModel.class, (javax.inject.Provider) paymentReceiversViewModelProvider).put(PaymentsSearchByUinViewModel.class, (javax.inject.Provider) paymentsSearchByUinViewModelProvider).put(PaymentsAccrualsViewModel.class, (javax.inject.Provider) paymentsAccrualsViewModelProvider).put(PaymentsSearchByDocumentViewModel.class, (javax.inject.Provider) paymentsSearchByDocumentViewModelProvider).put(PaymentsSearchByElsGisHcsViewModel.class, (javax.inject.Provider) paymentsSearchByElsGisHcsViewModelProvider).put(PaymentRegionFiltersViewModel.class, (javax.inject.Provider) paymentRegionFiltersViewModelProvider).put(PaymentsSearchViewModel.class, (javax.inject.Provider) paymentsSearchViewModelProvider).put(FavoritePaymentQuickActionViewModel.class, (javax.inject.Provider) FavoritePaymentQuickActionViewModel_Factory.create()).put(PaymentsSearchByChapterViewModel.class, (javax.inject.Provider) paymentsSearchByChapterViewModelProvider).put(PaymentsMyAccrualsViewModel.class, (javax.inject.Provider) paymentsMyAccrualsViewModelProvider).put(PaymentsAddressAccrualsViewModel.class, (javax.inject.Provider) paymentsAddressAccrualsViewModelProvider).put(FavoritesViewModel.class, (javax.inject.Provider) favoritesViewModelProvider).build();
    }

    /**
     * Every injection gets its own ViewModelFactory over a fresh map. Which view model instances
     * get reused is left to ViewModelFactory and the fragment, not decided here.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * First wiring step, covering the outside objects, the starter, both caches, the contacts use
     * cases, the repository and PaymentsViewModel. Each factory call and wrapper constructor here
     * only stores the providers it is given; nothing is read from PaymentsDependencies yet.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsDependencies paymentsDependenciesParam) {
      // Created first because the starter on the next line reads it. The repository,
      // PaymentsNewMapUseCase and PaymentsNewViewModel read it later.
      this.prefsManagerProvider = new PrefsManagerProvider(paymentsDependenciesParam);
      this.paymentsStarterImplProvider = PaymentsStarterImpl_Factory.create(prefsManagerProvider);
      // DoubleCheck creates the starter on the first get() and returns that object afterwards. It
      // locks, so concurrent first calls still produce one instance. The raw cast lets the
      // concrete-typed factory serve as Provider<PaymentsStarter>.
      this.bindStarterProvider = DoubleCheck.provider((Provider) paymentsStarterImplProvider);
      this.paymentsHelpApiProvider = new PaymentsHelpApiProvider(paymentsDependenciesParam);
      // The cache is derived from the help API on each get(), so each consumer that asks receives
      // whatever the module method returns at that moment.
      this.paymentsCacheProvider = PaymentsBindModule_Companion_PaymentsCacheFactory.create(paymentsHelpApiProvider);
      this.favoritesUseCaseProvider = FavoritesUseCase_Factory.create(paymentsCacheProvider);
      this.contactsApiProvider = new ContactsApiProvider(paymentsDependenciesParam);
      // The contacts flow comes from the contacts API through the module method. Because the next
      // line caches its only consumer, the flow is requested at most once per component.
      this.provideContactsFlowProvider = PaymentsBindModule_Companion_ProvideContactsFlowFactory.create(contactsApiProvider);
      this.contactsWithCacheUseCaseProvider = DoubleCheck.provider(ContactsWithCacheUseCase_Factory.create(provideContactsFlowProvider));
      this.contactsSortUseCaseProvider = DoubleCheck.provider(ContactsSortUseCase_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(paymentsDependenciesParam);
      this.sessionManagerProvider = new SessionManagerProvider(paymentsDependenciesParam);
      this.paymentRegionsDbProvider = new PaymentRegionsDbProvider(paymentsDependenciesParam);
      this.paymentsDbProvider = new PaymentsDbProvider(paymentsDependenciesParam);
      this.contactTransferFrequencyDbProvider = new ContactTransferFrequencyDbProvider(paymentsDependenciesParam);
      // Six inputs in constructor order: bank network, session manager, region DB, payments DB,
      // prefs manager and contact transfer frequency DB. prefsManagerProvider is the same field
      // the starter uses.
      this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(bankRestApiProvider, sessionManagerProvider, paymentRegionsDbProvider, paymentsDbProvider, prefsManagerProvider, contactTransferFrequencyDbProvider);
      // The raw cast binds PaymentsRepositoryImpl to the PaymentsRepository interface. Caching
      // happens at this field, so it must stay the single source for repository consumers.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
      this.abroadTransferCountriesUseCaseProvider = AbroadTransferCountriesUseCase_Factory.create(bindRepositoryProvider);
      this.navigationProvider = new NavigationProvider(paymentsDependenciesParam);
      // The SBP check and abroad countries use cases are rebuilt on each request, but both read
      // from the one cached repository.
      this.transferAbroadSbpCheckUseCaseProvider = TransferAbroadSbpCheckUseCase_Factory.create(bindRepositoryProvider);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(paymentsDependenciesParam);
      // Unscoped: each view model that receives this router builds its own from navigation and the
      // app link handler.
      this.paymentsRouterProvider = PaymentsRouter_Factory.create(navigationProvider, appLinkHandlerProvider);
      // Nine inputs. The contacts use cases are the cached ones shared with
      // PaymentsNewCombineUseCase, while the cache, favorites and router inputs are built fresh
      // for each view model.
      this.paymentsViewModelProvider = PaymentsViewModel_Factory.create(paymentsCacheProvider, favoritesUseCaseProvider, contactsWithCacheUseCaseProvider, contactsSortUseCaseProvider, abroadTransferCountriesUseCaseProvider, navigationProvider, transferAbroadSbpCheckUseCaseProvider, appLinkHandlerProvider, paymentsRouterProvider);
      // Set here because initialize2 reads it. It comes from the same help API through a different
      // module method.
      this.paymentsCacheNewProvider = PaymentsBindModule_Companion_PaymentsCacheNewFactory.create(paymentsHelpApiProvider);
      // The banner use case is needed by the combine use cases in initialize2 and initialize3, so
      // it must exist before those steps run.
      this.secondZoneBannerUseCaseProvider = new SecondZoneBannerUseCaseProvider(paymentsDependenciesParam);
    }

    /**
     * Second wiring step, covering the new payments screen, the favorites filter, the accruals and
     * favorites routers, the list screen, the receivers screen, and the UIN and document search
     * screens.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final PaymentsDependencies paymentsDependenciesParam) {
      // Combines the structured cache, the two shared contacts use cases and the outside banner
      // use case.
      this.paymentsNewCombineUseCaseProvider = PaymentsNewCombineUseCase_Factory.create(paymentsCacheNewProvider, contactsWithCacheUseCaseProvider, contactsSortUseCaseProvider, secondZoneBannerUseCaseProvider);
      this.paymentsNewMapUseCaseProvider = PaymentsNewMapUseCase_Factory.create(prefsManagerProvider);
      this.secondZoneBannerRouterProvider = new SecondZoneBannerRouterProvider(paymentsDependenciesParam);
      this.closeSecondZoneBannerUseCaseProvider = new CloseSecondZoneBannerUseCaseProvider(paymentsDependenciesParam);
      // Ten inputs. prefsManagerProvider goes both here and into the map use case, so both read
      // the same dependency method at get time.
      this.paymentsNewViewModelProvider = PaymentsNewViewModel_Factory.create(paymentsCacheNewProvider, paymentsNewCombineUseCaseProvider, paymentsNewMapUseCaseProvider, abroadTransferCountriesUseCaseProvider, paymentsRouterProvider, navigationProvider, transferAbroadSbpCheckUseCaseProvider, secondZoneBannerRouterProvider, closeSecondZoneBannerUseCaseProvider, prefsManagerProvider);
      this.appContextProvider = new AppContextProvider(paymentsDependenciesParam);
      // Needs the application context. The list, my accruals and favorites view models use it.
      this.favoriteFilterProvider = FavoriteFilter_Factory.create(appContextProvider);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(paymentsDependenciesParam);
      this.deleteDynamicTemplateUseCaseProvider = new DeleteDynamicTemplateUseCaseProvider(paymentsDependenciesParam);
      this.disableRegularPayUseCaseProvider = DisableRegularPayUseCase_Factory.create(bindRepositoryProvider);
      this.disableRegularTransferUseCaseProvider = DisableRegularTransferUseCase_Factory.create(bindRepositoryProvider);
      this.gisZhkhListUseCaseProvider = GisZhkhListUseCase_Factory.create(bindRepositoryProvider);
      // Must be set before favoriteRouterProvider, which takes it. SearchPaymentsRouter and the
      // accrual view models in initialize3 take it too. Since it is unscoped, every FavoriteRouter
      // built also builds its own AccrualsRouter.
      this.accrualsRouterProvider = AccrualsRouter_Factory.create(navigationProvider);
      this.favoriteRouterProvider = FavoriteRouter_Factory.create(navigationProvider, accrualsRouterProvider);
      // Thirteen inputs: the plain cache, the favorites and filter objects, the two outside
      // template delete use cases, four repository use cases, the payments and favorites routers,
      // and navigation.
      this.paymentsListViewModelProvider = PaymentsListViewModel_Factory.create(paymentsCacheProvider, abroadTransferCountriesUseCaseProvider, favoriteFilterProvider, favoritesUseCaseProvider, deleteTemplateUseCaseProvider, deleteDynamicTemplateUseCaseProvider, transferAbroadSbpCheckUseCaseProvider, disableRegularPayUseCaseProvider, disableRegularTransferUseCaseProvider, gisZhkhListUseCaseProvider, paymentsRouterProvider, favoriteRouterProvider, navigationProvider);
      this.accrualDocumentsUseCaseProvider = AccrualDocumentsUseCase_Factory.create(bindRepositoryProvider);
      // Built before the receivers view model, which takes this provider.
      // accrualDocumentsUseCaseProvider is reused by the document search view model below.
      this.paymentGosuslugiViewModelProvider = PaymentGosuslugiViewModel_Factory.create(accrualDocumentsUseCaseProvider, navigationProvider);
      // Takes the repository directly rather than through a use case, plus navigation and the
      // Gosuslugi view model provider.
      this.paymentReceiversViewModelProvider = PaymentReceiversViewModel_Factory.create(bindRepositoryProvider, navigationProvider, paymentGosuslugiViewModelProvider);
      this.subscriptionsSearchByUinUseCaseProvider = SubscriptionsSearchByUinUseCase_Factory.create(bindRepositoryProvider);
      this.paymentsSearchByUinViewModelProvider = PaymentsSearchByUinViewModel_Factory.create(navigationProvider, subscriptionsSearchByUinUseCaseProvider);
      this.subscriptionPaymentFormUseCaseProvider = SubscriptionPaymentFormUseCase_Factory.create(bindRepositoryProvider);
      this.accrualByUinUseCaseProvider = AccrualByUinUseCase_Factory.create(bindRepositoryProvider);
      // The accruals screen takes the payment form and UIN accrual use cases, both over the shared
      // repository, plus navigation and the accruals router.
      this.paymentsAccrualsViewModelProvider = PaymentsAccrualsViewModel_Factory.create(subscriptionPaymentFormUseCaseProvider, accrualByUinUseCaseProvider, navigationProvider, accrualsRouterProvider);
      this.subscriptionsSearchByDocTypeUseCaseProvider = SubscriptionsSearchByDocTypeUseCase_Factory.create(bindRepositoryProvider);
      // Reuses accrualDocumentsUseCaseProvider from the Gosuslugi wiring above, so both screens
      // use the same kind of document lookup.
      this.paymentsSearchByDocumentViewModelProvider = PaymentsSearchByDocumentViewModel_Factory.create(subscriptionsSearchByDocTypeUseCaseProvider, accrualDocumentsUseCaseProvider, navigationProvider);
    }

    /**
     * Third wiring step, covering the ELS/GIS HCS search, region filters, global and chapter
     * search, the accrual lists, favorites and the OTP dialog. It relies on routers, the filter
     * and banner providers set in the earlier steps.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final PaymentsDependencies paymentsDependenciesParam) {
      this.payeeFormInfoUseCaseProvider = PayeeFormInfoUseCase_Factory.create(bindRepositoryProvider);
      this.subscriptionsValidateUseCaseProvider = SubscriptionsValidateUseCase_Factory.create(bindRepositoryProvider);
      this.subscriptionsSearchByGisUseCaseProvider = SubscriptionsSearchByGisUseCase_Factory.create(bindRepositoryProvider);
      // Three repository-backed use cases (payee form info, validation, GIS search) plus
      // navigation.
      this.paymentsSearchByElsGisHcsViewModelProvider = PaymentsSearchByElsGisHcsViewModel_Factory.create(payeeFormInfoUseCaseProvider, subscriptionsValidateUseCaseProvider, subscriptionsSearchByGisUseCaseProvider, navigationProvider);
      // Takes the repository directly and no navigation.
      this.paymentRegionFiltersViewModelProvider = PaymentRegionFiltersViewModel_Factory.create(bindRepositoryProvider);
      this.transferProductsRecommendationUseCaseProvider = TransferProductsRecommendationUseCase_Factory.create(bindRepositoryProvider);
      this.searchPaymentsChaptersUseCaseProvider = SearchPaymentsChaptersUseCase_Factory.create(bindRepositoryProvider);
      // Needs both the cached repository and the unscoped cache provider, so each new instance
      // also re-reads the help API through the cache module method.
      this.searchPaymentsByAllChaptersUseCaseProvider = SearchPaymentsByAllChaptersUseCase_Factory.create(bindRepositoryProvider, paymentsCacheProvider);
      this.searchPaymentsRouterProvider = SearchPaymentsRouter_Factory.create(accrualsRouterProvider, navigationProvider);
      this.searchTemplateUseCaseProvider = SearchTemplateUseCase_Factory.create(paymentsCacheProvider);
      this.searchSubscriptionFastPaymentUseCaseProvider = SearchSubscriptionFastPaymentUseCase_Factory.create(bindRepositoryProvider, paymentsCacheProvider);
      this.searchSubscriptionAccrualUseCaseProvider = SearchSubscriptionAccrualUseCase_Factory.create(paymentsCacheProvider);
      // Assembled from the search router and three search use cases. The next line and
      // paymentsSearchByChapterViewModelProvider both take this provider.
      this.paymentsSearchRouteBuilderViewModelProvider = PaymentsSearchRouteBuilderViewModel_Factory.create(searchPaymentsRouterProvider, searchTemplateUseCaseProvider, searchSubscriptionFastPaymentUseCaseProvider, searchSubscriptionAccrualUseCaseProvider);
      // Six inputs. It also takes appLinkHandlerProvider, as PaymentsViewModel does.
      this.paymentsSearchViewModelProvider = PaymentsSearchViewModel_Factory.create(transferProductsRecommendationUseCaseProvider, searchPaymentsChaptersUseCaseProvider, searchPaymentsByAllChaptersUseCaseProvider, paymentsSearchRouteBuilderViewModelProvider, appLinkHandlerProvider, navigationProvider);
      this.searchPaymentsPagingUseCaseProvider = SearchPaymentsPagingUseCase_Factory.create(bindRepositoryProvider, paymentsCacheProvider);
      // Combines the paging search with the same route builder provider the global search view
      // model uses.
      this.paymentsSearchByChapterViewModelProvider = PaymentsSearchByChapterViewModel_Factory.create(navigationProvider, searchPaymentsPagingUseCaseProvider, paymentsSearchRouteBuilderViewModelProvider);
      // Combines the plain cache with the banner use case. Both the my accruals and the address
      // accruals view models take it.
      this.myAccrualsCombineUseCaseProvider = MyAccrualsCombineUseCase_Factory.create(paymentsCacheProvider, secondZoneBannerUseCaseProvider);
      this.paymentsMyAccrualsViewModelProvider = PaymentsMyAccrualsViewModel_Factory.create(favoriteFilterProvider, accrualsRouterProvider, secondZoneBannerRouterProvider, myAccrualsCombineUseCaseProvider, closeSecondZoneBannerUseCaseProvider, navigationProvider);
      // Same inputs as the my accruals view model, minus the favorite filter and the banner
      // router.
      this.paymentsAddressAccrualsViewModelProvider = PaymentsAddressAccrualsViewModel_Factory.create(accrualsRouterProvider, myAccrualsCombineUseCaseProvider, closeSecondZoneBannerUseCaseProvider, navigationProvider);
      // Uses the structured cache, while FavoritesViewModel below also takes the plain one.
      this.favoritesNewCombineUseCaseProvider = FavoritesNewCombineUseCase_Factory.create(paymentsCacheNewProvider, secondZoneBannerUseCaseProvider);
      this.fastPaymentSubscriptionDeleteUseCaseProvider = new FastPaymentSubscriptionDeleteUseCaseProvider(paymentsDependenciesParam);
      // FavoritesNewMapUseCase takes no inputs, so its factory is created inline. Both deletion
      // use cases and both disable use cases are the same providers given to the list view model.
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(paymentsCacheProvider, favoritesNewCombineUseCaseProvider, FavoritesNewMapUseCase_Factory.create(), favoriteRouterProvider, navigationProvider, deleteTemplateUseCaseProvider, deleteDynamicTemplateUseCaseProvider, fastPaymentSubscriptionDeleteUseCaseProvider, disableRegularPayUseCaseProvider, disableRegularTransferUseCaseProvider, favoriteFilterProvider, secondZoneBannerRouterProvider, closeSecondZoneBannerUseCaseProvider);
      // Set last. Only the inject helpers read it, and they run after construction.
      this.OtpDialogProvider = new OtpDialogProvider(paymentsDependenciesParam);
    }

    /**
     * Bypasses the provider fields: it builds a new NewAccrualsCountUseCase on each call, with a
     * cache obtained directly through paymentsCache().
     */
    @Override
    public NewAccrualsCountUseCase newAccrualsCountUseCase() {
      return new NewAccrualsCountUseCase(paymentsCache());
    }

    /**
     * Returns the same instance for this component because of DoubleCheck. The first call creates
     * it, and that is when PrefsManager is first fetched.
     */
    @Override
    public PaymentsStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Like every inject overload below, it sets the fragment's ViewModelFactory to a new factory
     * built at call time. Injecting the same fragment twice replaces the earlier factory.
     */
    @Override
    public void inject(PaymentsFragment pf) {
      injectPaymentsFragment(pf);
    }

    @Override
    public void inject(PaymentsFragmentNew pf) {
      injectPaymentsFragmentNew(pf);
    }

    /**
     * Besides the factory, this overload also hands over the OTP dialog provider.
     */
    @Override
    public void inject(PaymentsListFragment pf) {
      injectPaymentsListFragment(pf);
    }

    @Override
    public void inject(PaymentReceiversFragment prf) {
      injectPaymentReceiversFragment(prf);
    }

    @Override
    public void inject(PaymentsSearchByUinFragment prf) {
      injectPaymentsSearchByUinFragment(prf);
    }

    @Override
    public void inject(PaymentsAccrualsFragment pf) {
      injectPaymentsAccrualsFragment(pf);
    }

    @Override
    public void inject(PaymentsSearchByDocumentFragment op) {
      injectPaymentsSearchByDocumentFragment(op);
    }

    @Override
    public void inject(PaymentsSearchByElsGisHcsFragment din) {
      injectPaymentsSearchByElsGisHcsFragment(din);
    }

    @Override
    public void inject(PaymentRegionFiltersFragment f) {
      injectPaymentRegionFiltersFragment(f);
    }

    /**
     * Gives the fragment a factory whose map includes PaymentsSearchViewModel, which in turn pulls
     * in the route builder and search router.
     */
    @Override
    public void inject(PaymentsSearchFragment pf) {
      injectPaymentsSearchFragment(pf);
    }

    @Override
    public void inject(FavoritePaymentQuickActionFragment f) {
      injectFavoritePaymentQuickActionFragment(f);
    }

    @Override
    public void inject(PaymentsSearchByChapterFragment pf) {
      injectPaymentsSearchByChapterFragment(pf);
    }

    @Override
    public void inject(PaymentsMyAccrualsFragment frag) {
      injectPaymentsMyAccrualsFragment(frag);
    }

    @Override
    public void inject(PaymentsAddressAccrualsFragment frag) {
      injectPaymentsAddressAccrualsFragment(frag);
    }

    /**
     * Like the list fragment, this one receives the OTP dialog provider as well as the factory.
     */
    @Override
    public void inject(FavoritesFragment frag) {
      injectFavoritesFragment(frag);
    }

    /**
     * Returns the instance passed in after its ViewModelFactory field is set.
     */
    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      PaymentsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsFragmentNew injectPaymentsFragmentNew(PaymentsFragmentNew instance) {
      PaymentsFragmentNew_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsListFragment injectPaymentsListFragment(PaymentsListFragment instance) {
      PaymentsListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Passes the provider, not an OtpDialog, so the fragment fetches the dialog only when it
      // calls get(). A null from dependencies.OtpDialog() surfaces there as NullPointerException.
      PaymentsListFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    private PaymentReceiversFragment injectPaymentReceiversFragment(PaymentReceiversFragment instance) {
      PaymentReceiversFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsSearchByUinFragment injectPaymentsSearchByUinFragment(
        PaymentsSearchByUinFragment instance) {
      PaymentsSearchByUinFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsAccrualsFragment injectPaymentsAccrualsFragment(
        PaymentsAccrualsFragment instance) {
      PaymentsAccrualsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsSearchByDocumentFragment injectPaymentsSearchByDocumentFragment(
        PaymentsSearchByDocumentFragment instance) {
      PaymentsSearchByDocumentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsSearchByElsGisHcsFragment injectPaymentsSearchByElsGisHcsFragment(
        PaymentsSearchByElsGisHcsFragment instance) {
      PaymentsSearchByElsGisHcsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentRegionFiltersFragment injectPaymentRegionFiltersFragment(
        PaymentRegionFiltersFragment instance) {
      PaymentRegionFiltersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsSearchFragment injectPaymentsSearchFragment(PaymentsSearchFragment instance) {
      PaymentsSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private FavoritePaymentQuickActionFragment injectFavoritePaymentQuickActionFragment(
        FavoritePaymentQuickActionFragment instance) {
      FavoritePaymentQuickActionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsSearchByChapterFragment injectPaymentsSearchByChapterFragment(
        PaymentsSearchByChapterFragment instance) {
      PaymentsSearchByChapterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsMyAccrualsFragment injectPaymentsMyAccrualsFragment(
        PaymentsMyAccrualsFragment instance) {
      PaymentsMyAccrualsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentsAddressAccrualsFragment injectPaymentsAddressAccrualsFragment(
        PaymentsAddressAccrualsFragment instance) {
      PaymentsAddressAccrualsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The same OtpDialogProvider field as for the list fragment, so both fragments read the
      // dialog from the same dependency method.
      FavoritesFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    /**
     * Wrapper providers like this one hold the dependencies object and call one method on every
     * get(). checkNotNullFromComponent turns a null result into a NullPointerException. None of
     * them caches. This one feeds the starter, the repository, PaymentsNewMapUseCase and
     * PaymentsNewViewModel.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final PaymentsDependencies paymentsDependencies;

      PrefsManagerProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.prefsManager());
      }
    }

    /**
     * Read by both cache providers, the plain and the structured one. Because those are unscoped,
     * the help API is asked again for each cache request.
     */
    private static final class PaymentsHelpApiProvider implements Provider<PaymentHelpApi> {
      private final PaymentsDependencies paymentsDependencies;

      PaymentsHelpApiProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.paymentsHelpApi());
      }
    }

    /**
     * Read only through the contacts flow module method. Because its consumer is cached, it is
     * normally asked once per component.
     */
    private static final class ContactsApiProvider implements Provider<ContactsApi> {
      private final PaymentsDependencies paymentsDependencies;

      ContactsApiProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public ContactsApi get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.contactsApi());
      }
    }

    /**
     * Its only consumer is the repository, which is cached, so bankRestApi() is called when the
     * repository is first created.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final PaymentsDependencies paymentsDependencies;

      BankRestApiProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.bankRestApi());
      }
    }

    /**
     * Also read only by the repository, so sessionManager() is fetched once per component with it.
     */
    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final PaymentsDependencies paymentsDependencies;

      SessionManagerProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.sessionManager());
      }
    }

    /**
     * The region DB goes only into the repository's constructor.
     */
    private static final class PaymentRegionsDbProvider implements Provider<PaymentRegionsDb> {
      private final PaymentsDependencies paymentsDependencies;

      PaymentRegionsDbProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public PaymentRegionsDb get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.paymentRegionsDb());
      }
    }

    /**
     * The payments DB is likewise a repository-only input, fetched when the repository is first
     * built.
     */
    private static final class PaymentsDbProvider implements Provider<PaymentsDb> {
      private final PaymentsDependencies paymentsDependencies;

      PaymentsDbProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public PaymentsDb get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.paymentsDb());
      }
    }

    /**
     * The sixth repository input; it is not used anywhere else in this component.
     */
    private static final class ContactTransferFrequencyDbProvider implements Provider<ContactTransferFrequencyDb> {
      private final PaymentsDependencies paymentsDependencies;

      ContactTransferFrequencyDbProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public ContactTransferFrequencyDb get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.contactTransferFrequencyDb());
      }
    }

    /**
     * Read on each get() by the four routers and by most view models, so every new view model or
     * router re-queries dependencies.navigation().
     */
    private static final class NavigationProvider implements Provider<PaymentsNavDependencies> {
      private final PaymentsDependencies paymentsDependencies;

      NavigationProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public PaymentsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.navigation());
      }
    }

    /**
     * Consumers are PaymentsRouter, PaymentsViewModel and PaymentsSearchViewModel.
     */
    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final PaymentsDependencies paymentsDependencies;

      AppLinkHandlerProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.appLinkHandler());
      }
    }

    /**
     * Read by the three combine use cases: new payments, my accruals and new favorites.
     */
    private static final class SecondZoneBannerUseCaseProvider implements Provider<SecondZoneBannerUseCase> {
      private final PaymentsDependencies paymentsDependencies;

      SecondZoneBannerUseCaseProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public SecondZoneBannerUseCase get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.secondZoneBannerUseCase());
      }
    }

    /**
     * Read by the new payments, my accruals and favorites view models.
     */
    private static final class SecondZoneBannerRouterProvider implements Provider<SecondZoneBannerRouter> {
      private final PaymentsDependencies paymentsDependencies;

      SecondZoneBannerRouterProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public SecondZoneBannerRouter get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.secondZoneBannerRouter());
      }
    }

    /**
     * Read by the new payments, my accruals, address accruals and favorites view models.
     */
    private static final class CloseSecondZoneBannerUseCaseProvider implements Provider<CloseSecondZoneBannerUseCase> {
      private final PaymentsDependencies paymentsDependencies;

      CloseSecondZoneBannerUseCaseProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public CloseSecondZoneBannerUseCase get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.closeSecondZoneBannerUseCase());
      }
    }

    /**
     * Application context source; its only consumer is FavoriteFilter.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final PaymentsDependencies paymentsDependencies;

      AppContextProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.appContext());
      }
    }

    /**
     * Passed to the list and favorites view models, alongside the dynamic template variant.
     */
    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final PaymentsDependencies paymentsDependencies;

      DeleteTemplateUseCaseProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.deleteTemplateUseCase());
      }
    }

    /**
     * Same two consumers as the plain template delete provider.
     */
    private static final class DeleteDynamicTemplateUseCaseProvider implements Provider<DeleteDynamicTemplateUseCase> {
      private final PaymentsDependencies paymentsDependencies;

      DeleteDynamicTemplateUseCaseProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public DeleteDynamicTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.deleteDynamicTemplateUseCase());
      }
    }

    /**
     * Only FavoritesViewModel takes this provider.
     */
    private static final class FastPaymentSubscriptionDeleteUseCaseProvider implements Provider<FastPaymentSubscriptionDeleteUseCase> {
      private final PaymentsDependencies paymentsDependencies;

      FastPaymentSubscriptionDeleteUseCaseProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public FastPaymentSubscriptionDeleteUseCase get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.fastPaymentSubscriptionDeleteUseCase());
      }
    }

    /**
     * Unlike the others it is never passed to a factory; both fragments receive this provider
     * object itself.
     */
    private static final class OtpDialogProvider implements Provider<OtpDialog> {
      private final PaymentsDependencies paymentsDependencies;

      OtpDialogProvider(PaymentsDependencies paymentsDependenciesParam) {
        this.paymentsDependencies = paymentsDependenciesParam;
      }

      @Override
      public OtpDialog get() {
        return Preconditions.checkNotNullFromComponent(paymentsDependencies.OtpDialog());
      }
    }
  }
}
