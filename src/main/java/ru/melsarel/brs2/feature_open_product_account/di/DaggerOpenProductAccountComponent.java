/*
 * Builds and holds the object graph for the open-product-account screens. A Builder takes one
 * OpenProductAccountDependencies, and the component wires the network, payments-help, navigation
 * and passport-check objects from it into a repository, use cases and view-model providers, then
 * hands them to four fragment types. initialize creates every provider once, in dependency order,
 * and the component keeps them for its lifetime. Only the starter and the repository are cached;
 * every other provider creates or fetches its object anew on each get(). Fragments receive a
 * ViewModelFactory backed by a class-to-provider map, except CurrentAccountDetailFragment, which
 * receives a lazily resolved CurrentAccountDetailViewModel.Factory.
 */
package ru.melsarel.brs2.feature_open_product_account.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_open_product_account.data.OpenProductAccountRepositoryImpl;
import ru.melsarel.brs2.feature_open_product_account.data.OpenProductAccountRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.AccountShowcaseUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.AccountShowcaseUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.CreateAccountUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.CreateAccountUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.CurrentAccountDetailUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.CurrentAccountDetailUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.GetTariffUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.GetTariffUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenCurrentAccountCreateUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenCurrentAccountCreateUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenProductAccountRepository;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenSavingAccountCreateUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenSavingAccountCreateUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.ProductListUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.domain.SavingAccountDetailUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.SavingAccountDetailUseCase_Factory;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountStarterImpl_Factory;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.AdditionalConditionsFragment;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.AdditionalConditionsFragment_MembersInjector;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.CurrentAccountDetailFragment;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.CurrentAccountDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.ProductAccountShowcaseFragment;
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.ProductAccountShowcaseFragment_MembersInjector;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.AdditionalConditionsViewModel;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.AdditionalConditionsViewModel_Factory;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.CurrentAccountDetailViewModel;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.CurrentAccountDetailViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.ProductAccountShowcaseViewModel;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.ProductAccountShowcaseViewModel_Factory;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.SavingAccountDetailViewModel;
import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.SavingAccountDetailViewModel_Factory;
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.utils.ViewModelFactory;

/**
 * Holds no state itself, and the private constructor blocks instantiation, so builder() is the
 * only way in.
 */
@DaggerGenerated
public final class DaggerOpenProductAccountComponent {
  private DaggerOpenProductAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required dependency; calling build() twice yields two independent
   * components, each with its own cached repository and starter.
   */
  public static final class Builder {
    private OpenProductAccountDependencies openProductAccountDependencies;

    private Builder() {
    }

    public Builder openProductAccountDependencies(
        OpenProductAccountDependencies openProductAccountDependencies) {
      // Rejects null at once with a NullPointerException, so build() can only see null when the
      // setter was never called.
      this.openProductAccountDependencies = Preconditions.checkNotNull(openProductAccountDependencies);
      return this;
    }

    public OpenProductAccountComponent build() {
      // Throws IllegalStateException when the setter was never called; this is the only
      // requirement build() checks.
      Preconditions.checkBuilderRequirement(openProductAccountDependencies, OpenProductAccountDependencies.class);
      return new OpenProductAccountComponentImpl(openProductAccountDependencies);
    }
  }

  /**
   * Each provider field is assigned once, during construction, and is then read by the inject
   * methods, starter() and the view-model map.
   */
  private static final class OpenProductAccountComponentImpl implements OpenProductAccountComponent {
    private final OpenProductAccountComponentImpl openProductAccountComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<OpenProductAccountStarter> bindOpenProductStaterProvider;

    private Provider<OpenProductAccountRepositoryImpl> openProductAccountRepositoryImplProvider;

    /**
     * Cached wrapper around the repository implementation, so every use case built by this
     * component shares one repository instance.
     */
    private Provider<OpenProductAccountRepository> bindRepositoryProvider;

    private Provider<SavingAccountDetailUseCase> savingAccountDetailUseCaseProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<CreateAccountUseCase> createAccountUseCaseProvider;

    private Provider<OpenSavingAccountCreateUseCase> openSavingAccountCreateUseCaseProvider;

    private Provider<GetTariffUseCase> getTariffUseCaseProvider;

    private Provider<ProductsCache> provideProductsCacheProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<RecycleClientProductRequestUseCase> recycleClientProductRequestUseCaseProvider;

    private Provider<OpenProductAccountNavDependencies> navigationProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<SavingAccountDetailViewModel> savingAccountDetailViewModelProvider;

    private Provider<AccountShowcaseUseCase> accountShowcaseUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<ProductAccountShowcaseViewModel> productAccountShowcaseViewModelProvider;

