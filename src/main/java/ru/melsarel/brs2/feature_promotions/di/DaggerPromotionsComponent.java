/*
 * Builds and wires the object graph for the promotions feature from one PromotionsDependencies
 * instance supplied by the host. The builder checks that this dependency is set, and the component
 * constructor then fills provider fields in a fixed order: adapters that read from the
 * dependencies, then the repository, the use cases and the view models. Fragments are injected
 * with a ViewModelFactory backed by a class-to-provider map, so each screen's view model is built
 * on demand from those shared providers. Providers wrapped in DoubleCheck (the starter, the
 * repository, GetNewPromotionsUseCase and CombinedPromotionsUseCase) hold one instance per
 * component, while the others build a fresh object on each get().
 */
package ru.melsarel.brs2.feature_promotions.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.PromotionFiltersDb;
import ru.melsarel.brs2.api.PromotionsNewDb;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository;
import ru.melsarel.brs2.feature_promotions.domain.CombinedPromotionsUseCase;
import ru.melsarel.brs2.feature_promotions.domain.CombinedPromotionsUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.GetNewPromotionsUseCase;
import ru.melsarel.brs2.feature_promotions.domain.GetNewPromotionsUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase;
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionHistoryUseCase;
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionHistoryUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionUseCase;
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionDetailUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionDetailUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterCacheUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterCacheUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterDboUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterDboUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionInfoSearchUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionInfoSearchUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionNewRewriteUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionNewRewriteUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionSuggestionsUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionSuggestionsUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsCategoriesUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsCategoriesUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase_Factory;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsRepositoryImpl;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_promotions.navigation.PromotionsStarterImpl_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendFragment;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendFragment_MembersInjector;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryFragment;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryFragment_MembersInjector;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendHistoryViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.InviteFriendViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailFragment;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsFragment;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsFragment_MembersInjector;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionCategoryFragment;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionCategoryFragment_MembersInjector;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsCategoryViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsCategoryViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment_MembersInjector;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel_Factory;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_promotions_api.PromotionsStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;

/**
 * Entry point for creating a PromotionsComponent; it holds no state itself and only hands out a
 * Builder.
 */
@DaggerGenerated
public final class DaggerPromotionsComponent {
  /**
   * Private so the only way to obtain a component is through builder().
   */
  private DaggerPromotionsComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds produce independent components with
   * separate cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until promotionsDependencies(...) is called; build() refuses to continue while it
     * is null.
     */
    private PromotionsDependencies promotionsDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails here instead of
     * later inside build(). Returns this so calls can be chained.
     */
    public Builder promotionsDependencies(
        PromotionsDependencies promotionsDependencies) {
      this.promotionsDependencies = Preconditions.checkNotNull(promotionsDependencies);
      return this;
    }

