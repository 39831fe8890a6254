/*
 * Builds the object graph for the payments-help feature with Dagger. A Builder takes one
 * PaymentHelpDependencies, and the component it builds turns that object's accessors into
 * providers. Those providers feed repository, use-case and view-model factories, whose results go
 * to callers and fragments. Outside collaborators are read through PaymentHelpDependencies only
 * when a provider's get() or a construction method runs. The five cache and target-list bindings
 * are wrapped once in DoubleCheck and shared for the component's lifetime, while repositories, use
 * cases and view models are built new on each request. Fragments receive a ViewModelFactory keyed
 * by view-model class, and some also receive an OTP dialog provider.
 */
package ru.melsarel.brs2.feature_payments_help.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BalancesForProductsDb;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ClientTotalBalanceDb;
import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ProductsClientDb;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsHelpStarter;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayDetailUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayDetailUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayHistoryUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayHistoryUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.CreateAutoPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.CreateAutoPayUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularPayUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.DisableAutoPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.DisableAutoPayUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularPayUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularTransferUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetPaymentFromAutoPayEnableUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetPaymentFromAutoPayEnableUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetProductFromDbUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetProductFromDbUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularPayFormUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularPayFormUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.ProductsTargetListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductsTargetListUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.RegularPayDetailUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RegularPayDetailUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.RegularTransferDetailUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RegularTransferDetailUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularPayUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RenameRegularTransferUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.balance_cache.BalanceCacheUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.balance_cache.BalanceCacheUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsCacheImpl;
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsCacheImpl_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsCacheWithStructureImpl;
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsCacheWithStructureImpl_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.products_cache.ProductsCacheImpl;
import ru.melsarel.brs2.feature_payments_help.domain.products_cache.ProductsCacheImpl_Factory;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentsHelpStarterImpl;
import ru.melsarel.brs2.feature_payments_help.repository.BalanceCacheRepositoryImpl;
import ru.melsarel.brs2.feature_payments_help.repository.BalanceCacheRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_payments_help.repository.PaymentHelpRepositoryImpl;
import ru.melsarel.brs2.feature_payments_help.repository.PaymentHelpRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.AutoPayHistoryFragment;
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.AutoPayHistoryFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.CreateAutoPayFragment;
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.CreateAutoPayFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.DisableAutoPayFragment;
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.DisableAutoPayFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.product_list.ProductListBottomSheetFragment;
import ru.melsarel.brs2.feature_payments_help.ui.product_list.ProductListBottomSheetFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.CreateRegularPayFragment;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.CreateRegularPayFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayDetailFragment;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayHistoryFragment;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayHistoryFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RenameRegularPayFragment;
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RenameRegularPayFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.ui.regular_transfers.RegularTransferDetailFragment;
import ru.melsarel.brs2.feature_payments_help.ui.regular_transfers.RegularTransferDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_payments_help.view_model.AutoPayHistoryViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.AutoPayHistoryViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateAutoPayViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateAutoPayViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularPayViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularPayViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelImpl;
import ru.melsarel.brs2.feature_payments_help.view_model.DisableAutoPayViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.DisableAutoPayViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi;
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.ProductListBottomSheetViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.ProductListBottomSheetViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayDetailViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayDetailViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayHistoryViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayHistoryViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.RegularTransferDetailViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.RegularTransferDetailViewModel_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.RenameRegularPayViewModel;
import ru.melsarel.brs2.feature_payments_help.view_model.RenameRegularPayViewModel_Factory;
import ru.melsarel.brs2.utils.ViewModelFactory;

/**
 * Entry point for creating the payments-help component; it has no instances and is reached only
 * through builder().
 */
@DaggerGenerated
public final class DaggerPaymentsHelpComponent {
  private DaggerPaymentsHelpComponent() {
  }

