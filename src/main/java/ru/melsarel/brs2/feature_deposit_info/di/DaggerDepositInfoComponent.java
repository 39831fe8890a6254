/*
 * Dagger component wiring for the deposit-info feature. The Builder takes one
 * DepositInfoDependencies, and build() creates DepositInfoComponentImpl, whose initialize() chains
 * providers from outside dependencies through a repository and use cases into four view-model
 * providers. Fragments are injected with a ViewModelFactory built from a class-keyed map of those
 * view-model providers, and three of the fragments also receive the OTP dialog provider. Providers
 * wrapped in DoubleCheck keep one instance for the life of the component, and the rest are asked
 * again on every get(). No object is created until some provider's get() runs.
 */
package ru.melsarel.brs2.feature_deposit_info.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.DepositDetailInfoDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositAutoRenewalUseCase;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositAutoRenewalUseCase_Factory;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoCompositeUseCase;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoCompositeUseCase_Factory;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoUseCase;
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoUseCase_Factory;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositAccountChangeViewModel;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositAccountChangeViewModel_Factory;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositInfoViewModel;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositInfoViewModel_Factory;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositSettingsViewModel;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositSettingsViewModel_Factory;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositWithdrawalViewModel;
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositWithdrawalViewModel_Factory;
import ru.melsarel.brs2.feature_deposit_info.repository.DepositInfoRepositoryImpl;
import ru.melsarel.brs2.feature_deposit_info.repository.DepositInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_deposit_info.starter.DepositInfoStarterImpl_Factory;
import ru.melsarel.brs2.feature_deposit_info.ui.DepositInfoFragment;
import ru.melsarel.brs2.feature_deposit_info.ui.DepositInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_deposit_info.ui.DepositSettingsFragment;
import ru.melsarel.brs2.feature_deposit_info.ui.DepositSettingsFragment_MembersInjector;
import ru.melsarel.brs2.feature_deposit_info.ui.account_change.DepositAccountChangeFragment;
import ru.melsarel.brs2.feature_deposit_info.ui.account_change.DepositAccountChangeFragment_MembersInjector;
import ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.DepositWithdrawalFragment;
import ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.DepositWithdrawalFragment_MembersInjector;
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoStarter;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerDepositInfoComponent {
  // The private constructor means the class is never instantiated; builder() is the only way in.
  private DaggerDepositInfoComponent() {
  }

  // Each call returns a fresh Builder with no dependencies set.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until depositInfoDependencies() is called, and build() refuses to run while it is
     * still null.
     */
    private DepositInfoDependencies depositInfoDependencies;

    private Builder() {
    }

    /**
     * Throws NullPointerException for a null argument. Calling it again replaces the earlier
     * value, and it returns this so calls can be chained.
     */
    public Builder depositInfoDependencies(DepositInfoDependencies depositInfoDependencies) {
      this.depositInfoDependencies = Preconditions.checkNotNull(depositInfoDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the setter was never called. Each
     * build() makes a separate component with its own DoubleCheck caches, but every component from
     * one builder shares the same dependencies object.
     */
    public DepositInfoComponent build() {
      Preconditions.checkBuilderRequirement(depositInfoDependencies, DepositInfoDependencies.class);
      return new DepositInfoComponentImpl(depositInfoDependencies);
    }
  }

  private static final class DepositInfoComponentImpl implements DepositInfoComponent {
    private final DepositInfoComponentImpl depositInfoComponentImpl = this;

    /**
     * Every provider field is assigned exactly once in initialize(). The fields wrapped in
     * DoubleCheck (starter, repository, operation view model, composite use case, OTP dialog)
     * create their object on first get() and then return it every time.
     */
    private Provider<DepositInfoStarter> bindStarterProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<DepositDetailInfoDb> depositDetailInfoDbProvider;

    private Provider<DepositInfoRepositoryImpl> depositInfoRepositoryImplProvider;

    private Provider<DepositInfoRepository> bindRepositoryProvider;

    private Provider<DepositInfoUseCase> depositInfoUseCaseProvider;

    private Provider<ProductDetailApi> productDetailApiProvider;

    private Provider<ProductOperationViewModelApi> bindOperationViewModelProvider;

    private Provider<DepositInfoCompositeUseCase> depositInfoCompositeUseCaseProvider;

    private Provider<DepositInfoNavDependencies> navigationProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<DepositInfoViewModel> depositInfoViewModelProvider;

    private Provider<DepositAutoRenewalUseCase> depositAutoRenewalUseCaseProvider;

    private Provider<GetDocumentByFullUrlUseCase> getDocumentByUrlUseCaseProvider;

    private Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

    private Provider<DepositSettingsViewModel> depositSettingsViewModelProvider;

    private Provider<DepositAccountChangeViewModel> depositAccountChangeViewModelProvider;

    private Provider<DepositWithdrawalViewModel> depositWithdrawalViewModelProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * All fields are set before the constructor returns, so no interface method can see an
     * unassigned provider.
     */
    private DepositInfoComponentImpl(DepositInfoDependencies depositInfoDependenciesParam) {
      initialize(depositInfoDependenciesParam);
    }

    /**
     * Order matters here: each factory is created from provider fields assigned on earlier lines,
     * so moving a line above one of its inputs would hand that factory a null provider. The raw
     * (Provider) casts turn implementation-typed providers into interface-typed fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DepositInfoDependencies depositInfoDependenciesParam) {
      // The starter factory takes no inputs, and the DoubleCheck wrapper makes starter() return
      // one shared instance.
      this.bindStarterProvider = DoubleCheck.provider((Provider) DepositInfoStarterImpl_Factory.create());
      // These adapters store only the dependencies object and call its accessor on each get(), so
      // nothing is read from it during construction.
      this.bankNetworkProvider = new BankNetworkProvider(depositInfoDependenciesParam);
      this.depositDetailInfoDbProvider = new DepositDetailInfoDbProvider(depositInfoDependenciesParam);
      this.depositInfoRepositoryImplProvider = DepositInfoRepositoryImpl_Factory.create(bankNetworkProvider, depositDetailInfoDbProvider);
      // Caching here makes every use case and view model in this component share one repository,
      // even though the implementation factory on the line above is not cached.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) depositInfoRepositoryImplProvider);
      // Not wrapped in DoubleCheck, so each get() goes back to the factory.
      this.depositInfoUseCaseProvider = DepositInfoUseCase_Factory.create(bindRepositoryProvider);
      this.productDetailApiProvider = new ProductDetailApiProvider(depositInfoDependenciesParam);
      this.bindOperationViewModelProvider = DoubleCheck.provider((Provider) DepositInfoBindModule_Companion_BindOperationViewModelFactory.create(productDetailApiProvider));
      // Cached, so DepositInfoViewModel and DepositSettingsViewModel receive the same composite
      // use-case instance.
      this.depositInfoCompositeUseCaseProvider = DoubleCheck.provider((Provider) DepositInfoCompositeUseCase_Factory.create(bindRepositoryProvider));
      this.navigationProvider = new NavigationProvider(depositInfoDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(depositInfoDependenciesParam);
      // The view-model providers are not cached at this level; each get() goes through the factory
      // with the current inputs.
      this.depositInfoViewModelProvider = DepositInfoViewModel_Factory.create(depositInfoUseCaseProvider, bindOperationViewModelProvider, depositInfoCompositeUseCaseProvider, navigationProvider, prefsManagerProvider);
      // Uses the same cached repository and the same database adapter that the repository
      // implementation receives.
      this.depositAutoRenewalUseCaseProvider = DepositAutoRenewalUseCase_Factory.create(bindRepositoryProvider, depositDetailInfoDbProvider);
      this.getDocumentByUrlUseCaseProvider = new GetDocumentByUrlUseCaseProvider(depositInfoDependenciesParam);
      this.getArrestInfoUseCaseProvider = new GetArrestInfoUseCaseProvider(depositInfoDependenciesParam);
      this.depositSettingsViewModelProvider = DepositSettingsViewModel_Factory.create(depositInfoCompositeUseCaseProvider, depositAutoRenewalUseCaseProvider, getDocumentByUrlUseCaseProvider, getArrestInfoUseCaseProvider, navigationProvider);
      this.depositAccountChangeViewModelProvider = DepositAccountChangeViewModel_Factory.create(bindRepositoryProvider, navigationProvider);
      this.depositWithdrawalViewModelProvider = DepositWithdrawalViewModel_Factory.create(bindRepositoryProvider, navigationProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(depositInfoDependenciesParam);
      // Cached, so all three fragments that receive this provider get the same OtpDialog from it.
      this.provideOtpDialogProvider = DoubleCheck.provider((Provider) DepositInfoBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider));
    }

    /**
     * Returns the same instance on every call because bindStarterProvider is a DoubleCheck.
     */
    @Override
    public DepositInfoStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public void inject(final DepositInfoFragment fragment) {
      injectDepositInfoFragment(fragment);
    }

    @Override
    public void inject(final DepositSettingsFragment fragment) {
      injectDepositSettingsFragment(fragment);
    }

    @Override
    public void inject(final DepositWithdrawalFragment fragment) {
      injectDepositWithdrawalFragment(fragment);
    }

    @Override
    public void inject(final DepositAccountChangeFragment fragment) {
      injectDepositAccountChangeFragment(fragment);
    }

    /**
     * Each injection builds a new ViewModelFactory and map, but the providers inside them are the
     * component's shared fields. This fragment receives no OTP dialog.
     */
    private DepositInfoFragment injectDepositInfoFragment(DepositInfoFragment instance) {
      DepositInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DepositSettingsFragment injectDepositSettingsFragment(DepositSettingsFragment instance) {
      DepositSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The provider is handed over rather than an OtpDialog, so the dialog is only created when
      // the fragment first calls get().
      DepositSettingsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private DepositWithdrawalFragment injectDepositWithdrawalFragment(DepositWithdrawalFragment instance) {
      DepositWithdrawalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      DepositWithdrawalFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private DepositAccountChangeFragment injectDepositAccountChangeFragment(DepositAccountChangeFragment instance) {
      DepositAccountChangeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      DepositAccountChangeFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Builds a four-entry map, sized with the expected count of four, keyed by view-model class.
     * The raw casts let the typed providers be stored as Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(4).put(DepositInfoViewModel.class, (Provider) depositInfoViewModelProvider).put(DepositSettingsViewModel.class, (Provider) depositSettingsViewModelProvider).put(DepositAccountChangeViewModel.class, (Provider) depositAccountChangeViewModelProvider).put(DepositWithdrawalViewModel.class, (Provider) depositWithdrawalViewModelProvider).build();
    }

    /**
     * Creates a new factory and a new map on every call, which happens once per fragment
     * injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This is one of eight adapter classes with the same shape. Each stores the dependencies
     * object and reads one accessor from it on every get().
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final DepositInfoDependencies depositInfoDependencies;

      BankNetworkProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public BankNetwork get() {
        // checkNotNullFromComponent throws NullPointerException when the dependencies object
        // returns null for this accessor.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.bankNetwork());
      }
    }

    private static final class DepositDetailInfoDbProvider implements Provider<DepositDetailInfoDb> {
      private final DepositInfoDependencies depositInfoDependencies;

      DepositDetailInfoDbProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public DepositDetailInfoDb get() {
        // A null database from the dependencies fails here on first use, not when the component is
        // built.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.depositDetailInfoDb());
      }
    }

    private static final class ProductDetailApiProvider implements Provider<ProductDetailApi> {
      private final DepositInfoDependencies depositInfoDependencies;

      ProductDetailApiProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public ProductDetailApi get() {
        // This is called only through the cached operation-view-model provider, so it normally
        // runs at most once per component.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.productDetailApi());
      }
    }

    private static final class NavigationProvider implements Provider<DepositInfoNavDependencies> {
      private final DepositInfoDependencies depositInfoDependencies;

      NavigationProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public DepositInfoNavDependencies get() {
        // The same navigation adapter feeds all four view-model factories.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.navigation());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final DepositInfoDependencies depositInfoDependencies;

      PrefsManagerProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public PrefsManager get() {
        // Throws NullPointerException if prefsManager() returns null.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.prefsManager());
      }
    }

    private static final class GetDocumentByUrlUseCaseProvider implements Provider<GetDocumentByFullUrlUseCase> {
      private final DepositInfoDependencies depositInfoDependencies;

      GetDocumentByUrlUseCaseProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public GetDocumentByFullUrlUseCase get() {
        // Fails with NullPointerException on a null use case when DepositSettingsViewModel is
        // first created.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.getDocumentByUrlUseCase());
      }
    }

    private static final class GetArrestInfoUseCaseProvider implements Provider<GetArrestInfoUseCase> {
      private final DepositInfoDependencies depositInfoDependencies;

      GetArrestInfoUseCaseProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public GetArrestInfoUseCase get() {
        // Fails with NullPointerException on a null use case when DepositSettingsViewModel is
        // first created.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.getArrestInfoUseCase());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final DepositInfoDependencies depositInfoDependencies;

      OtpVerificationProvider(DepositInfoDependencies depositInfoDependencies) {
        this.depositInfoDependencies = depositInfoDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // This is read only through the cached OTP dialog provider, so the first dialog request
        // triggers it.
        return Preconditions.checkNotNullFromComponent(depositInfoDependencies.otpVerification());
      }
    }
  }
}
