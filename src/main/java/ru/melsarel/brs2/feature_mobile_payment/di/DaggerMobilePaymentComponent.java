/*
 * Wires the mobile payment feature's objects from a single MobilePaymentDependencies supplied
 * through the Builder. build creates MobilePaymentComponentImpl, whose initialize assembles a
 * chain of providers. That chain includes adapters over the outside dependencies, one cached
 * repository shared by the use cases, use-case and view-model factories built on top of it, and a
 * cached starter. The inject overloads give each fragment a Lazy factory, a new map-backed
 * ViewModelFactory, or the OTP dialog provider. The adapters only store the dependencies object
 * and call its methods when their get runs, not during build.
 */
package ru.melsarel.brs2.feature_mobile_payment.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ContactTransferFrequencyDb;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.CreatePaymentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.CreatePaymentUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetMobileReceiversUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetMobileReceiversUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetPaymentFormUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetPaymentFormUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetTemplateInfoUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetTemplateInfoUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByIdUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByIdUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByPhoneUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByPhoneUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase_Factory;
import ru.melsarel.brs2.feature_mobile_payment.domain.MobilePaymentRepository;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_mobile_payment.presenter.ChooseMobileReceiversViewModel;
import ru.melsarel.brs2.feature_mobile_payment.presenter.ChooseMobileReceiversViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_mobile_payment.presenter.ConfirmPaymentViewModel;
import ru.melsarel.brs2.feature_mobile_payment.presenter.ConfirmPaymentViewModel_Factory;
import ru.melsarel.brs2.feature_mobile_payment.presenter.MobilePaymentViewModel;
import ru.melsarel.brs2.feature_mobile_payment.presenter.MobilePaymentViewModel_Factory;
import ru.melsarel.brs2.feature_mobile_payment.presenter.PaymentCreatedViewModel;
import ru.melsarel.brs2.feature_mobile_payment.presenter.PaymentCreatedViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_mobile_payment.repository.MobilePaymentRepositoryImpl;
import ru.melsarel.brs2.feature_mobile_payment.repository.MobilePaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_mobile_payment.starter.MobilePaymentStarterImpl_Factory;
import ru.melsarel.brs2.feature_mobile_payment.ui.ChooseMobileReceiversFragment;
import ru.melsarel.brs2.feature_mobile_payment.ui.ChooseMobileReceiversFragment_MembersInjector;
import ru.melsarel.brs2.feature_mobile_payment.ui.ConfirmPaymentFragment;
import ru.melsarel.brs2.feature_mobile_payment.ui.ConfirmPaymentFragment_MembersInjector;
import ru.melsarel.brs2.feature_mobile_payment.ui.MobilePaymentFragment;
import ru.melsarel.brs2.feature_mobile_payment.ui.MobilePaymentFragment_MembersInjector;
import ru.melsarel.brs2.feature_mobile_payment.ui.PaymentCreatedFragment;
import ru.melsarel.brs2.feature_mobile_payment.ui.PaymentCreatedFragment_MembersInjector;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentStarter;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMobilePaymentComponent {
  // Private and empty, so builder() is the way in and the class only holds the nested types.
  private DaggerMobilePaymentComponent() {
  }

  // Returns a new Builder on each call, and builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build checks it.
     */
    private MobilePaymentDependencies mobilePaymentDependencies;

    private Builder() {
    }

    public Builder mobilePaymentDependencies(
        MobilePaymentDependencies mobilePaymentDependencies) {
      // Rejects null at once with a NullPointerException, so a null field in build means the
      // setter was never called. Calling it again replaces the earlier value.
      this.mobilePaymentDependencies = Preconditions.checkNotNull(mobilePaymentDependencies);
      return this;
    }

    public MobilePaymentComponent build() {
      // Throws IllegalStateException when the setter was never called, before any component is
      // created.
      Preconditions.checkBuilderRequirement(mobilePaymentDependencies, MobilePaymentDependencies.class);
      // Each call makes a new component, so two builds from one Builder do not share the cached
      // repository or starter.
      return new MobilePaymentComponentImpl(mobilePaymentDependencies);
    }
  }

  // Provider fields are assigned once in initialize and not reassigned, so every inject call and
  // starter() use the same provider graph and the same cached instances.
  private static final class MobilePaymentComponentImpl implements MobilePaymentComponent {
    private final MobilePaymentComponentImpl mobilePaymentComponentImpl = this;

    private Provider<MobilePaymentStarter> bindMobilePaymentStarterProvider;

    private Provider<MobilePaymentNavDependencies> navigationProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<ContactTransferFrequencyDb> contactsFrequencyDbProvider;

    private Provider<MobilePaymentRepositoryImpl> mobilePaymentRepositoryImplProvider;

    private Provider<MobilePaymentRepository> bindMobilePaymentRepositoryProvider;

    private Provider<GetMobileReceiversUseCase> getMobileReceiversUseCaseProvider;

    private Provider<ChooseMobileReceiversViewModel.Factory> factoryProvider;

    private Provider<IdentifyReceiverByPhoneUseCase> identifyReceiverByPhoneUseCaseProvider;

    private Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

    private Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider;

    private Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpViewModelApi> paymentHelpApiProvider;

    private Provider<GetTemplateInfoUseCase> getTemplateInfoUseCaseProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider;

    private Provider<IdentifyReceiverByIdUseCase> identifyReceiverByIdUseCaseProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    private Provider<MobilePaymentViewModel> mobilePaymentViewModelProvider;

    private Provider<ConfirmPaymentViewModel> confirmPaymentViewModelProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<PaymentCreatedViewModel.Factory> factoryProvider2;

    /**
     * All providers are assigned before the constructor returns, so inject and starter can be
     * called right after build.
     */
    private MobilePaymentComponentImpl(MobilePaymentDependencies mobilePaymentDependenciesParam) {
      initialize(mobilePaymentDependenciesParam);

    }

    /**
     * Order matters here: each create call receives providers assigned on earlier lines, and one
     * passed before its assignment would be captured as null. For example,
     * bindMobilePaymentRepositoryProvider must be set before every use-case factory that takes it,
     * and paymentsHelpProvider before both module factories built from it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MobilePaymentDependencies mobilePaymentDependenciesParam) {
      // The starter factory takes no providers. The raw cast lets it stand in for
      // Provider<MobilePaymentStarter>, and DoubleCheck keeps the first instance, so the starter
      // is created once per component.
      this.bindMobilePaymentStarterProvider = DoubleCheck.provider((Provider) MobilePaymentStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(mobilePaymentDependenciesParam);
      this.bankNetworkProvider = new BankNetworkProvider(mobilePaymentDependenciesParam);
      this.contactsFrequencyDbProvider = new ContactsFrequencyDbProvider(mobilePaymentDependenciesParam);
      // Unscoped on its own: each get would build a new repository from the network and
      // frequency-db adapters.
      this.mobilePaymentRepositoryImplProvider = MobilePaymentRepositoryImpl_Factory.create(bankNetworkProvider, contactsFrequencyDbProvider);
      // Caching here is what makes every use case share one repository. DoubleCheck locks on first
      // creation, so concurrent first calls still yield a single instance.
      this.bindMobilePaymentRepositoryProvider = DoubleCheck.provider((Provider) mobilePaymentRepositoryImplProvider);
      this.getMobileReceiversUseCaseProvider = GetMobileReceiversUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      // ChooseMobileReceiversViewModel is not in the view-model map; its fragment receives this
      // Factory instead.
      this.factoryProvider = ChooseMobileReceiversViewModel_Factory_Factory.create(navigationProvider, getMobileReceiversUseCaseProvider);
      this.identifyReceiverByPhoneUseCaseProvider = IdentifyReceiverByPhoneUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.createPaymentUseCaseProvider = CreatePaymentUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      // The use-case providers are unscoped, so MobilePaymentViewModel and ConfirmPaymentViewModel
      // each get their own increment and confirm use cases, all backed by the one cached
      // repository.
      this.incrementContactTransferFrequencyUseCaseProvider = IncrementContactTransferFrequencyUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.confirmPaymentUseCaseProvider = ConfirmPaymentUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(mobilePaymentDependenciesParam);
      // This repository and the balance cache both come through the same PaymentHelpApi adapter,
      // and this component does not wrap either in DoubleCheck.
      this.providerPaymentsHelpRepositoryProvider = MobilePaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.paymentHelpApiProvider = new PaymentHelpApiProvider(mobilePaymentDependenciesParam);
      this.getTemplateInfoUseCaseProvider = GetTemplateInfoUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.provideBalanceCacheProvider = MobilePaymentModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.getPaymentFormUseCaseProvider = GetPaymentFormUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.identifyReceiverByIdUseCaseProvider = IdentifyReceiverByIdUseCase_Factory.create(bindMobilePaymentRepositoryProvider);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(mobilePaymentDependenciesParam);
      // The only consumer of the reiteration, payment-help, balance-cache and regular-transfer
      // providers. Nothing is built here; building happens only when the map entry for
      // MobilePaymentViewModel is asked for.
      this.mobilePaymentViewModelProvider = MobilePaymentViewModel_Factory.create(identifyReceiverByPhoneUseCaseProvider, createPaymentUseCaseProvider, incrementContactTransferFrequencyUseCaseProvider, confirmPaymentUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, paymentHelpApiProvider, navigationProvider, getTemplateInfoUseCaseProvider, provideBalanceCacheProvider, getPaymentFormUseCaseProvider, identifyReceiverByIdUseCaseProvider, createRegularTransferProvider);
      this.confirmPaymentViewModelProvider = ConfirmPaymentViewModel_Factory.create(navigationProvider, confirmPaymentUseCaseProvider, incrementContactTransferFrequencyUseCaseProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(mobilePaymentDependenciesParam);
      // The OTP adapter is read only through this module factory, whose provider goes straight
      // into MobilePaymentFragment.
      this.provideOtpDialogProvider = MobilePaymentModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      // Shares the operation-document use-case provider with MobilePaymentViewModel. Like
      // factoryProvider, it reaches its fragment wrapped in a Lazy.
      this.factoryProvider2 = PaymentCreatedViewModel_Factory_Factory.create(navigationProvider, getOperationDocumentUseCaseProvider);
    }

    /**
     * Each inject overload hands the fragment to a private method that sets its fields; the
     * returned instance is ignored.
     */
    @Override
    public void inject(ChooseMobileReceiversFragment fragment) {
      injectChooseMobileReceiversFragment(fragment);
    }

    @Override
    public void inject(MobilePaymentFragment fragment) {
      injectMobilePaymentFragment(fragment);
    }

    @Override
    public void inject(ConfirmPaymentFragment fragment) {
      injectConfirmPaymentFragment(fragment);
    }

    @Override
    public void inject(PaymentCreatedFragment fragment) {
      injectPaymentCreatedFragment(fragment);
    }

    @Override
    public MobilePaymentStarter starter() {
      // Returns the same starter on every call for this component because its provider is
      // DoubleCheck-cached.
      return bindMobilePaymentStarterProvider.get();
    }

    private ChooseMobileReceiversFragment injectChooseMobileReceiversFragment(
        ChooseMobileReceiversFragment instance) {
      // DoubleCheck.lazy makes a new Lazy on each injection. The factory is built at that Lazy's
      // first get and then reused only by this fragment instance; another instance gets its own.
      ChooseMobileReceiversFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private MobilePaymentFragment injectMobilePaymentFragment(MobilePaymentFragment instance) {
      // A new ViewModelFactory and map are built per injection. The map holds providers, so no
      // view model is constructed until the factory requests one.
      MobilePaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The provider itself is injected, not a dialog, so the fragment obtains the OTP dialog, and
      // the OTP dependency is read, only when it calls get.
      MobilePaymentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private ConfirmPaymentFragment injectConfirmPaymentFragment(ConfirmPaymentFragment instance) {
      // Gets the same two-entry factory as the payment fragment, so this factory can also supply
      // MobilePaymentViewModel.
      ConfirmPaymentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PaymentCreatedFragment injectPaymentCreatedFragment(PaymentCreatedFragment instance) {
      PaymentCreatedFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys are the view-model classes, and the raw casts let each typed provider be stored as
      // Provider<ViewModel>. A view model absent from these two puts cannot come from this map.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(MobilePaymentViewModel.class, (javax.inject.Provider) mobilePaymentViewModelProvider).put(ConfirmPaymentViewModel.class, (javax.inject.Provider) confirmPaymentViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each adapter below holds only the dependencies object and calls one of its methods on every
     * get without caching. If that method returns null, checkNotNullFromComponent throws a
     * NullPointerException at that get, not at build.
     */
    private static final class NavigationProvider implements Provider<MobilePaymentNavDependencies> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      NavigationProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public MobilePaymentNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.navigation());
      }
    }

    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      BankNetworkProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public BankNetwork get() {
        // Read only by the repository factory. Because the repository is cached, this get runs
        // once per component, when the first repository is built.
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.bankNetwork());
      }
    }

    private static final class ContactsFrequencyDbProvider implements Provider<ContactTransferFrequencyDb> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      ContactsFrequencyDbProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public ContactTransferFrequencyDb get() {
        // Reached only through the cached repository, like the network adapter, so it also runs
        // once per component.
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.contactsFrequencyDb());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      PaymentsHelpProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        // Feeds two module factories, the payments-help repository and the balance cache, with no
        // caching between them, so each reads paymentsHelp() on its own.
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.paymentsHelp());
      }
    }

    private static final class PaymentHelpApiProvider implements Provider<PaymentHelpViewModelApi> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      PaymentHelpApiProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public PaymentHelpViewModelApi get() {
        // Passed only to MobilePaymentViewModel's factory.
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.paymentHelpApi());
      }
    }

    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      CreateRegularTransferProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        // Also used only by MobilePaymentViewModel's factory.
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.createRegularTransfer());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final MobilePaymentDependencies mobilePaymentDependencies;

      OtpVerificationProvider(MobilePaymentDependencies mobilePaymentDependencies) {
        this.mobilePaymentDependencies = mobilePaymentDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Reached only through the OTP dialog module factory, so it runs only when
        // MobilePaymentFragment asks its provider for a dialog.
        return Preconditions.checkNotNullFromComponent(mobilePaymentDependencies.otpVerification());
      }
    }
  }
}
