/*
 * Builds the dependency graph for the profile-transfers screens from one
 * ProfileTransfersDependencies object supplied from outside. The graph is used to fill fragment
 * fields and to hand out the feature starter. Builder.build checks that the dependencies were set
 * and then constructs the component. The component's initialize step wires providers in dependency
 * order: first adapters that read the external dependencies, then one cached repository, then the
 * use cases and view-model factories built on it. Fragments call inject after they are created,
 * and the starter and the repository are cached per component instance, so every screen injected
 * by one component shares them.
 */
package ru.melsarel.brs2.feature_profile_transfers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_profile_transfers.domain.ConfirmSbpayAccountSelectionUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.ConfirmSbpayAccountSelectionUseCase_Factory;
import ru.melsarel.brs2.feature_profile_transfers.domain.CreateSbpayAccountSelectionUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.CreateSbpayAccountSelectionUseCase_Factory;
import ru.melsarel.brs2.feature_profile_transfers.domain.GetFastPaymentStateUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.GetFastPaymentStateUseCase_Factory;
import ru.melsarel.brs2.feature_profile_transfers.domain.GetSbpayConditionsLink;
import ru.melsarel.brs2.feature_profile_transfers.domain.GetSbpayConditionsLink_Factory;
import ru.melsarel.brs2.feature_profile_transfers.domain.ProductListMe2MeUseCase;
import ru.melsarel.brs2.feature_profile_transfers.domain.ProductListMe2MeUseCase_Factory;
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;
import ru.melsarel.brs2.feature_profile_transfers.presenter.AgreementViewModel;
import ru.melsarel.brs2.feature_profile_transfers.presenter.AgreementViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meBanksViewModel;
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meBanksViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meCreateViewModel;
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meCreateViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpCreateViewModel;
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpCreateViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpayConnectViewModel;
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpayConnectViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_profile_transfers.presenter.TransfersViewModel;
import ru.melsarel.brs2.feature_profile_transfers.presenter.TransfersViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_profile_transfers.repository.TransfersRepositoryImpl;
import ru.melsarel.brs2.feature_profile_transfers.repository.TransfersRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_profile_transfers.starter.ProfileTransfersStarterImpl_Factory;
import ru.melsarel.brs2.feature_profile_transfers.ui.AgreementFragment;
import ru.melsarel.brs2.feature_profile_transfers.ui.AgreementFragment_MembersInjector;
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meBanksMultiselectFragment;
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meBanksMultiselectFragment_MembersInjector;
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meCreateFragment;
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meCreateFragment_MembersInjector;
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpCreateFragment;
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpCreateFragment_MembersInjector;
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpayConnectFragment;
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpayConnectFragment_MembersInjector;
import ru.melsarel.brs2.feature_profile_transfers.ui.TransfersFragment;
import ru.melsarel.brs2.feature_profile_transfers.ui.TransfersFragment_MembersInjector;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersStarter;

@DaggerGenerated
public final class DaggerProfileTransfersComponent {
  /**
   * The private constructor leaves builder() as the only entry point; this outer class is never
   * instantiated.
   */
  private DaggerProfileTransfersComponent() {
  }

  public static Builder builder() {
    // Each call returns a fresh builder, and each build() makes a separate graph with its own
    // cached starter and repository.
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter is called; build() relies on that to detect a missing
     * dependency.
     */
    private ProfileTransfersDependencies profileTransfersDependencies;

    private Builder() {
    }

    public Builder profileTransfersDependencies(
        ProfileTransfersDependencies profileTransfersDependencies) {
      // A null argument throws NullPointerException here rather than later at build(); calling the
      // setter again replaces the earlier value.
      this.profileTransfersDependencies = Preconditions.checkNotNull(profileTransfersDependencies);
      return this;
    }

    public ProfileTransfersComponent build() {
      // Throws IllegalStateException naming ProfileTransfersDependencies when the setter was never
      // called, so no component exists without its external dependencies.
      Preconditions.checkBuilderRequirement(profileTransfersDependencies, ProfileTransfersDependencies.class);
      return new ProfileTransfersComponentImpl(profileTransfersDependencies);
    }
  }

