/*
 * Builds the object graph for the phone-transfer feature from one TransferByPhoneDependencies
 * object. The Builder takes that object, build() creates the component, and the constructor wires
 * every provider once in initialize. External services are read lazily from the dependencies
 * object through small adapter providers. They feed the repository, the use cases and the
 * view-model factories, which end in a class-keyed map handed to ViewModelFactory. The starter,
 * the repository and the ViewModelFactory are wrapped in DoubleCheck and so exist once per
 * component; every other binding runs its factory again on each get(), and fragments receive their
 * fields through the two inject methods.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneStarter;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.CreateTransferOperationUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.CreateTransferOperationUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetFastPaymentTargetClientUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetFastPaymentTargetClientUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetSourceProductListUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.GetSourceProductListUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.IncrementContactTransferFrequencyUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.IncrementContactTransferFrequencyUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.SourceBanksUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.SourceBanksUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TargetBanksUseCase;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TargetBanksUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TransferByPhoneRepository;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.SelectBankViewModel;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.SelectBankViewModel_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.repository.TransferByPhoneRepositoryImpl;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.repository.TransferByPhoneRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.starter.TransferByPhoneStarterImpl_Factory;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.SelectBankFragment;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.SelectBankFragment_MembersInjector;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.TransferByPhoneFragment;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.TransferByPhoneFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Never instantiated: the constructor is private, and builder() is the only public entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTransferByPhoneComponent {
  private DaggerTransferByPhoneComponent() {
  }

  // Returns a fresh Builder on each call, and builders share no state, so each one yields an
  // independent component with its own memoized instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required; it stays null until the setter runs, and build() rejects a builder where it was
     * never set.
     */
    private TransferByPhoneDependencies transferByPhoneDependencies;

    private Builder() {
    }

    public Builder transferByPhoneDependencies(TransferByPhoneDependencies transferByPhoneDependencies) {
      // Rejects null at once with a NullPointerException, so a missing dependencies object fails
      // here rather than later inside a provider.
      this.transferByPhoneDependencies = Preconditions.checkNotNull(transferByPhoneDependencies);
      return this;
    }

    public TransferByPhoneComponent build() {
      // Throws IllegalStateException if the dependencies were never supplied; calling build()
      // twice returns two separate components, each with its own DoubleCheck instances.
      Preconditions.checkBuilderRequirement(transferByPhoneDependencies, TransferByPhoneDependencies.class);
      return new TransferByPhoneComponentImpl(transferByPhoneDependencies);
    }
  }

  // Each instance owns its own set of providers, so DoubleCheck-wrapped bindings are single only
  // within one component object, not across components.
  private static final class TransferByPhoneComponentImpl implements TransferByPhoneComponent {
    private final TransferByPhoneComponentImpl transferByPhoneComponentImpl = this;

    /**
     * Memoized through DoubleCheck in initialize, so every use case and view model built by this
     * component shares one repository instance.
     */
    private Provider<TransferByPhoneRepository> bindTransferByPhoneRepositoryProvider;

    private Provider<ContactTransferFrequencyDb> contactsFrequencyDbProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Unscoped factory, read in this class only by the DoubleCheck wrapper stored in
     * bindTransferByPhoneRepositoryProvider, so a second repository is never built within one
     * component.
     */
    private Provider<TransferByPhoneRepositoryImpl> transferByPhoneRepositoryImplProvider;

    private Provider<TransferByPhoneStarter> bindTransferByPhoneStarterProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<TransferByPhoneViewModel> transferByPhoneViewModelProvider;

    private Provider<SourceBanksUseCase> sourceBanksUseCaseProvider;

    private Provider<SelectBankViewModel> selectBankViewModelProvider;

    /**
     * Memoized, so both fragments receive the same ViewModelFactory instance from one component.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_by_phone_gmsReleaseProvider;

    private Provider<TransferByPhoneNavDependencies> navigationProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Unscoped: each get() fetches OtpVerificationApi again and calls the module's
     * provideOtpDialog again.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<TargetBanksUseCase> targetBanksUseCaseProvider;

    private Provider<GetSourceProductListUseCase> getSourceProductListUseCaseProvider;

    private Provider<GetFastPaymentTargetClientUseCase> getFastPaymentTargetClientUseCaseProvider;

    private Provider<CreateTransferOperationUseCase> createTransferOperationUseCaseProvider;

    private Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    /**
     * Raw-typed map provider keyed by view model class; its values are unscoped factories, so each
     * get() on an entry constructs a new view model.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The adapter providers capture the dependencies object rather than query it here, so its
     * methods are first called only when something is requested.
     */
    private TransferByPhoneComponentImpl(TransferByPhoneDependencies transferByPhoneDependencies) {
      initialize(transferByPhoneDependencies);
    }

    private Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

    /**
     * Assigns fields in dependency order: each factory's create() captures the provider object it
     * is given, so a provider must be assigned before any line that passes it on, or the factory
     * would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TransferByPhoneDependencies transferByPhoneDependencies) {
      // The starter has no inputs and is memoized, so starter() returns the same object every time
      // for this component.
      this.bindTransferByPhoneStarterProvider = DoubleCheck.provider((Provider) TransferByPhoneStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(transferByPhoneDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(transferByPhoneDependencies);
      this.contactsFrequencyDbProvider = new ContactsFrequencyDbProvider(transferByPhoneDependencies);
      // The repository draws on the network API and the contact frequency database; the
      // DoubleCheck wrapper on the next line turns it into one shared instance.
      this.transferByPhoneRepositoryImplProvider = TransferByPhoneRepositoryImpl_Factory.create(bankRestApiProvider, contactsFrequencyDbProvider);
      this.bindTransferByPhoneRepositoryProvider = DoubleCheck.provider((Provider) transferByPhoneRepositoryImplProvider);
      this.targetBanksUseCaseProvider = TargetBanksUseCase_Factory.create(bindTransferByPhoneRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferByPhoneDependencies);
      // Not memoized: each get() fetches PaymentHelpApi from the dependencies and calls the
      // module's provideBalanceCache again.
      this.provideBalanceCacheProvider = TransferByPhoneModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.getSourceProductListUseCaseProvider = GetSourceProductListUseCase_Factory.create(bindTransferByPhoneRepositoryProvider, provideBalanceCacheProvider);
      this.getFastPaymentTargetClientUseCaseProvider = GetFastPaymentTargetClientUseCase_Factory.create(bindTransferByPhoneRepositoryProvider);
      this.createTransferOperationUseCaseProvider = CreateTransferOperationUseCase_Factory.create(bindTransferByPhoneRepositoryProvider);
      this.incrementContactTransferFrequencyUseCaseProvider = IncrementContactTransferFrequencyUseCase_Factory.create(bindTransferByPhoneRepositoryProvider);
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferByPhoneDependencies);
      // A second consumer of the same PaymentHelpApi provider, which turns it into the
      // PaymentHelpRepository that GetOperationDocumentUseCase needs.
      this.providerPaymentsHelpRepositoryProvider = TransferByPhoneModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.createFastPaymentPersonalDataAgreementUseCaseProvider = new CreateFastPaymentPersonalDataAgreementUseCaseProvider(transferByPhoneDependencies);
      // Eleven inputs in the order the view model factory expects; the view model gets the shared
      // repository and the balance cache directly as well as through its use cases.
      this.transferByPhoneViewModelProvider = TransferByPhoneViewModel_Factory.create(navigationProvider, targetBanksUseCaseProvider, getSourceProductListUseCaseProvider, getFastPaymentTargetClientUseCaseProvider, createTransferOperationUseCaseProvider, incrementContactTransferFrequencyUseCaseProvider, templateDetailUseCaseProvider, getOperationDocumentUseCaseProvider, bindTransferByPhoneRepositoryProvider, provideBalanceCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
      this.sourceBanksUseCaseProvider = SourceBanksUseCase_Factory.create(bindTransferByPhoneRepositoryProvider);
      // SelectBankViewModel needs only the source banks, which come from the same shared
      // repository.
      this.selectBankViewModelProvider = SelectBankViewModel_Factory.create(sourceBanksUseCaseProvider);
      // Keys are the view model classes and values their factories; the builder is sized for the
      // two entries put here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2).put(TransferByPhoneViewModel.class, (Provider) transferByPhoneViewModelProvider).put(SelectBankViewModel.class, (Provider) selectBankViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The DoubleCheck wrapper builds the ViewModelFactory once over the map above and reuses it
      // for every fragment injection.
      this.bindViewModelFactory$feature_transfer_by_phone_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // Assigned last because only the OTP dialog binding uses it, and nothing earlier in this
      // method depends on either provider.
      this.otpVerificationProvider = new OtpVerificationProvider(transferByPhoneDependencies);
      this.provideOtpDialogProvider = TransferByPhoneModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    /**
     * Sets the fragment's view model factory to the memoized instance and returns the same
     * fragment object.
     */
    private SelectBankFragment injectSelectBankFragment(SelectBankFragment instance) {
      SelectBankFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_by_phone_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Gives the fragment the shared ViewModelFactory instance but the OTP dialog as its unscoped
     * provider, so the module method runs each time the fragment calls get() on it.
     */
    private TransferByPhoneFragment injectTransferByPhoneFragment(TransferByPhoneFragment instance) {
      TransferByPhoneFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_by_phone_gmsReleaseProvider.get());
      TransferByPhoneFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    @Override
    public void inject(TransferByPhoneFragment fragment) {
      injectTransferByPhoneFragment(fragment);
    }

    @Override
    public void inject(SelectBankFragment fragment) {
      injectSelectBankFragment(fragment);
    }

    /**
     * The first call builds the starter; later calls get the same object, and DoubleCheck's
     * locking guards that first build.
     */
    @Override
    public TransferByPhoneStarter starter() {
      return bindTransferByPhoneStarterProvider.get();
    }

    /**
     * Reads navigation from the dependencies on every get() and throws NullPointerException if it
     * returns null; nothing is cached here.
     */
    private static final class NavigationProvider implements Provider<TransferByPhoneNavDependencies> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      NavigationProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public TransferByPhoneNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.navigation());
      }
    }

    /**
     * Same lazy, uncached pattern for the network API, which only the repository factory consumes.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      BankRestApiProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.bankRestApi());
      }
    }

    /**
     * The contact frequency database, read on each get(); the repository factory is its only
     * consumer.
     */
    private static final class ContactsFrequencyDbProvider implements Provider<ContactTransferFrequencyDb> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      ContactsFrequencyDbProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public ContactTransferFrequencyDb get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.contactsFrequencyDb());
      }
    }

    /**
     * The PaymentHelpApi source shared by the balance cache binding and the payment-help
     * repository binding.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      PaymentsHelpProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.paymentsHelp());
      }
    }

    /**
     * The template detail use case comes straight from the dependencies instead of being built
     * here, and only TransferByPhoneViewModel receives it.
     */
    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      TemplateDetailUseCaseProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.templateDetailUseCase());
      }
    }

    /**
     * The agreement use case is likewise taken from the dependencies on each get() and passed only
     * to TransferByPhoneViewModel.
     */
    private static final class CreateFastPaymentPersonalDataAgreementUseCaseProvider implements Provider<CreateFastPaymentPersonalDataAgreementUseCase> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      CreateFastPaymentPersonalDataAgreementUseCaseProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public CreateFastPaymentPersonalDataAgreementUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.createFastPaymentPersonalDataAgreementUseCase());
      }
    }

    /**
     * Source for the OTP dialog binding; each OtpDialog request fetches the API anew through this
     * adapter.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferByPhoneDependencies transferByPhoneDependencies;

      OtpVerificationProvider(TransferByPhoneDependencies transferByPhoneDependencies) {
        this.transferByPhoneDependencies = transferByPhoneDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(transferByPhoneDependencies.otpVerification());
      }
    }
  }
}