  /**
   * Each call returns a fresh Builder, so components made from different builders share nothing
   * the component itself caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required dependency before build(); calling build() more than once on the
   * same Builder gives separate components, each with its own shared caches.
   */
  public static final class Builder {
    private PaymentHelpDependencies paymentHelpDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a missing dependency fails at
     * this call rather than later inside a provider; calling it again replaces the earlier value.
     */
    public Builder paymentHelpDependencies(PaymentHelpDependencies paymentHelpDependencies) {
      this.paymentHelpDependencies = Preconditions.checkNotNull(paymentHelpDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if paymentHelpDependencies(...) was never called, so a
     * component can never be created without a dependency source.
     */
    public PaymentsHelpComponent build() {
      Preconditions.checkBuilderRequirement(paymentHelpDependencies, PaymentHelpDependencies.class);
      return new PaymentsHelpComponentImpl(paymentHelpDependencies);
    }
  }

  /**
   * Holds every provider for the feature. The constructor fills them in two passes, and the
   * interface methods below either call a provider's get() or construct an object directly from
   * the repository-building method.
   */
  private static final class PaymentsHelpComponentImpl implements PaymentsHelpComponent {
    /**
     * The one source of all outside collaborators; the direct-construction methods query it again
     * on each call.
     */
    private final PaymentHelpDependencies paymentHelpDependencies;

    private final PaymentsHelpComponentImpl paymentsHelpComponentImpl = this;

    /**
     * This provider and the other adapter providers built from paymentHelpDependencies do no
     * caching, so each get() asks the dependencies object again.
     */
    private Provider<PaymentHelpNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> networkProvider;

    private Provider<PaymentsDb> paymentsDbProvider;

    private Provider<ProductsClientDb> productsClientDbProvider;

    /**
     * Unscoped: each get() builds a new PaymentHelpRepositoryImpl from the network, payments and
     * products providers.
     */
    private Provider<PaymentHelpRepositoryImpl> paymentHelpRepositoryImplProvider;

    private Provider<BalancesForProductsDb> balanceCacheDbProvider;

    private Provider<ClientTotalBalanceDb> totalBalanceDbProvider;

    /**
     * Unscoped, but in this component only balanceCacheUseCaseProvider takes it, and that use case
     * is built once through its DoubleCheck wrapper.
     */
    private Provider<BalanceCacheRepositoryImpl> balanceCacheRepositoryImplProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<BalanceCacheUseCase> balanceCacheUseCaseProvider;

    /**
     * DoubleCheck wrapper over balanceCacheUseCaseProvider. The first get() builds the
     * BalanceCacheUseCase and every later get() returns that same instance, so all consumers in
     * one component see one balance cache.
     */
    private Provider<BalanceCache> bindBalanceCacheUseCaseProvider;

    private Provider<ProductsCacheImpl> productsCacheImplProvider;

    /**
     * Like the balance cache, the bind providers here and below for ProductsCache, PaymentsCache,
     * PaymentsCacheWithStructure and ProductsTargetList each hold one instance per component.
     */
    private Provider<ProductsCache> bindProductsCacheProvider;

    private Provider<PaymentsCacheImpl> paymentsCacheImplProvider;

    private Provider<PaymentsCache> bindPaymentsCacheProvider;

    private Provider<PaymentsCacheWithStructureImpl> paymentsCacheWithStructureImplProvider;

    /**
     * Serves the PaymentsCacheWithStructure interface and is built on top of the shared
     * PaymentsCache.
     */
    private Provider<PaymentsCacheWithStructure> bindPaymentsCacheNewProvider;

    private Provider<ProductsTargetListUseCase> productsTargetListUseCaseProvider;

    private Provider<ProductsTargetList> bindProductsTargetListProvider;

    private Provider<GetPaymentFromAutoPayEnableUseCase> getPaymentFromAutoPayEnableUseCaseProvider;

    private Provider<CreateAutoPayUseCase> createAutoPayUseCaseProvider;

    private Provider<PaymentDayLimitUseCase> paymentDayLimitUseCaseProvider;

    private Provider<PaymentCommissionUseCase> paymentCommissionUseCaseProvider;

    private Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    /**
     * Unscoped, so every view model that takes it as a constructor argument gets its own
     * PaymentHelpViewModel rather than a shared one.
     */
    private Provider<PaymentHelpViewModel> paymentHelpViewModelProvider;

    private Provider<CreateAutoPayViewModel> createAutoPayViewModelProvider;

    private Provider<AutoPayDetailUseCase> autoPayDetailUseCaseProvider;

    private Provider<DisableAutoPayUseCase> disableAutoPayUseCaseProvider;

    private Provider<DisableAutoPayViewModel> disableAutoPayViewModelProvider;

    private Provider<AutoPayHistoryUseCase> autoPayHistoryUseCaseProvider;

    private Provider<AutoPayHistoryViewModel> autoPayHistoryViewModelProvider;

    private Provider<ProductListBottomSheetViewModel> productListBottomSheetViewModelProvider;

    private Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider;

    private Provider<GetRegularPayFormUseCase> getRegularPayFormUseCaseProvider;

    private Provider<CreateRegularPayViewModel> createRegularPayViewModelProvider;

    private Provider<RegularPayDetailUseCase> regularPayDetailUseCaseProvider;

    private Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider;

    private Provider<RegularPayDetailViewModel> regularPayDetailViewModelProvider;

    private Provider<GetRegularOperationDocumentUseCase> getRegularOperationDocumentUseCaseProvider;

    private Provider<RegularPayHistoryViewModel> regularPayHistoryViewModelProvider;

    private Provider<RenameRegularPayUseCase> renameRegularPayUseCaseProvider;

    private Provider<RenameRegularTransferUseCase> renameRegularTransferUseCaseProvider;

    private Provider<RenameRegularPayViewModel> renameRegularPayViewModelProvider;

    private Provider<RegularTransferDetailUseCase> regularTransferDetailUseCaseProvider;

    private Provider<GetProductFromDbUseCase> getProductFromDbUseCaseProvider;

    private Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider;

    private Provider<RegularTransferDetailViewModel> regularTransferDetailViewModelProvider;

    /**
     * Passed to fragments as a Provider, not as an instance, so a fragment obtains its OtpDialog
     * only when it calls get(), and each call asks the dependencies again.
     */
    private Provider<OtpDialog> OtpDialogProvider;

    /**
     * initialize must run before initialize2 because the factories created in initialize2 take
     * provider fields that initialize assigns; if the order were swapped, those fields would still
     * be null when read, and null would be handed to the factories.
     */
    private PaymentsHelpComponentImpl(PaymentHelpDependencies paymentHelpDependencies) {
      this.paymentHelpDependencies = paymentHelpDependencies;
      initialize(paymentHelpDependencies);
      initialize2(paymentHelpDependencies);
    }

    /**
     * Builds a fresh use case over a fresh repository on each call, without going through
     * createRegularPayUseCaseProvider.
     */
    private CreateRegularPayUseCase createRegularPayUseCase() {
      return new CreateRegularPayUseCase(paymentHelpRepositoryImpl());
    }

    private CreateRegularTransferUseCase createRegularTransferUseCase() {
      return new CreateRegularTransferUseCase(paymentHelpRepositoryImpl());
    }

    /**
     * Builds a new view model on each call. It takes the navigation object straight from the
     * dependencies, failing with NullPointerException if that is null. Its other arguments are two
     * freshly built use cases and the single shared PaymentsCache.
     */
    private CreateRegularTransferViewModelImpl createRegularTransferViewModelImpl() {
      return new CreateRegularTransferViewModelImpl(Preconditions.checkNotNullFromComponent(this.paymentHelpDependencies.getNavigation()), createRegularTransferUseCase(), createRegularPayUseCase(), bindPaymentsCacheProvider.get());
    }

    /**
     * Maps nine view-model classes to their providers for ViewModelFactory. PaymentHelpViewModel
     * is not among them, so it is reachable only through getPaymentsHelpViewModel() or as a
     * constructor argument. The raw casts let a Provider of a concrete view model stand in for a
     * Provider<ViewModel>, which works because generic types are erased at runtime.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // newMapBuilder(9) presizes for the nine put calls that follow; the count is only a capacity
      // hint, so adding an entry without raising it still works.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(9).put(CreateAutoPayViewModel.class, (Provider) createAutoPayViewModelProvider).put(DisableAutoPayViewModel.class, (Provider) disableAutoPayViewModelProvider).put(AutoPayHistoryViewModel.class, (Provider) autoPayHistoryViewModelProvider).put(ProductListBottomSheetViewModel.class, (Provider) productListBottomSheetViewModelProvider).put(CreateRegularPayViewModel.class, (Provider) createRegularPayViewModelProvider).put(RegularPayDetailViewModel.class, (Provider) regularPayDetailViewModelProvider).put(RegularPayHistoryViewModel.class, (Provider) regularPayHistoryViewModelProvider).put(RenameRegularPayViewModel.class, (Provider) renameRegularPayViewModelProvider).put(RegularTransferDetailViewModel.class, (Provider) regularTransferDetailViewModelProvider).build();
    }

    private PaymentCommissionUseCase paymentCommissionUseCase() {
      return new PaymentCommissionUseCase(paymentHelpRepositoryImpl());
    }

    private PaymentDayLimitUseCase paymentDayLimitUseCase() {
      return new PaymentDayLimitUseCase(paymentHelpRepositoryImpl());
    }

    /**
     * Every call yields a new repository, each resolving network, paymentsDb and productsClientDb
     * afresh; any of them returning null throws NullPointerException here rather than inside the
     * repository.
     */
    private PaymentHelpRepositoryImpl paymentHelpRepositoryImpl() {
      return new PaymentHelpRepositoryImpl(Preconditions.checkNotNullFromComponent(this.paymentHelpDependencies.network()), Preconditions.checkNotNullFromComponent(this.paymentHelpDependencies.paymentsDb()), Preconditions.checkNotNullFromComponent(this.paymentHelpDependencies.productsClientDb()));
    }

    /**
     * Direct construction that mirrors paymentHelpViewModelProvider. The day-limit, commission,
     * card-limit and product-list use cases are built new, while the balance cache passed in is
     * the shared instance.
     */
    private PaymentHelpViewModel paymentHelpViewModel() {
      return new PaymentHelpViewModel(paymentDayLimitUseCase(), paymentCommissionUseCase(), getCheckCardLimitUseCase(), getProductListUseCase(), bindBalanceCacheUseCaseProvider.get());
    }

    /**
     * A new factory and map are built per fragment injection, but the providers inside the map are
     * the component's own fields, so the single-instance caches stay shared across fragments.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * First pass: adapter providers for outside collaborators, the repository factories, the five
     * single-instance wrappers and the use cases the first view model needs. Each factory keeps
     * the provider references it was given, so a provider must be assigned before any factory that
     * takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentHelpDependencies paymentHelpDependencies) {
      this.getNavigationProvider = new GetNavigationProvider(paymentHelpDependencies);
      this.networkProvider = new NetworkProvider(paymentHelpDependencies);
      this.paymentsDbProvider = new PaymentsDbProvider(paymentHelpDependencies);
      this.productsClientDbProvider = new ProductsClientDbProvider(paymentHelpDependencies);
      // Comes after the three adapter providers it wraps; placed earlier, it would receive null
      // for them.
      this.paymentHelpRepositoryImplProvider = PaymentHelpRepositoryImpl_Factory.create(networkProvider, paymentsDbProvider, productsClientDbProvider);
      this.balanceCacheDbProvider = new BalanceCacheDbProvider(paymentHelpDependencies);
      this.totalBalanceDbProvider = new TotalBalanceDbProvider(paymentHelpDependencies);
      this.balanceCacheRepositoryImplProvider = BalanceCacheRepositoryImpl_Factory.create(balanceCacheDbProvider, totalBalanceDbProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(paymentHelpDependencies);
      // The raw (Provider) casts pass providers of concrete types where the factory's parameter
      // type differs; they change only compile-time types, and @SuppressWarnings silences the
      // resulting unchecked warnings.
      this.balanceCacheUseCaseProvider = BalanceCacheUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider, (Provider) balanceCacheRepositoryImplProvider, prefsManagerProvider);
      // Wrapped right after the raw factory exists. The products cache, target list, product list
      // and many later use cases take this wrapper, not balanceCacheUseCaseProvider, so they all
      // share one BalanceCacheUseCase.
      this.bindBalanceCacheUseCaseProvider = DoubleCheck.provider((Provider) balanceCacheUseCaseProvider);
      this.productsCacheImplProvider = ProductsCacheImpl_Factory.create((Provider) paymentHelpRepositoryImplProvider, (Provider) bindBalanceCacheUseCaseProvider);
      this.bindProductsCacheProvider = DoubleCheck.provider((Provider) productsCacheImplProvider);
      this.paymentsCacheImplProvider = PaymentsCacheImpl_Factory.create((Provider) paymentHelpRepositoryImplProvider, paymentsDbProvider);
      this.bindPaymentsCacheProvider = DoubleCheck.provider((Provider) paymentsCacheImplProvider);
      // Depends on the wrapped PaymentsCache, so the structured cache and every other
      // PaymentsCache consumer share the same underlying instance.
      this.paymentsCacheWithStructureImplProvider = PaymentsCacheWithStructureImpl_Factory.create((Provider) paymentHelpRepositoryImplProvider, (Provider) bindPaymentsCacheProvider, paymentsDbProvider);
      this.bindPaymentsCacheNewProvider = DoubleCheck.provider((Provider) paymentsCacheWithStructureImplProvider);
      // The target-list and product-list factories both reuse the shared balance cache; only the
      // target list is then wrapped for single-instance reuse, while product-list use cases stay
      // per request.
      this.productsTargetListUseCaseProvider = ProductsTargetListUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider, (Provider) bindBalanceCacheUseCaseProvider);
      this.bindProductsTargetListProvider = DoubleCheck.provider((Provider) productsTargetListUseCaseProvider);
      this.getPaymentFromAutoPayEnableUseCaseProvider = GetPaymentFromAutoPayEnableUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.createAutoPayUseCaseProvider = CreateAutoPayUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.paymentDayLimitUseCaseProvider = PaymentDayLimitUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.paymentCommissionUseCaseProvider = PaymentCommissionUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.checkCardLimitUseCaseProvider = CheckCardLimitUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.productListUseCaseProvider = ProductListUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider, (Provider) bindBalanceCacheUseCaseProvider);
    }

    /**
     * Second pass: view models, the use cases only they need, and the OTP dialog adapter; every
     * field it reads is set either earlier in this method or in initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final PaymentHelpDependencies paymentHelpDependencies) {
      this.paymentHelpViewModelProvider = PaymentHelpViewModel_Factory.create(paymentDayLimitUseCaseProvider, paymentCommissionUseCaseProvider, checkCardLimitUseCaseProvider, productListUseCaseProvider, (Provider) bindBalanceCacheUseCaseProvider);
      // Receives paymentHelpViewModelProvider, so each CreateAutoPayViewModel gets a new
      // PaymentHelpViewModel alongside the shared payments and balance caches.
      this.createAutoPayViewModelProvider = CreateAutoPayViewModel_Factory.create(getNavigationProvider, getPaymentFromAutoPayEnableUseCaseProvider, createAutoPayUseCaseProvider, bindPaymentsCacheProvider, (Provider) paymentHelpViewModelProvider, (Provider) bindBalanceCacheUseCaseProvider);
      this.autoPayDetailUseCaseProvider = AutoPayDetailUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.disableAutoPayUseCaseProvider = DisableAutoPayUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      // Each DisableAutoPayViewModel gets its own detail and disable use cases, plus the shared
      // PaymentsCache and the navigation adapter.
      this.disableAutoPayViewModelProvider = DisableAutoPayViewModel_Factory.create(autoPayDetailUseCaseProvider, disableAutoPayUseCaseProvider, bindPaymentsCacheProvider, getNavigationProvider);
      this.autoPayHistoryUseCaseProvider = AutoPayHistoryUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.autoPayHistoryViewModelProvider = AutoPayHistoryViewModel_Factory.create(autoPayHistoryUseCaseProvider, getNavigationProvider);
      this.productListBottomSheetViewModelProvider = ProductListBottomSheetViewModel_Factory.create((Provider) bindBalanceCacheUseCaseProvider);
      this.createRegularPayUseCaseProvider = CreateRegularPayUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      // Receives productsClientDbProvider directly in addition to the repository, which already
      // wraps that same provider.
      this.getRegularPayFormUseCaseProvider = GetRegularPayFormUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider, productsClientDbProvider, (Provider) bindBalanceCacheUseCaseProvider);
      this.createRegularPayViewModelProvider = CreateRegularPayViewModel_Factory.create(getNavigationProvider, createRegularPayUseCaseProvider, getRegularPayFormUseCaseProvider, bindPaymentsCacheProvider, (Provider) paymentHelpViewModelProvider);
      this.regularPayDetailUseCaseProvider = RegularPayDetailUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider, productsClientDbProvider, (Provider) bindBalanceCacheUseCaseProvider);
      this.disableRegularPayUseCaseProvider = DisableRegularPayUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.regularPayDetailViewModelProvider = RegularPayDetailViewModel_Factory.create(getNavigationProvider, regularPayDetailUseCaseProvider, disableRegularPayUseCaseProvider, (Provider) paymentHelpViewModelProvider, bindPaymentsCacheProvider);
      this.getRegularOperationDocumentUseCaseProvider = GetRegularOperationDocumentUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.regularPayHistoryViewModelProvider = RegularPayHistoryViewModel_Factory.create(getNavigationProvider, getRegularOperationDocumentUseCaseProvider);
      this.renameRegularPayUseCaseProvider = RenameRegularPayUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.renameRegularTransferUseCaseProvider = RenameRegularTransferUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      // One view model handles both renames, so it takes the regular-pay and regular-transfer
      // rename use cases together.
      this.renameRegularPayViewModelProvider = RenameRegularPayViewModel_Factory.create(renameRegularPayUseCaseProvider, renameRegularTransferUseCaseProvider, bindPaymentsCacheProvider, getNavigationProvider);
      this.regularTransferDetailUseCaseProvider = RegularTransferDetailUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      // The only use case here that does not take the repository; it gets the products database
      // and the shared balance cache.
      this.getProductFromDbUseCaseProvider = GetProductFromDbUseCase_Factory.create(productsClientDbProvider, (Provider) bindBalanceCacheUseCaseProvider);
      this.disableRegularTransferUseCaseProvider = DisableRegularTransferUseCase_Factory.create((Provider) paymentHelpRepositoryImplProvider);
      this.regularTransferDetailViewModelProvider = RegularTransferDetailViewModel_Factory.create(getNavigationProvider, regularTransferDetailUseCaseProvider, getProductFromDbUseCaseProvider, disableRegularTransferUseCaseProvider, bindPaymentsCacheProvider);
      // Assigned last. The fragment injection methods pass this field, so it must be set before
      // any inject call, and the constructor ensures that.
      this.OtpDialogProvider = new OtpDialogProvider(paymentHelpDependencies);
    }

    /**
     * Returns a new repository on each call rather than a shared one.
     */
    @Override
    public PaymentHelpRepository getHelpRepository() {
      return paymentHelpRepositoryImpl();
    }

    @Override
    public ExternalCommissionUseCase getExternalCommissionUseCase() {
      return new ExternalCommissionUseCase(paymentHelpRepositoryImpl());
    }

    @Override
    public TransferPreFilledAmountUseCase getTransferPreFilledAmountUseCase() {
      return new TransferPreFilledAmountUseCase(paymentHelpRepositoryImpl());
    }

    /**
     * Returns a new PaymentHelpViewModel on each call, built by paymentHelpViewModel() rather than
     * from the provider field.
     */
    @Override
    public PaymentHelpViewModelApi getPaymentsHelpViewModel() {
      return paymentHelpViewModel();
    }

    @Override
    public CreateRegularTransferViewModelApi getCreateRegularTransferViewModel() {
      return createRegularTransferViewModelImpl();
    }

    /**
     * Returns the shared instance, so two calls give the same object; the same holds for the four
     * cache-style getters below.
     */
    @Override
    public BalanceCache getBalanceCache() {
      return bindBalanceCacheUseCaseProvider.get();
    }

    @Override
    public ProductsCache getProductsCache() {
      return bindProductsCacheProvider.get();
    }

    @Override
    public PaymentsCache getPaymentsCache() {
      return bindPaymentsCacheProvider.get();
    }

    @Override
    public PaymentsCacheWithStructure getPaymentsCacheWithStructure() {
      return bindPaymentsCacheNewProvider.get();
    }

    @Override
    public ProductsTargetList getProductsTargetList() {
      return bindProductsTargetListProvider.get();
    }

    /**
     * Builds the use case directly with a fresh repository; checkCardLimitUseCaseProvider is not
     * used here.
     */
    @Override
    public CheckCardLimitUseCase getCheckCardLimitUseCase() {
      return new CheckCardLimitUseCase(paymentHelpRepositoryImpl());
    }

    /**
     * Gives a new use case per call, but its balance cache argument is the shared instance.
     */
    @Override
    public ProductListUseCase getProductListUseCase() {
      return new ProductListUseCase(paymentHelpRepositoryImpl(), bindBalanceCacheUseCaseProvider.get());
    }

    /**
     * Each overload routes to a matching private injector, and every one sets the view-model
     * factory. The create-auto-pay, disable-auto-pay, create-regular-pay, regular-pay-detail and
     * regular-transfer-detail fragments also get the OTP dialog provider.
     */
    @Override
    public void inject(CreateAutoPayFragment fragment) {
      injectCreateAutoPayFragment(fragment);
    }

    @Override
    public void inject(DisableAutoPayFragment fragment) {
      injectDisableAutoPayFragment(fragment);
    }

    @Override
    public void inject(AutoPayHistoryFragment fragment) {
      injectAutoPayHistoryFragment(fragment);
    }

    @Override
    public void inject(ProductListBottomSheetFragment fragment) {
      injectProductListBottomSheetFragment(fragment);
    }

    @Override
    public void inject(CreateRegularPayFragment fragment) {
      injectCreateRegularPayFragment(fragment);
    }

    @Override
    public void inject(RegularPayDetailFragment fragment) {
      injectRegularPayDetailFragment(fragment);
    }

    @Override
    public void inject(RegularPayHistoryFragment fragment) {
      injectRegularPayHistoryFragment(fragment);
    }

    @Override
    public void inject(RenameRegularPayFragment fragment) {
      injectRenameRegularPayFragment(fragment);
    }

    @Override
    public void inject(RegularTransferDetailFragment fragment) {
      injectRegularTransferDetailFragment(fragment);
    }

    /**
     * Returns a new starter on each call, built with no arguments and no link to this component's
     * providers.
     */
    @Override
    public PaymentsHelpStarter starter() {
      return new PaymentsHelpStarterImpl();
    }

    /**
     * Returns the same fragment it was given, after setting a factory built just for this
     * injection and the component's OTP dialog provider.
     */
    private CreateAutoPayFragment injectCreateAutoPayFragment(CreateAutoPayFragment instance) {
      CreateAutoPayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CreateAutoPayFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    private DisableAutoPayFragment injectDisableAutoPayFragment(DisableAutoPayFragment instance) {
      DisableAutoPayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      DisableAutoPayFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    /**
     * This fragment receives only the view-model factory, not the OTP dialog provider.
     */
    private AutoPayHistoryFragment injectAutoPayHistoryFragment(AutoPayHistoryFragment instance) {
      AutoPayHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ProductListBottomSheetFragment injectProductListBottomSheetFragment(
        ProductListBottomSheetFragment instance) {
      ProductListBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private CreateRegularPayFragment injectCreateRegularPayFragment(
        CreateRegularPayFragment instance) {
      CreateRegularPayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CreateRegularPayFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    private RegularPayDetailFragment injectRegularPayDetailFragment(
        RegularPayDetailFragment instance) {
      RegularPayDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegularPayDetailFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    private RegularPayHistoryFragment injectRegularPayHistoryFragment(
        RegularPayHistoryFragment instance) {
      RegularPayHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RenameRegularPayFragment injectRenameRegularPayFragment(
        RenameRegularPayFragment instance) {
      RenameRegularPayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RegularTransferDetailFragment injectRegularTransferDetailFragment(
        RegularTransferDetailFragment instance) {
      RegularTransferDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      RegularTransferDetailFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    /**
     * Adapts one dependency accessor into a Provider: every get() calls getNavigation() again and
     * throws NullPointerException if it returns null. The adapter classes below follow the same
     * pattern for their own accessor.
     */
    private static final class GetNavigationProvider implements Provider<PaymentHelpNavDependencies> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      GetNavigationProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public PaymentHelpNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.getNavigation());
      }
    }

    private static final class NetworkProvider implements Provider<BankNetwork> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      NetworkProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.network());
      }
    }

    private static final class PaymentsDbProvider implements Provider<PaymentsDb> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      PaymentsDbProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public PaymentsDb get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.paymentsDb());
      }
    }

    private static final class ProductsClientDbProvider implements Provider<ProductsClientDb> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      ProductsClientDbProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public ProductsClientDb get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.productsClientDb());
      }
    }

    private static final class BalanceCacheDbProvider implements Provider<BalancesForProductsDb> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      BalanceCacheDbProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public BalancesForProductsDb get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.balanceCacheDb());
      }
    }

    private static final class TotalBalanceDbProvider implements Provider<ClientTotalBalanceDb> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      TotalBalanceDbProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public ClientTotalBalanceDb get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.totalBalanceDb());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      PrefsManagerProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.prefsManager());
      }
    }

    /**
     * Calls OtpDialog() on the dependencies on every get(), so whether a dialog instance is reused
     * is decided by the dependencies object, not here.
     */
    private static final class OtpDialogProvider implements Provider<OtpDialog> {
      private final PaymentHelpDependencies paymentHelpDependencies;

      OtpDialogProvider(PaymentHelpDependencies paymentHelpDependencies) {
        this.paymentHelpDependencies = paymentHelpDependencies;
      }

      @Override
      public OtpDialog get() {
        return Preconditions.checkNotNullFromComponent(paymentHelpDependencies.OtpDialog());
      }
    }
  }
}