  private static final class ProfileTransfersComponentImpl implements ProfileTransfersComponent {
    private final ProfileTransfersComponentImpl profileTransfersComponentImpl = this;

    /**
     * Only this provider and bindTransfersRepositoryProvider are wrapped in DoubleCheck and keep
     * their first result for the component's lifetime; every other provider field builds or
     * fetches a new value on each get().
     */
    private Provider<ProfileTransfersStarter> bindProfileStarterProvider;

    private Provider<TransfersRepository> bindTransfersRepositoryProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<TransfersRepositoryImpl> transfersRepositoryImplProvider;

    private Provider<ProfileTransfersNavDependencies> navigationProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

    private Provider<TransfersViewModel.Factory> transfersViewModelFactoryProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<Me2meBanksViewModel.Factory> me2meBanksViewModelFactoryProvider;

    private Provider<ProductListMe2MeUseCase> productListMe2MeUseCaseProvider;

    private Provider<Me2meCreateViewModel.Factory> me2meCreateViewModelFactoryProvider;

    private Provider<AgreementViewModel.Factory> agreementViewModelFactoryProvider;

    private Provider<SbpCreateViewModel.Factory> sbpCreateViewModelFactoryProvider;

    private Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider;

    private Provider<CreateSbpayAccountSelectionUseCase> createSbpayAccountSelectionUseCaseProvider;

    private Provider<ConfirmSbpayAccountSelectionUseCase> confirmSbpayAccountSelectionUseCaseProvider;

    private Provider<GetSbpayConditionsLink> getSbpayConditionsLinkProvider;

    private Provider<SbpayConnectViewModel.Factory> sbpayConnectViewModelFactoryProvider;

    private ProfileTransfersComponentImpl(
        ProfileTransfersDependencies profileTransfersDependenciesParam) {

      // All provider fields are assigned before the constructor returns, so inject and starter can
      // be used as soon as build() returns the component.
      initialize(profileTransfersDependenciesParam);

    }