    private Provider<CurrentAccountDetailUseCase> currentAccountDetailUseCaseProvider;

    private Provider<OpenCurrentAccountCreateUseCase> openCurrentAccountCreateUseCaseProvider;

    /**
     * Supplies CurrentAccountDetailViewModel.Factory, which is not in the view-model map and
     * reaches its fragment only through DoubleCheck.lazy.
     */
    private Provider<CurrentAccountDetailViewModel.Factory> factoryProvider;

    /**
     * Kept beside the providers because injectSavingAccountDetailFragment reads navigation() from
     * it and also passes the whole object to the fragment.
     */
    private final OpenProductAccountDependencies openProductAccountDependencies;

    private OpenProductAccountComponentImpl(
        OpenProductAccountDependencies openProductAccountDependencies) {
      this.openProductAccountDependencies = openProductAccountDependencies;

      // All providers are built here, before any inject or starter call can run, so those methods
      // never see an unset field.
      initialize(openProductAccountDependencies);
    }

    /**
     * The suppression covers the raw Provider casts used to pass the repository and starter
     * providers where a differently typed provider is expected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OpenProductAccountDependencies openProductAccountDependencies) {
      // Order matters: each create call captures the provider objects passed to it at that moment,
      // so every provider must be assigned before any line that uses it. Moving a line above its
      // inputs would hand a null provider to that factory.
      this.bankRestApiProvider = new BankRestApiProvider(openProductAccountDependencies);
      // DoubleCheck makes the starter a single instance per component, created on the first
      // starter() call.
      this.bindOpenProductStaterProvider = DoubleCheck.provider((Provider) OpenProductAccountStarterImpl_Factory.create());
      // Unscoped on its own; the next line wraps it so only one repository instance is created per
      // component.
      this.openProductAccountRepositoryImplProvider = OpenProductAccountRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider)openProductAccountRepositoryImplProvider);
      // These use cases are unscoped, so each view-model creation gets new use-case objects, all
      // sharing the one cached repository.
      this.savingAccountDetailUseCaseProvider = SavingAccountDetailUseCase_Factory.create((Provider) bindRepositoryProvider);
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(bindRepositoryProvider);
      this.createAccountUseCaseProvider = CreateAccountUseCase_Factory.create(bindRepositoryProvider);
      this.openSavingAccountCreateUseCaseProvider = OpenSavingAccountCreateUseCase_Factory.create(bindRepositoryProvider);
      this.getTariffUseCaseProvider = GetTariffUseCase_Factory.create((Provider) bindRepositoryProvider);
      // One payments-help adapter feeds both cache providers below, and each of their get() calls
      // asks paymentsHelp() again.
      this.paymentsHelpProvider = new PaymentsHelpProvider(openProductAccountDependencies);
      this.provideProductsCacheProvider = OpenProductBindModule_Companion_ProvideProductsCacheFactory.create(paymentsHelpProvider);
      // This use-case provider is shared by the saving-account view model and the current-account
      // factory.
      this.recycleClientProductRequestUseCaseProvider = RecycleClientProductRequestUseCase_Factory.create(provideProductsCacheProvider);
      // Reused by three consumers: the saving-account and showcase view models and the
      // current-account factory.
      this.navigationProvider = new NavigationProvider(openProductAccountDependencies);
      this.provideBalanceCacheProvider = OpenProductBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // Argument order must match the factory's create signature; all eight providers are assigned
      // above this line.
      this.savingAccountDetailViewModelProvider = SavingAccountDetailViewModel_Factory.create(savingAccountDetailUseCaseProvider, productListUseCaseProvider, createAccountUseCaseProvider, openSavingAccountCreateUseCaseProvider, getTariffUseCaseProvider, recycleClientProductRequestUseCaseProvider, navigationProvider, provideBalanceCacheProvider);
      this.accountShowcaseUseCaseProvider = AccountShowcaseUseCase_Factory.create((Provider) bindRepositoryProvider);
      this.checkPassportProvider = new CheckPassportProvider(openProductAccountDependencies);
      this.productAccountShowcaseViewModelProvider = ProductAccountShowcaseViewModel_Factory.create(accountShowcaseUseCaseProvider, navigationProvider, checkPassportProvider);
      this.currentAccountDetailUseCaseProvider = CurrentAccountDetailUseCase_Factory.create(bindRepositoryProvider);
      this.openCurrentAccountCreateUseCaseProvider = OpenCurrentAccountCreateUseCase_Factory.create(bindRepositoryProvider);
      // Comes last because it depends on navigation, the two current-account use cases and the
      // recycle use case, all assigned above.
      this.factoryProvider = CurrentAccountDetailViewModel_Factory_Factory.create(navigationProvider, currentAccountDetailUseCaseProvider, openCurrentAccountCreateUseCaseProvider, recycleClientProductRequestUseCaseProvider);
    }

    /**
     * Each inject overload delegates to a private method that sets fields on the given fragment
     * and returns it; that return value is ignored here.
     */
    @Override
    public void inject(SavingAccountDetailFragment fragment) {
      injectSavingAccountDetailFragment(fragment);
    }

