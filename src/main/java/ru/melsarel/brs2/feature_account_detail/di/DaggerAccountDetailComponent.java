/*
 * Wires the account detail feature's object graph: a builder takes one AccountDetailDependencies,
 * and the component built from it turns that into providers for the starter, the repository, the
 * use cases and three view models. Providers that read from the dependencies call the matching
 * method on each get and reject a null result. Providers wrapped in DoubleCheck make one instance
 * per component and return it on later calls. Fragments receive a ViewModelFactory backed by a map
 * from view model class to provider, so each view model is built on demand with its inputs drawn
 * from the same graph.
 */
package ru.melsarel.brs2.feature_account_detail.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.AccountDetailInfoDb;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_account_detail.data.AccountDetailRepository;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailCompositeUseCase_Factory;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailRepositoryImpl;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase;
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailUseCase_Factory;
import ru.melsarel.brs2.feature_account_detail.navigation.AccountDetailNavDependencies;
import ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.AccountDetailFragment;
import ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.AccountDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingFragment;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingFragment_MembersInjector;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingsViewModel;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingsViewModel_Factory;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoFragment;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoViewModel;
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoViewModel_Factory;
import ru.melsarel.brs2.feature_account_detail.starter.AccountDetailStarterImpl_Factory;
import ru.melsarel.brs2.feature_account_detail.view_model.AccountDetailViewModel;
import ru.melsarel.brs2.feature_account_detail.view_model.AccountDetailViewModel_Factory;
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Holds no state; the private constructor leaves builder() as the only way in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAccountDetailComponent {
  private DaggerAccountDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter is called, and build() refuses to run while it is null.
     */
    private AccountDetailDependencies accountDetailDependencies;

    private Builder() {
    }

    public Builder accountDetailDependencies(AccountDetailDependencies accountDetailDependencies) {
      // An explicit null is rejected at once with a NullPointerException, so build() never
      // receives a null that was passed in.
      this.accountDetailDependencies = Preconditions.checkNotNull(accountDetailDependencies);
      return this;
    }

    public AccountDetailComponent build() {
      // Throws IllegalStateException naming AccountDetailDependencies if the setter was never
      // called. Each build() creates a new component with its own cached instances, even when
      // called twice on the same builder.
      Preconditions.checkBuilderRequirement(accountDetailDependencies, AccountDetailDependencies.class);
      return new AccountDetailComponentImpl(accountDetailDependencies);
    }
  }

  // Holds one provider per binding, all assigned once in initialize and not reassigned afterwards.
  private static final class AccountDetailComponentImpl implements AccountDetailComponent {
    private final AccountDetailComponentImpl accountDetailComponentImpl = this;

    /**
     * DoubleCheck-cached, so the component holds a single starter.
     */
    private Provider<AccountDetailStarter> bindAccountDetailStarterProvider;

    /**
     * Unscoped: each get builds a new repository from the network and database providers, and it
     * is used only through the cached binding below.
     */
    private Provider<AccountDetailRepositoryImpl> accountDetailRepositoryImplProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<AccountDetailInfoDb> accountDetailInfoDbProvider;

    /**
     * Wrapping the implementation provider in DoubleCheck means every use case in this component
     * shares one repository.
     */
    private Provider<AccountDetailRepository> bindAccountDetailRepositoryProvider;

    /**
     * Unscoped, so each view model that asks for it gets a new use case.
     */
    private Provider<AccountDetailUseCase> accountDetailUseCaseProvider;

    private Provider<AccountDetailCompositeUseCase> accountDetailCompositeUseCaseProvider;

    private Provider<ProductDetailApi> productDetailApiProvider;

    private Provider<ProductOperationViewModelApi> bindOperationViewModelProvider;

    private Provider<AccountDetailNavDependencies> navigationProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<AccountDetailViewModel> accountDetailViewModelProvider;

    private Provider<GetDocumentByFullUrlUseCase> getDocumentByUrlUseCaseProvider;

    private Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<CurrentRatePromotionInfoViewModel> currentRatePromotionInfoViewModelProvider;

    /**
     * Raw-typed provider of the class-to-provider map; it feeds only viewModelFactoryProvider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached factory handed only to CurrentRatePromotionInfoFragment; the other two fragments get
     * a freshly built ViewModelFactory instead.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private AccountDetailComponentImpl(AccountDetailDependencies accountDetailDependencies) {

      initialize(accountDetailDependencies);
    }

    /**
     * Order matters because each factory call captures the current field values. Every provider
     * must be assigned before a later line passes it on, and moving a line above its inputs would
     * hand a null to that factory. Reads from the dependencies are deferred behind the wrapper
     * providers, which call them only inside get.
     */
    private void initialize(final AccountDetailDependencies accountDetailDependencies) {
      // The starter factory takes no inputs, so the starter does not depend on anything in
      // AccountDetailDependencies.
      this.bindAccountDetailStarterProvider = DoubleCheck.provider((Provider) AccountDetailStarterImpl_Factory.create());
      // These wrappers only store the dependencies object; nothing is read from it until get.
      this.bankRestApiProvider = new BankRestApiProvider(accountDetailDependencies);
      this.accountDetailInfoDbProvider = new AccountDetailInfoDbProvider(accountDetailDependencies);
      // Needs bankRestApiProvider and accountDetailInfoDbProvider already assigned on the two
      // lines above.
      this.accountDetailRepositoryImplProvider = AccountDetailRepositoryImpl_Factory.create(bankRestApiProvider, accountDetailInfoDbProvider);
      this.bindAccountDetailRepositoryProvider = DoubleCheck.provider((Provider) accountDetailRepositoryImplProvider);
      // Both use cases receive the cached repository binding rather than the raw implementation
      // provider, so they share one instance.
      this.accountDetailUseCaseProvider = AccountDetailUseCase_Factory.create(bindAccountDetailRepositoryProvider);
      this.accountDetailCompositeUseCaseProvider = AccountDetailCompositeUseCase_Factory.create(bindAccountDetailRepositoryProvider);
      this.productDetailApiProvider = new ProductDetailApiProvider(accountDetailDependencies);
      // One ProductOperationViewModelApi per component, made from productDetailApi on first use
      // and shared by every AccountDetailViewModel.
      this.bindOperationViewModelProvider = DoubleCheck.provider(AccountDetailModule_Companion_BindOperationViewModelFactory.create(productDetailApiProvider));
      this.navigationProvider = new NavigationProvider(accountDetailDependencies);
      this.paymentsHelpProvider = new PaymentsHelpProvider(accountDetailDependencies);
      // Not wrapped in DoubleCheck, so the balance cache binding is resolved again each time a
      // view model needs one.
      this.provideBalanceCacheProvider = AccountDetailModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(accountDetailDependencies);
      // Unscoped: each get builds a new AccountDetailViewModel with fresh use cases, but with the
      // shared repository and operation view model. For example, two gets give two view models
      // whose use cases both wrap the one repository.
      this.accountDetailViewModelProvider = AccountDetailViewModel_Factory.create(accountDetailUseCaseProvider, accountDetailCompositeUseCaseProvider, bindOperationViewModelProvider, navigationProvider, provideBalanceCacheProvider, prefsManagerProvider);
      this.getDocumentByUrlUseCaseProvider = new GetDocumentByUrlUseCaseProvider(accountDetailDependencies);
      this.getArrestInfoUseCaseProvider = new GetArrestInfoUseCaseProvider(accountDetailDependencies);
      // Shares both use case providers and navigationProvider with AccountDetailViewModel; the
      // document and arrest use cases come straight from the dependencies.
      this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(accountDetailUseCaseProvider, accountDetailCompositeUseCaseProvider, getDocumentByUrlUseCaseProvider, getArrestInfoUseCaseProvider, navigationProvider);
      // Needs only navigation, so it reads nothing else from the dependencies.
      this.currentRatePromotionInfoViewModelProvider = CurrentRatePromotionInfoViewModel_Factory.create(navigationProvider);
      // The expected size of 3 matches the three view model entries, and the casts fit the map's
      // javax.inject.Provider value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
          .put(AccountDetailViewModel.class, (javax.inject.Provider) accountDetailViewModelProvider)
          .put(AccountSettingsViewModel.class, (javax.inject.Provider) accountSettingsViewModelProvider)
          .put(CurrentRatePromotionInfoViewModel.class, (javax.inject.Provider) currentRatePromotionInfoViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Caches one ViewModelFactory for this component; it is used only when injecting
      // CurrentRatePromotionInfoFragment.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    /**
     * Each inject overload delegates to its private helper, which sets the fragment's view model
     * factory and returns the same fragment.
     */
    @Override
    public void inject(AccountDetailFragment accountDetailFragment) {
      injectAccountDetailFragment(accountDetailFragment);
    }

    @Override
    public void inject(AccountSettingFragment accountSettingFragment) {
      injectAccountSettingFragment(accountSettingFragment);
    }

    @Override
    public void inject(CurrentRatePromotionInfoFragment currentRatePromotionInfoFragment) {
      injectCurrentRatePromotionInfoFragment(currentRatePromotionInfoFragment);
    }

    /**
     * Repeated calls return the same starter, because its provider is DoubleCheck-cached.
     */
    @Override
    public AccountDetailStarter starter() {
      return bindAccountDetailStarterProvider.get();
    }

    private AccountDetailFragment injectAccountDetailFragment(AccountDetailFragment instance) {
      // viewModelFactory() builds a new factory and a new map on each injection, although the
      // map's values are the shared provider fields.
      AccountDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AccountSettingFragment injectAccountSettingFragment(AccountSettingFragment instance) {
      // Same path as AccountDetailFragment: a fresh factory per injection.
      AccountSettingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private CurrentRatePromotionInfoFragment injectCurrentRatePromotionInfoFragment(CurrentRatePromotionInfoFragment instance) {
      // Unlike the two fragments above, this one receives the single cached factory, so all its
      // injections in one component share it.
      CurrentRatePromotionInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Holds the same three entries as mapOfClassOfAndProviderOfViewModelProvider, but is built
     * directly and not cached.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // For example, a lookup of AccountSettingsViewModel.class finds
      // accountSettingsViewModelProvider, whose get builds a new view model; a class outside these
      // three keys has no entry.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(AccountDetailViewModel.class, (javax.inject.Provider) accountDetailViewModelProvider).put(AccountSettingsViewModel.class, (javax.inject.Provider) accountSettingsViewModelProvider).put(CurrentRatePromotionInfoViewModel.class, (javax.inject.Provider) currentRatePromotionInfoViewModelProvider).build();
    }

    /**
     * Calls bankRestApi() again on each get instead of storing the result.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final AccountDetailDependencies accountDetailDependencies;

      BankRestApiProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public BankNetwork get() {
        // A null return from the dependencies makes checkNotNullFromComponent throw
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.bankRestApi());
      }
    }

    /**
     * Like the other wrappers, it forwards to the dependencies on every get and rejects null.
     */
    private static final class AccountDetailInfoDbProvider implements Provider<AccountDetailInfoDb> {
      private final AccountDetailDependencies accountDetailDependencies;

      AccountDetailInfoDbProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public AccountDetailInfoDb get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.accountDetailInfoDb());
      }
    }

    /**
     * Only the DoubleCheck-cached operation view model binding uses this provider.
     */
    private static final class ProductDetailApiProvider implements Provider<ProductDetailApi> {
      private final AccountDetailDependencies accountDetailDependencies;

      ProductDetailApiProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public ProductDetailApi get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.productDetailApi());
      }
    }

    /**
     * Shared by all three view model providers, and each get calls navigation() anew.
     */
    private static final class NavigationProvider implements Provider<AccountDetailNavDependencies> {
      private final AccountDetailDependencies accountDetailDependencies;

      NavigationProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public AccountDetailNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.navigation());
      }
    }

    /**
     * Used only by the balance cache binding, which is not cached.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final AccountDetailDependencies accountDetailDependencies;

      PaymentsHelpProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.paymentsHelp());
      }
    }

    /**
     * Only AccountDetailViewModel_Factory receives this provider.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final AccountDetailDependencies accountDetailDependencies;

      PrefsManagerProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.prefsManager());
      }
    }

    /**
     * Only AccountSettingsViewModel_Factory receives this provider.
     */
    private static final class GetDocumentByUrlUseCaseProvider implements Provider<GetDocumentByFullUrlUseCase> {
      private final AccountDetailDependencies accountDetailDependencies;

      GetDocumentByUrlUseCaseProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public GetDocumentByFullUrlUseCase get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.getDocumentByUrlUseCase());
      }
    }

    /**
     * Also handed only to AccountSettingsViewModel_Factory, and it rejects a null result in the
     * same way.
     */
    private static final class GetArrestInfoUseCaseProvider implements Provider<GetArrestInfoUseCase> {
      private final AccountDetailDependencies accountDetailDependencies;

      GetArrestInfoUseCaseProvider(AccountDetailDependencies accountDetailDependencies) {
        this.accountDetailDependencies = accountDetailDependencies;
      }

      @Override
      public GetArrestInfoUseCase get() {
        return Preconditions.checkNotNullFromComponent(accountDetailDependencies.getArrestInfoUseCase());
      }
    }
  }
}