    /**
     * Order matters: each factory captures the provider objects passed to it at creation, so a
     * provider must be assigned before any line that passes it on. Moving the repository lines
     * below the TransfersViewModel factory, for example, would hand that factory a null provider.
     * None of the dependency methods is called here; instances appear only when some provider's
     * get() runs.
     */
    private void initialize(final ProfileTransfersDependencies profileTransfersDependenciesParam) {
      // DoubleCheck makes starter() return one starter per component and creates it only once,
      // even when several threads make the first call at the same time.
      this.bindProfileStarterProvider = DoubleCheck.provider((Provider) ProfileTransfersStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(profileTransfersDependenciesParam);
      // This concrete factory is not cached and is only reached through the cached binding on the
      // next line, so one TransfersRepositoryImpl backs every use case and view model in this
      // component.
      this.transfersRepositoryImplProvider = TransfersRepositoryImpl_Factory.create(bankRestApiProvider);
      // Exposes the implementation as the TransfersRepository interface and caches it; every later
      // factory takes this binding rather than the uncached one above.
      this.bindTransfersRepositoryProvider = DoubleCheck.provider((Provider) transfersRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(profileTransfersDependenciesParam);
      this.paymentsHelpProvider = new PaymentsHelpProvider(profileTransfersDependenciesParam);
      // Unscoped: each request calls the module's provideBalanceCache again with a freshly fetched
      // PaymentHelpApi, so any sharing of the cache depends on what the module returns.
      this.provideBalanceCacheProvider = ProfileTransfersBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.createFastPaymentPersonalDataAgreementUseCaseProvider = new CreateFastPaymentPersonalDataAgreementUseCaseProvider(profileTransfersDependenciesParam);
      this.transfersViewModelFactoryProvider = TransfersViewModel_Factory_Factory.create(bindTransfersRepositoryProvider, navigationProvider, provideBalanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(profileTransfersDependenciesParam);
      // Unscoped as well: each get() calls the module's provideOtpDialog again with a newly
      // fetched OtpVerificationApi.
      this.provideOtpDialogProvider = ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.me2meBanksViewModelFactoryProvider = Me2meBanksViewModel_Factory_Factory.create(bindTransfersRepositoryProvider, navigationProvider);
      // Combines the shared repository with the balance cache and is used only by the me2me create
      // view-model factory on the next line.
      this.productListMe2MeUseCaseProvider = ProductListMe2MeUseCase_Factory.create(bindTransfersRepositoryProvider, provideBalanceCacheProvider);
      this.me2meCreateViewModelFactoryProvider = Me2meCreateViewModel_Factory_Factory.create(bindTransfersRepositoryProvider, navigationProvider, productListMe2MeUseCaseProvider, provideBalanceCacheProvider);
      this.agreementViewModelFactoryProvider = AgreementViewModel_Factory_Factory.create(bindTransfersRepositoryProvider, navigationProvider);
      this.sbpCreateViewModelFactoryProvider = SbpCreateViewModel_Factory_Factory.create(bindTransfersRepositoryProvider, navigationProvider, provideBalanceCacheProvider);
      this.getFastPaymentStateUseCaseProvider = GetFastPaymentStateUseCase_Factory.create(bindTransfersRepositoryProvider);
      this.createSbpayAccountSelectionUseCaseProvider = CreateSbpayAccountSelectionUseCase_Factory.create(bindTransfersRepositoryProvider);
      this.confirmSbpayAccountSelectionUseCaseProvider = ConfirmSbpayAccountSelectionUseCase_Factory.create(bindTransfersRepositoryProvider);
      this.getSbpayConditionsLinkProvider = GetSbpayConditionsLink_Factory.create(bindTransfersRepositoryProvider);
      // Unlike the other view-model factories, this one receives no repository directly; it
      // reaches the repository through the four use-case providers above, all of which share the
      // cached instance.
      this.sbpayConnectViewModelFactoryProvider = SbpayConnectViewModel_Factory_Factory.create(navigationProvider, getFastPaymentStateUseCaseProvider, createSbpayAccountSelectionUseCaseProvider, confirmSbpayAccountSelectionUseCaseProvider, getSbpayConditionsLinkProvider, provideBalanceCacheProvider);
    }

    @Override
    public void inject(TransfersFragment fragment) {
      injectTransfersFragment(fragment);
    }

    @Override
    public void inject(Me2meBanksMultiselectFragment fragment) {
      injectMe2meBanksMultiselectFragment(fragment);
    }

    @Override
    public void inject(Me2meCreateFragment fragment) {
      injectMe2meCreateFragment(fragment);
    }

    @Override
    public void inject(AgreementFragment fragment) {
      injectAgreementFragment(fragment);
    }

    @Override
    public void inject(SbpCreateFragment fragment) {
      injectSbpCreateFragment(fragment);
    }

    @Override
    public void inject(SbpayConnectFragment fragment) {
      injectSbpayConnectFragment(fragment);
    }

    /**
     * Repeated calls on one component return the same starter because its provider is cached.
     */
    @Override
    public ProfileTransfersStarter starter() {
      return bindProfileStarterProvider.get();
    }

    private TransfersFragment injectTransfersFragment(TransfersFragment instance) {
      // DoubleCheck.lazy delays creating the view-model factory until the fragment first calls
      // get() and then keeps that instance. A new Lazy is made on every injection, so each
      // fragment instance gets its own factory.
      TransfersFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) transfersViewModelFactoryProvider));
      // The provider is passed rather than a dialog, so the fragment gets a new OtpDialog from the
      // module each time it calls get().
      TransfersFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private Me2meBanksMultiselectFragment injectMe2meBanksMultiselectFragment(
        Me2meBanksMultiselectFragment instance) {
      Me2meBanksMultiselectFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) me2meBanksViewModelFactoryProvider));
      Me2meBanksMultiselectFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private Me2meCreateFragment injectMe2meCreateFragment(Me2meCreateFragment instance) {
      Me2meCreateFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) me2meCreateViewModelFactoryProvider));
      Me2meCreateFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
      // This is the only fragment here that gets no OTP dialog; its view-model factory depends on
      // the repository and navigation alone.
      AgreementFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) agreementViewModelFactoryProvider));
      return instance;
    }

    private SbpCreateFragment injectSbpCreateFragment(SbpCreateFragment instance) {
      SbpCreateFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) sbpCreateViewModelFactoryProvider));
      SbpCreateFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private SbpayConnectFragment injectSbpayConnectFragment(SbpayConnectFragment instance) {
      SbpayConnectFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy((Provider) sbpayConnectViewModelFactoryProvider));
      SbpayConnectFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Adapts the external dependencies to a Dagger provider; it holds no value and calls
     * bankRestApi() on every get().
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ProfileTransfersDependencies profileTransfersDependencies;

      BankRestApiProvider(ProfileTransfersDependencies profileTransfersDependencies) {
        this.profileTransfersDependencies = profileTransfersDependencies;
      }

      @Override
      public BankNetwork get() {
        // If bankRestApi() returns null, this throws NullPointerException with a message naming
        // the component method instead of passing null on to the repository.
        return Preconditions.checkNotNullFromComponent(profileTransfersDependencies.bankRestApi());
      }
    }

    /**
     * Calls navigation() again on every get(); nothing is cached, so each view-model factory
     * request sees the current return value.
     */
    private static final class NavigationProvider implements Provider<ProfileTransfersNavDependencies> {
      private final ProfileTransfersDependencies profileTransfersDependencies;

      NavigationProvider(ProfileTransfersDependencies profileTransfersDependencies) {
        this.profileTransfersDependencies = profileTransfersDependencies;
      }

      @Override
      public ProfileTransfersNavDependencies get() {
        // A null from navigation() fails here at get() time, not when the component is built.
        return Preconditions.checkNotNullFromComponent(profileTransfersDependencies.navigation());
      }
    }

    /**
     * The balance cache factory reads PaymentHelpApi through this adapter, and it is re-read on
     * every balance cache request.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final ProfileTransfersDependencies profileTransfersDependencies;

      PaymentsHelpProvider(ProfileTransfersDependencies profileTransfersDependencies) {
        this.profileTransfersDependencies = profileTransfersDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(profileTransfersDependencies.paymentsHelp());
      }
    }

    /**
     * Passed straight to the TransfersViewModel factory; each get() asks the dependencies object
     * again.
     */
    private static final class CreateFastPaymentPersonalDataAgreementUseCaseProvider implements Provider<CreateFastPaymentPersonalDataAgreementUseCase> {
      private final ProfileTransfersDependencies profileTransfersDependencies;

      CreateFastPaymentPersonalDataAgreementUseCaseProvider(
          ProfileTransfersDependencies profileTransfersDependencies) {
        this.profileTransfersDependencies = profileTransfersDependencies;
      }

      @Override
      public CreateFastPaymentPersonalDataAgreementUseCase get() {
        return Preconditions.checkNotNullFromComponent(profileTransfersDependencies.createFastPaymentPersonalDataAgreementUseCase());
      }
    }

    /**
     * Feeds only the OTP dialog factory, so a fresh otpVerification() call happens for each dialog
     * a fragment requests.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final ProfileTransfersDependencies profileTransfersDependencies;

      OtpVerificationProvider(ProfileTransfersDependencies profileTransfersDependencies) {
        this.profileTransfersDependencies = profileTransfersDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(profileTransfersDependencies.otpVerification());
      }
    }
  }
}