    public PromotionsComponent build() {
      // Throws IllegalStateException if promotionsDependencies(...) was never called, which is the
      // one required input of this builder.
      Preconditions.checkBuilderRequirement(promotionsDependencies, PromotionsDependencies.class);
      // A new component per build() call: nothing cached by a previous component, such as its
      // repository instance, carries over.
      return new PromotionsComponentImpl(promotionsDependencies);
    }
  }

  /**
   * Holds every provider of the feature graph as a field so that later factories can take earlier
   * providers as their inputs. Fields are written only during construction and read afterwards by
   * the accessors and inject methods.
   */
  private static final class PromotionsComponentImpl implements PromotionsComponent {
    /**
     * Kept for the accessors and inject methods that call the dependency interface directly
     * instead of going through a provider adapter.
     */
    private final PromotionsDependencies promotionsDependencies;

    private final PromotionsComponentImpl promotionsComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so starter() returns the same PromotionsStarter for the lifetime of
     * this component.
     */
    private Provider<PromotionsStarter> bindPromotionsStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PromotionsNewDb> promotionsNewDbProvider;

    private Provider<PromotionFiltersDb> promotionFiltersDbProvider;

    /**
     * Unscoped; every get() builds a new PromotionsRepositoryImpl. Consumers are given
     * bindRepositoryProvider instead, which caches a single instance.
     */
    private Provider<PromotionsRepositoryImpl> promotionsRepositoryImplProvider;

    /**
     * Cached view of the repository under its PromotionsRepository interface; every use case in
     * this component is built from this provider, so they all share one repository.
     */
    private Provider<PromotionsRepository> bindRepositoryProvider;

    private Provider<PromotionsNavDependencies> navigationProvider;

    /**
     * Unscoped, so each PromotionsInfoGroupUseCase that is created gets its own
     * PromotionsCategoriesUseCase.
     */
    private Provider<PromotionsCategoriesUseCase> promotionsCategoriesUseCaseProvider;

    private Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider;

    private Provider<CombinedPromotionsUseCase> combinedPromotionsUseCaseProvider;

    private Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider;

    private Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider;

    private Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider;

    private Provider<PromotionNewRewriteUseCase> promotionNewRewriteUseCaseProvider;

    private Provider<PromotionFilterDboUseCase> promotionFilterDboUseCaseProvider;

    private Provider<PromotionFilterCacheUseCase> promotionFilterCacheUseCaseProvider;

    private Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    /**
     * Unscoped view model providers like this one build a new view model on every get(); lifecycle
     * retention is left to the ViewModelFactory and the fragments that use it.
     */
    private Provider<PromotionsViewModel> promotionsViewModelProvider;

    private Provider<PromotionDetailUseCase> promotionDetailUseCaseProvider;

    private Provider<PromotionDetailViewModel> promotionDetailViewModelProvider;

    private Provider<PromotionsSuggestionsViewModel> promotionsSuggestionsViewModelProvider;

    private Provider<PromotionsCategoryViewModel> promotionsCategoryViewModelProvider;

    private Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider;

    private Provider<PromotionsNewUseCase> promotionsNewUseCaseProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<InviteFriendPromotionUseCase> inviteFriendPromotionUseCaseProvider;

    private Provider<InviteFriendPromotionHistoryUseCase> inviteFriendPromotionHistoryUseCaseProvider;

    private Provider<InviteFriendViewModel> inviteFriendViewModelProvider;

    /**
     * Supplies the SharedViewModel.Factory that PromotionsFragment receives lazily; it is built
     * from the same PromotionsNewUseCase provider as SharedViewModel.
     */
    private Provider<SharedViewModel.Factory> factoryProvider;

    /**
     * Order matters: the dependencies field is set first, and initialize must run before
     * initialize2 because initialize2 reads providers that initialize assigns, for example
     * getNewPromotionsUseCaseProvider and bindRepositoryProvider. A field read before it is
     * assigned would be passed to a factory as null.
     */
    private PromotionsComponentImpl(PromotionsDependencies promotionsDependenciesParam) {
      this.promotionsDependencies = promotionsDependenciesParam;
      initialize(promotionsDependenciesParam);
      initialize2(promotionsDependenciesParam);

    }

    /**
     * Keys are view model classes and values are providers, so the ViewModelFactory can build
     * whichever class a fragment asks for. Seven entries are put, which matches the capacity hint
     * of 7; adding a view model means adding a put here.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The casts widen each typed provider to a provider of ViewModel so that all of them fit in
      // one map. InviteFriendHistoryViewModel is the only entry whose factory is created without
      // any input providers.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(7).put(PromotionsViewModel.class, (Provider) promotionsViewModelProvider).put(PromotionDetailViewModel.class, (Provider) promotionDetailViewModelProvider).put(PromotionsSuggestionsViewModel.class, (Provider) promotionsSuggestionsViewModelProvider).put(PromotionsCategoryViewModel.class, (Provider) promotionsCategoryViewModelProvider).put(SharedViewModel.class, (Provider) sharedViewModelProvider).put(InviteFriendViewModel.class, (Provider) inviteFriendViewModelProvider).put(InviteFriendHistoryViewModel.class, (Provider) InviteFriendHistoryViewModel_Factory.create()).build();
    }

    /**
     * Called once per fragment injection, so each injected fragment holds its own ViewModelFactory
     * and map, while the providers behind the map are shared across all of them.
     */
    private ViewModelFactory viewModelFactory(
        ) {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * First half of the wiring. Each create call captures the provider objects it receives at that
     * moment, so a line may only use providers assigned on earlier lines; moving a line above its
     * inputs would hand a null to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PromotionsDependencies promotionsDependenciesParam) {
      // The starter implementation needs no inputs; DoubleCheck makes the first get() build it and
      // every later get() return that same object.
      this.bindPromotionsStarterProvider = DoubleCheck.provider((Provider) PromotionsStarterImpl_Factory.create());
      // The adapters created here read from the dependencies only when get() is called, so a null
      // returned by the host surfaces at first use, not during construction.
      this.bankRestApiProvider = new BankRestApiProvider(promotionsDependenciesParam);
      this.promotionsNewDbProvider = new PromotionsNewDbProvider(promotionsDependenciesParam);
      this.promotionFiltersDbProvider = new PromotionFiltersDbProvider(promotionsDependenciesParam);
      // The repository draws on three host-supplied sources: the network client and the two
      // promotion databases.
      this.promotionsRepositoryImplProvider = PromotionsRepositoryImpl_Factory.create(bankRestApiProvider, promotionsNewDbProvider, promotionFiltersDbProvider);
      // Caching here is what makes the repository a per-component singleton; without DoubleCheck
      // each use case would get its own PromotionsRepositoryImpl.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) promotionsRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(promotionsDependenciesParam);
      // Cached, so promotionNewUseCase(), hasInviteFriendPromotionUseCase() and the
      // PromotionsNewUseCase built for SharedViewModel all share one GetNewPromotionsUseCase.
      this.getNewPromotionsUseCaseProvider = DoubleCheck.provider(GetNewPromotionsUseCase_Factory.create(bindRepositoryProvider));
      this.promotionsCategoriesUseCaseProvider = PromotionsCategoriesUseCase_Factory.create(bindRepositoryProvider);
      this.promotionsInfoGroupUseCaseProvider = PromotionsInfoGroupUseCase_Factory.create(bindRepositoryProvider, promotionsCategoriesUseCaseProvider);
      // Cached even though its input promotionsInfoGroupUseCaseProvider is not; the combined use
      // case keeps the info-group use case it was first built with.
      this.combinedPromotionsUseCaseProvider = DoubleCheck.provider(CombinedPromotionsUseCase_Factory.create(promotionsInfoGroupUseCaseProvider, bindRepositoryProvider));
      this.promotionSuggestionsUseCaseProvider = PromotionSuggestionsUseCase_Factory.create(bindRepositoryProvider);
      this.promotionInfoSearchUseCaseProvider = PromotionInfoSearchUseCase_Factory.create(bindRepositoryProvider);
      this.promotionRegisterUseCaseProvider = PromotionRegisterUseCase_Factory.create(bindRepositoryProvider);
      this.promotionNewRewriteUseCaseProvider = PromotionNewRewriteUseCase_Factory.create(bindRepositoryProvider);
      this.promotionFilterDboUseCaseProvider = PromotionFilterDboUseCase_Factory.create(bindRepositoryProvider);
      this.promotionFilterCacheUseCaseProvider = PromotionFilterCacheUseCase_Factory.create(bindRepositoryProvider);
      this.officesAndATMsApiProvider = new OfficesAndATMsApiProvider(promotionsDependenciesParam);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(promotionsDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(promotionsDependenciesParam);
      // PromotionsViewModel takes the most inputs of any view model: navigation, eight use case
      // providers and three host services. Each creation calls get() on all of them, so unscoped
      // use cases are rebuilt per view model.
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(navigationProvider, promotionsInfoGroupUseCaseProvider, combinedPromotionsUseCaseProvider, promotionSuggestionsUseCaseProvider, promotionInfoSearchUseCaseProvider, promotionRegisterUseCaseProvider, promotionNewRewriteUseCaseProvider, promotionFilterDboUseCaseProvider, promotionFilterCacheUseCaseProvider, officesAndATMsApiProvider, appLinkHandlerProvider, prefsManagerProvider);
      this.promotionDetailUseCaseProvider = PromotionDetailUseCase_Factory.create(bindRepositoryProvider);
      this.promotionDetailViewModelProvider = PromotionDetailViewModel_Factory.create(navigationProvider, promotionDetailUseCaseProvider, promotionRegisterUseCaseProvider, officesAndATMsApiProvider, prefsManagerProvider);
      this.promotionsSuggestionsViewModelProvider = PromotionsSuggestionsViewModel_Factory.create(navigationProvider, promotionsInfoGroupUseCaseProvider, promotionRegisterUseCaseProvider, prefsManagerProvider);
      this.promotionsCategoryViewModelProvider = PromotionsCategoryViewModel_Factory.create(navigationProvider, promotionsInfoGroupUseCaseProvider, promotionSuggestionsUseCaseProvider, promotionInfoSearchUseCaseProvider, promotionRegisterUseCaseProvider, prefsManagerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PromotionsDependencies promotionsDependenciesParam) {
      // Second half of the wiring; it relies on bindRepositoryProvider and
      // getNewPromotionsUseCaseProvider already being assigned by initialize.
      this.promotionsNewUseCaseProvider = PromotionsNewUseCase_Factory.create(bindRepositoryProvider, getNewPromotionsUseCaseProvider);
      // SharedViewModel gets a fresh PromotionsNewUseCase per creation, which in turn wraps the
      // shared cached repository and GetNewPromotionsUseCase.
      this.sharedViewModelProvider = SharedViewModel_Factory.create(promotionsNewUseCaseProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(promotionsDependenciesParam);
      // Derives BalanceCache from the host's PaymentHelpApi through a module method; it is not
      // cached here, so each get() calls the module method again.
      this.provideBalanceCacheProvider = PromotionsModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.inviteFriendPromotionUseCaseProvider = InviteFriendPromotionUseCase_Factory.create(bindRepositoryProvider, provideBalanceCacheProvider);
      this.inviteFriendPromotionHistoryUseCaseProvider = InviteFriendPromotionHistoryUseCase_Factory.create(bindRepositoryProvider);
      this.inviteFriendViewModelProvider = InviteFriendViewModel_Factory.create(inviteFriendPromotionUseCaseProvider, inviteFriendPromotionHistoryUseCaseProvider, provideBalanceCacheProvider, navigationProvider);
      // Builds a SharedViewModel.Factory from the same input as sharedViewModelProvider, giving
      // fragments a second route to a SharedViewModel besides the class map.
      this.factoryProvider = SharedViewModel_Factory_Factory.create(promotionsNewUseCaseProvider);
    }

    /**
     * Builds the use case directly instead of through promotionsNewUseCaseProvider; the result is
     * new on each call but shares the cached repository and GetNewPromotionsUseCase with the rest
     * of the graph.
     */
    @Override
    public PromotionsNewUseCase promotionNewUseCase() {
      return new PromotionsNewUseCase(bindRepositoryProvider.get(), getNewPromotionsUseCaseProvider.get());
    }

    /**
     * New instance per call. The prefs manager is read straight from the dependencies and
     * null-checked here, and it does not go through prefsManagerProvider.
     */
    @Override
    public HasInviteFriendPromotionUseCase hasInviteFriendPromotionUseCase() {
      return new HasInviteFriendPromotionUseCase(getNewPromotionsUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(promotionsDependencies.prefsManager()));
    }

    /**
     * Always the same starter instance for a given component, because its provider is wrapped in
     * DoubleCheck.
     */
    @Override
    public PromotionsStarter starter() {
      return bindPromotionsStarterProvider.get();
    }

    /**
     * The six overloads pick the members injector by fragment type at compile time; each one
     * delegates to a private method that sets that fragment's fields.
     */
    @Override
    public void inject(PromotionsFragment fragment) {
      injectPromotionsFragment(fragment);
    }

    @Override
    public void inject(PromotionsSuggestionsFragment fragment) {
      injectPromotionsSuggestionsFragment(fragment);
    }

    @Override
    public void inject(PromotionDetailFragment fragment) {
      injectPromotionDetailFragment(fragment);
    }

    @Override
    public void inject(PromotionCategoryFragment fragment) {
      injectPromotionCategoryFragment(fragment);
    }

    @Override
    public void inject(InviteFriendFragment fragment) {
      injectInviteFriendFragment(fragment);
    }

    @Override
    public void inject(InviteFriendHistoryFragment fragment) {
      injectInviteFriendHistoryFragment(fragment);
    }

    /**
     * Gets three members: the offices API read directly from the dependencies, a fresh
     * ViewModelFactory, and a lazy SharedViewModel.Factory.
     */
    private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
      // Throws NullPointerException at injection time if the host returns null for the offices
      // API.
      PromotionsFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(promotionsDependencies.officesAndATMsApi()));
      PromotionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // DoubleCheck.lazy defers building the factory until the fragment first calls get() and then
      // returns that same object; each injection creates a separate Lazy, so re-injected fragments
      // do not share it.
      PromotionsFragment_MembersInjector.injectSharedViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    /**
     * Only a ViewModelFactory is injected; the fragment's view model comes from the shared
     * providers through the class map.
     */
    private PromotionsSuggestionsFragment injectPromotionsSuggestionsFragment(
        PromotionsSuggestionsFragment instance) {
      PromotionsSuggestionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Like PromotionsFragment it receives the offices API, but not the SharedViewModel factory.
     */
    private PromotionDetailFragment injectPromotionDetailFragment(PromotionDetailFragment instance) {
      PromotionDetailFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(promotionsDependencies.officesAndATMsApi()));
      PromotionDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PromotionCategoryFragment injectPromotionCategoryFragment(
        PromotionCategoryFragment instance) {
      PromotionCategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private InviteFriendFragment injectInviteFriendFragment(InviteFriendFragment instance) {
      InviteFriendFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private InviteFriendHistoryFragment injectInviteFriendHistoryFragment(
        InviteFriendHistoryFragment instance) {
      InviteFriendHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Adapter that turns one dependency accessor into a Provider. It holds no cached value, so
     * every get() calls bankRestApi() again.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final PromotionsDependencies promotionsDependencies;

      BankRestApiProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public BankNetwork get() {
        // A null from the host throws NullPointerException here, at the moment the repository is
        // built.
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.bankRestApi());
      }
    }

    private static final class PromotionsNewDbProvider implements Provider<PromotionsNewDb> {
      private final PromotionsDependencies promotionsDependencies;

      PromotionsNewDbProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public PromotionsNewDb get() {
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.promotionsNewDb());
      }
    }

    private static final class PromotionFiltersDbProvider implements Provider<PromotionFiltersDb> {
      private final PromotionsDependencies promotionsDependencies;

      PromotionFiltersDbProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public PromotionFiltersDb get() {
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.promotionFiltersDb());
      }
    }

    private static final class NavigationProvider implements Provider<PromotionsNavDependencies> {
      private final PromotionsDependencies promotionsDependencies;

      NavigationProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public PromotionsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.navigation());
      }
    }

    private static final class OfficesAndATMsApiProvider implements Provider<OfficesAndATMsApi> {
      private final PromotionsDependencies promotionsDependencies;

      OfficesAndATMsApiProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public OfficesAndATMsApi get() {
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.officesAndATMsApi());
      }
    }

    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final PromotionsDependencies promotionsDependencies;

      AppLinkHandlerProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.appLinkHandler());
      }
    }

    /**
     * Used by the view model factories; hasInviteFriendPromotionUseCase() reads the prefs manager
     * directly instead of through this adapter.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final PromotionsDependencies promotionsDependencies;

      PrefsManagerProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public PrefsManager get() {
        // Calls prefsManager() on every get(), so each view model creation asks the host again.
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.prefsManager());
      }
    }

    /**
     * Feeds the BalanceCache module method; it is consulted only when an InviteFriend use case or
     * view model is created.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final PromotionsDependencies promotionsDependencies;

      PaymentsHelpProvider(PromotionsDependencies promotionsDependencies) {
        this.promotionsDependencies = promotionsDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(promotionsDependencies.paymentsHelp());
      }
    }
  }
}