    @Override
    public void inject(ProductAccountShowcaseFragment fragment) {
      injectProductAccountShowcaseFragment(fragment);
    }

    @Override
    public void inject(CurrentAccountDetailFragment fragment) {
      injectCurrentAccountDetailFragment(fragment);
    }

    @Override
    public void inject(AdditionalConditionsFragment fragment) {
      injectAdditionalConditionsFragment(fragment);
    }

    /**
     * Returns the same starter instance on every call for this component, because its provider is
     * cached.
     */
    @Override
    public OpenProductAccountStarter starter() {
      return bindOpenProductStaterProvider.get();
    }

    private SavingAccountDetailFragment injectSavingAccountDetailFragment(
        SavingAccountDetailFragment instance) {
      // A new ViewModelFactory and map are built for every injection, but the view-model providers
      // inside them are the shared fields.
      SavingAccountDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // navigation() is called now, at injection time, and a null result throws
      // NullPointerException before the dependencies are injected.
      SavingAccountDetailFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(openProductAccountDependencies.navigation()));
      // Passes the same dependencies object this component was built with.
      SavingAccountDetailFragment_MembersInjector.injectDependencies(instance, openProductAccountDependencies);
      return instance;
    }

    private ProductAccountShowcaseFragment injectProductAccountShowcaseFragment(
        ProductAccountShowcaseFragment instance) {
      // The showcase fragment receives only the map-backed ViewModelFactory.
      ProductAccountShowcaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private CurrentAccountDetailFragment injectCurrentAccountDetailFragment(
        CurrentAccountDetailFragment instance) {
      // DoubleCheck.lazy defers creating the Factory until the fragment first calls get() on it,
      // then returns that same Factory for this fragment. Another injection gets a new Lazy and so
      // a new Factory.
      CurrentAccountDetailFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private AdditionalConditionsFragment injectAdditionalConditionsFragment(
        AdditionalConditionsFragment instance) {
      AdditionalConditionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Maps each view-model class to its provider; CurrentAccountDetailViewModel has no entry here,
     * because it is reached only through its own factory.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The size hint 3 equals the number of put calls, and the raw casts widen each typed
      // provider to Provider<ViewModel>. AdditionalConditionsViewModel's factory takes no
      // arguments and is created anew on each call.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(SavingAccountDetailViewModel.class, (javax.inject.Provider) savingAccountDetailViewModelProvider).put(ProductAccountShowcaseViewModel.class, (javax.inject.Provider) productAccountShowcaseViewModelProvider).put(AdditionalConditionsViewModel.class, (javax.inject.Provider) AdditionalConditionsViewModel_Factory.create()).build();
    }

    /**
     * Wraps a freshly built map on each call; nothing here is cached.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Adapter that reads bankRestApi() from the dependencies on every get() and throws
     * NullPointerException if it returns null. The three adapters below follow the same pattern
     * for paymentsHelp, navigation and checkPassport.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final OpenProductAccountDependencies openProductAccountDependencies;

      BankRestApiProvider(OpenProductAccountDependencies openProductAccountDependencies) {
        this.openProductAccountDependencies = openProductAccountDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(openProductAccountDependencies.bankRestApi());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final OpenProductAccountDependencies openProductAccountDependencies;

      PaymentsHelpProvider(OpenProductAccountDependencies openProductAccountDependencies) {
        this.openProductAccountDependencies = openProductAccountDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(openProductAccountDependencies.paymentsHelp());
      }
    }

    private static final class NavigationProvider implements Provider<OpenProductAccountNavDependencies> {
      private final OpenProductAccountDependencies openProductAccountDependencies;

      NavigationProvider(OpenProductAccountDependencies openProductAccountDependencies) {
        this.openProductAccountDependencies = openProductAccountDependencies;
      }

      @Override
      public OpenProductAccountNavDependencies get() {
        // Every view-model or factory creation that needs navigation calls navigation() again
        // through this adapter.
        return Preconditions.checkNotNullFromComponent(openProductAccountDependencies.navigation());
      }
    }

    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final OpenProductAccountDependencies openProductAccountDependencies;

      CheckPassportProvider(OpenProductAccountDependencies openProductAccountDependencies) {
        this.openProductAccountDependencies = openProductAccountDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(openProductAccountDependencies.checkPassport());
      }
    }
  }
}
