/*
 * Builds the credit detail feature's dependency graph and injects its five fragment types. The
 * Builder requires one CreditDetailDependencies object, and build() hands it to
 * CreditDetailComponentImpl. Its initialize method wires providers that read each external service
 * from that object on demand. Those providers are composed into a repository and view model
 * factories. Two view models are grouped into a class-keyed map behind a single ViewModelFactory,
 * held once per component. Depending on the fragment, the inject methods hand over lazy factories,
 * raw providers or already resolved instances.
 */
package ru.melsarel.brs2.feature_credit_detail.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailRepaymentInfoViewModel;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailRepaymentInfoViewModel_Factory;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailScheduleViewModel;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailScheduleViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailSettingsViewModel;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailSettingsViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailViewModel;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditPayInfoBottomSheetViewModel;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditPayInfoBottomSheetViewModel_Factory;
import ru.melsarel.brs2.feature_credit_detail.repository.CreditDetailRepositoryImpl;
import ru.melsarel.brs2.feature_credit_detail.repository.CreditDetailRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_credit_detail.starter.CreditDetailStarterImpl;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailFragment;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailFragment_MembersInjector;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailRepaymentInfoFragment;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailRepaymentInfoFragment_MembersInjector;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailScheduleFragment;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailScheduleFragment_MembersInjector;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailSettingsFragment;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailSettingsFragment_MembersInjector;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditPayInfoBottomSheetFragment;
import ru.melsarel.brs2.feature_credit_detail.ui.CreditPayInfoBottomSheetFragment_MembersInjector;
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailStarter;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi;
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi;
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase;
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerCreditDetailComponent {
  /**
   * Not instantiable; builder() is the only way to obtain a component.
   */
  private DaggerCreditDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreditDetailDependencies creditDetailDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling this twice keeps only the last
     * value.
     */
    public Builder creditDetailDependencies(CreditDetailDependencies creditDetailDependencies) {
      this.creditDetailDependencies = Preconditions.checkNotNull(creditDetailDependencies);
      return this;
    }

    public CreditDetailComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component cannot be
      // built without its dependencies.
      Preconditions.checkBuilderRequirement(creditDetailDependencies, CreditDetailDependencies.class);
      return new CreditDetailComponentImpl(creditDetailDependencies);
    }
  }

  /**
   * Holds one provider per binding; every field is assigned once in initialize and only read
   * afterwards. Each component instance gets its own scoped ViewModelFactory, so two built
   * components do not share it.
   */
  private static final class CreditDetailComponentImpl implements CreditDetailComponent {
    private final CreditDetailComponentImpl creditDetailComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<CreditDetailRepositoryImpl> creditDetailRepositoryImplProvider;

    private Provider<CreditDetailNavDependencies> navigationProvider;

    private Provider<FullRepaymentViewModelApi> fullRepaymentProvider;

    private Provider<PartRepaymentViewModelApi> partRepaymentProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

    private Provider<CreditDetailViewModel.Factory> factoryProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<GetDocumentByFullUrlUseCase> getDocumentByUrlUseCaseProvider;

    private Provider<GetArrestInfoUseCase> getArrestInfoUseCaseProvider;

    private Provider<CreditDetailSettingsViewModel.Factory> factoryProvider2;

    private Provider<CreditDetailRepaymentInfoViewModel> creditDetailRepaymentInfoViewModelProvider;

    private Provider<CreditPayInfoBottomSheetViewModel> creditPayInfoBottomSheetViewModelProvider;

    /**
     * Raw type holding the provider of a map from view model class to view model provider; its
     * only reader is ViewModelFactory_Factory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<CreditDetailScheduleViewModel.Factory> factoryProvider3;

    /**
     * Scoped provider shared by the repayment info and pay info bottom sheet fragments, which both
     * receive the same instance from this component.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_credit_detail_gmsReleaseProvider;

    private CreditDetailComponentImpl(CreditDetailDependencies creditDetailDependenciesParam) {

      // All wiring happens in the constructor, so the component is ready once build() returns,
      // though no dependency accessor has been called yet.
      initialize(creditDetailDependenciesParam);

    }

    /**
     * Order matters: each create call captures provider fields assigned earlier. Moving a line
     * below the lines that use it would hand a null provider to a factory. The dependency
     * providers built here only store the dependencies object and call nothing on it.
     */
    private void initialize(final CreditDetailDependencies creditDetailDependenciesParam) {
      this.bankNetworkProvider = new BankNetworkProvider(creditDetailDependenciesParam);
      // The repository reads BankNetwork through bankNetworkProvider. This provider is not wrapped
      // in DoubleCheck, so nothing in this component caches a repository between requests.
      this.creditDetailRepositoryImplProvider = CreditDetailRepositoryImpl_Factory.create(bankNetworkProvider);
      this.navigationProvider = new NavigationProvider(creditDetailDependenciesParam);
      this.fullRepaymentProvider = new FullRepaymentProvider(creditDetailDependenciesParam);
      this.partRepaymentProvider = new PartRepaymentProvider(creditDetailDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(creditDetailDependenciesParam);
      this.coolingOffPeriodUseCaseProvider = new CoolingOffPeriodUseCaseProvider(creditDetailDependenciesParam);
      // The raw cast lets the repository implementation provider fill a parameter of another
      // element type. This factory also takes navigation, both repayment APIs, prefs and the
      // cooling off period use case.
      this.factoryProvider = CreditDetailViewModel_Factory_Factory.create((Provider) creditDetailRepositoryImplProvider, navigationProvider, fullRepaymentProvider, partRepaymentProvider, prefsManagerProvider, coolingOffPeriodUseCaseProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(creditDetailDependenciesParam);
      // The OTP dialog comes from the module method through its factory, which queries
      // otpVerificationProvider on each request.
      this.provideOtpDialogProvider = CreditDetailBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getDocumentByUrlUseCaseProvider = new GetDocumentByUrlUseCaseProvider(creditDetailDependenciesParam);
      this.getArrestInfoUseCaseProvider = new GetArrestInfoUseCaseProvider(creditDetailDependenciesParam);
      // Shares the repository and navigation providers with the detail factory, and adds the
      // document-by-URL and arrest info use cases.
      this.factoryProvider2 = CreditDetailSettingsViewModel_Factory_Factory.create((Provider) creditDetailRepositoryImplProvider, navigationProvider, getDocumentByUrlUseCaseProvider, getArrestInfoUseCaseProvider);
      // Unlike the three Factory-based view models, this one and the bottom sheet view model reach
      // fragments only through the class-keyed map below.
      this.creditDetailRepaymentInfoViewModelProvider = CreditDetailRepaymentInfoViewModel_Factory.create(fullRepaymentProvider, partRepaymentProvider, navigationProvider);
      this.creditPayInfoBottomSheetViewModelProvider = CreditPayInfoBottomSheetViewModel_Factory.create(navigationProvider);
      // Map sized for exactly its two entries, keyed by view model class; any other class has no
      // entry in this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2).put(CreditDetailRepaymentInfoViewModel.class, (Provider) creditDetailRepaymentInfoViewModelProvider).put(CreditPayInfoBottomSheetViewModel.class, (Provider) creditPayInfoBottomSheetViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The schedule view model factory needs only the repository and navigation.
      this.factoryProvider3 = CreditDetailScheduleViewModel_Factory_Factory.create((Provider) creditDetailRepositoryImplProvider, navigationProvider);
      // DoubleCheck makes the first get() create the ViewModelFactory, and every later get() on
      // this component returns that same instance.
      this.bindViewModelFactory$feature_credit_detail_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public CreditDetailStarter starter() {
      // Returns a fresh CreditDetailStarterImpl on each call, built with no injected dependencies
      // and without touching the provider graph.
      return new CreditDetailStarterImpl();
    }

    /**
     * Each inject overload forwards to a private method that sets the fragment's fields, so the
     * fragment must be injected before it reads them.
     */
    @Override
    public void inject(CreditDetailFragment creditDetailFragment) {
      injectCreditDetailFragment(creditDetailFragment);
    }

    @Override
    public void inject(CreditDetailSettingsFragment creditDetailSettingsFragment) {
      injectCreditDetailSettingsFragment(creditDetailSettingsFragment);
    }

    @Override
    public void inject(CreditDetailRepaymentInfoFragment creditDetailRepaymentInfoFragment) {
      injectCreditDetailRepaymentInfoFragment(creditDetailRepaymentInfoFragment);
    }

    @Override
    public void inject(CreditDetailScheduleFragment creditDetailScheduleFragment) {
      injectCreditDetailScheduleFragment(creditDetailScheduleFragment);
    }

    @Override
    public void inject(CreditPayInfoBottomSheetFragment creditPayInfoBottomSheetFragment) {
      injectCreditPayInfoBottomSheetFragment(creditPayInfoBottomSheetFragment);
    }

    private CreditDetailFragment injectCreditDetailFragment(CreditDetailFragment instance) {
      // Each call creates a new Lazy, so the view model factory is built on first use by this
      // fragment instance and cached for that instance only.
      CreditDetailFragment_MembersInjector.injectCreditDetailViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      // Passes the provider itself rather than a dialog, leaving the fragment to decide when and
      // how often to request one.
      CreditDetailFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private CreditDetailSettingsFragment injectCreditDetailSettingsFragment(
        CreditDetailSettingsFragment instance) {
      // Same lazy pattern as the detail fragment: no settings factory exists until the fragment
      // first asks for one.
      CreditDetailSettingsFragment_MembersInjector.injectCreditSettingsViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    private CreditDetailRepaymentInfoFragment injectCreditDetailRepaymentInfoFragment(
        CreditDetailRepaymentInfoFragment instance) {
      CreditDetailRepaymentInfoFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // Resolved now rather than lazily; because the provider is scoped, this is the same
      // ViewModelFactory the bottom sheet fragment gets.
      CreditDetailRepaymentInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_credit_detail_gmsReleaseProvider.get());
      return instance;
    }

    private CreditDetailScheduleFragment injectCreditDetailScheduleFragment(
        CreditDetailScheduleFragment instance) {
      // Lazy per fragment instance, as with the other Factory-based view models.
      CreditDetailScheduleFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider3));
      return instance;
    }

    private CreditPayInfoBottomSheetFragment injectCreditPayInfoBottomSheetFragment(
        CreditPayInfoBottomSheetFragment instance) {
      // The same scoped ViewModelFactory instance the repayment info fragment receives.
      CreditPayInfoBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_credit_detail_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Each nested provider below stores the dependencies object and calls its matching accessor on
     * every get(), turning a plain interface method into a Provider.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final CreditDetailDependencies creditDetailDependencies;

      BankNetworkProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public BankNetwork get() {
        // Throws NullPointerException rather than passing null on when the dependencies object
        // returns null from bankNetwork().
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.bankNetwork());
      }
    }

    private static final class NavigationProvider implements Provider<CreditDetailNavDependencies> {
      private final CreditDetailDependencies creditDetailDependencies;

      NavigationProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public CreditDetailNavDependencies get() {
        // Navigation feeds all five view models wired here, so a null from navigation() raises
        // NullPointerException wherever any of them is created.
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.navigation());
      }
    }

    private static final class FullRepaymentProvider implements Provider<FullRepaymentViewModelApi> {
      private final CreditDetailDependencies creditDetailDependencies;

      FullRepaymentProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public FullRepaymentViewModelApi get() {
        // The full repayment API feeds both the detail and the repayment info view models.
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.fullRepayment());
      }
    }

    private static final class PartRepaymentProvider implements Provider<PartRepaymentViewModelApi> {
      private final CreditDetailDependencies creditDetailDependencies;

      PartRepaymentProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public PartRepaymentViewModelApi get() {
        // The part repayment API has the same two consumers as the full repayment API.
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.partRepayment());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final CreditDetailDependencies creditDetailDependencies;

      PrefsManagerProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public PrefsManager get() {
        // Used only by the detail view model factory.
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.prefsManager());
      }
    }

    /**
     * Like prefs, the cooling off period use case is consumed only by the detail view model
     * factory.
     */
    private static final class CoolingOffPeriodUseCaseProvider implements Provider<CoolingOffPeriodUseCase> {
      private final CreditDetailDependencies creditDetailDependencies;

      CoolingOffPeriodUseCaseProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public CoolingOffPeriodUseCase get() {
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.coolingOffPeriodUseCase());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final CreditDetailDependencies creditDetailDependencies;

      OtpVerificationProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Looked up each time an OtpDialog is requested, because the dialog factory resolves it
        // inside its own get().
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.otpVerification());
      }
    }

    /**
     * This provider and the arrest info provider serve only the settings view model factory.
     */
    private static final class GetDocumentByUrlUseCaseProvider implements Provider<GetDocumentByFullUrlUseCase> {
      private final CreditDetailDependencies creditDetailDependencies;

      GetDocumentByUrlUseCaseProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public GetDocumentByFullUrlUseCase get() {
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.getDocumentByUrlUseCase());
      }
    }

    private static final class GetArrestInfoUseCaseProvider implements Provider<GetArrestInfoUseCase> {
      private final CreditDetailDependencies creditDetailDependencies;

      GetArrestInfoUseCaseProvider(CreditDetailDependencies creditDetailDependencies) {
        this.creditDetailDependencies = creditDetailDependencies;
      }

      @Override
      public GetArrestInfoUseCase get() {
        // A null from getArrestInfoUseCase() surfaces here as NullPointerException when the
        // settings factory resolves it.
        return Preconditions.checkNotNullFromComponent(creditDetailDependencies.getArrestInfoUseCase());
      }
    }
  }
}
