/*
 * Builds the object graph for the payment-by-accruals feature from one externally supplied
 * PaymentByAccrualsDependencies object. The builder requires that object and then constructs the
 * component, whose constructor wires providers in two passes. First come bridges that read the
 * bank network, navigation, payments help, fast-payment agreement and OTP verification from the
 * dependencies, then repository, use-case and view-model factories built on top of them. The two
 * view-model providers are collected in a class-keyed map that feeds one shared ViewModelFactory.
 * Fragments passed to inject receive that factory and an OTP dialog provider, and starter returns
 * one shared starter instance.
 */
package com.example.feature_payment_by_accruals.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsStarter;
import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinAndSbpUseCase;
import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinAndSbpUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinUseCase;
import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.C2gProductListUseCase;
import com.example.feature_payment_by_accruals.feature.domain.C2gProductListUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferConfirmUseCase;
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferConfirmUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferCreateUseCase;
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferCreateUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.PaymentByAccrualsRepository;
import com.example.feature_payment_by_accruals.feature.domain.SbpUseCase;
import com.example.feature_payment_by_accruals.feature.domain.SbpUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetConfirmUseCase;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetConfirmUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetCreateUseCase;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetCreateUseCase_Factory;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;
import com.example.feature_payment_by_accruals.feature.presenter.AcrrualByPaymentTransferToBudgetViewModel;
import com.example.feature_payment_by_accruals.feature.presenter.AcrrualByPaymentTransferToBudgetViewModel_Factory;
import com.example.feature_payment_by_accruals.feature.presenter.C2GViewModel;
import com.example.feature_payment_by_accruals.feature.presenter.C2GViewModel_Factory;
import com.example.feature_payment_by_accruals.feature.repository.PaymentByAccrualsRepositoryImpl;
import com.example.feature_payment_by_accruals.feature.repository.PaymentByAccrualsRepositoryImpl_Factory;
import com.example.feature_payment_by_accruals.feature.starter.PaymentByAccrualsStarterImpl_Factory;
import com.example.feature_payment_by_accruals.feature.ui.AccrualByPaymentTransferToBudgetFragment;
import com.example.feature_payment_by_accruals.feature.ui.AccrualByPaymentTransferToBudgetFragment_MembersInjector;
import com.example.feature_payment_by_accruals.feature.ui.C2GFragment;
import com.example.feature_payment_by_accruals.feature.ui.C2GFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase_Factory;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentByAccrualsComponent {
  private DaggerPaymentByAccrualsComponent() {
  }

  // Returns a fresh builder; dependencies must be supplied to it before build, or build throws.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until the setter runs; build refuses to proceed while it is still null.
     */
    private PaymentByAccrualsDependencies paymentByAccrualsDependencies;

    private Builder() {
    }

    public Builder paymentByAccrualsDependencies(
        PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
      // Null is rejected here, at the call, instead of at build; calling the setter twice keeps
      // the later object.
      this.paymentByAccrualsDependencies = Preconditions.checkNotNull(paymentByAccrualsDependencies);
      return this;
    }

    public PaymentByAccrualsComponent build() {
      // Throws IllegalStateException when the setter was never called.
      Preconditions.checkBuilderRequirement(paymentByAccrualsDependencies, PaymentByAccrualsDependencies.class);
      // Every build yields a separate component, so the DoubleCheck singletons below are shared
      // within one component only.
      return new PaymentByAccrualsComponentImpl(paymentByAccrualsDependencies);
    }
  }

  // Keeps each provider of the graph in a field assigned once during construction; a provider must
  // be assigned before any later one that takes it as input, since each create call captures the
  // field's current value.
  private static final class PaymentByAccrualsComponentImpl implements PaymentByAccrualsComponent {
    private final PaymentByAccrualsComponentImpl paymentByAccrualsComponentImpl = this;

    /**
     * DoubleCheck creates the starter on the first get and returns that same instance on every
     * later call to starter().
     */
    private Provider<PaymentByAccrualsStarter> bindStarterProvider;

    /**
     * Bridge to the dependencies' bankRestApi(); the repository factory is its only reader.
     */
    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PaymentByAccrualsRepositoryImpl> paymentByAccrualsRepositoryImplProvider;

    /**
     * Wraps the unscoped repository factory in DoubleCheck; every use case built on the repository
     * takes this wrapped provider, so they share one repository per component.
     */
    private Provider<PaymentByAccrualsRepository> bindRepositoryProvider;

    private Provider<PaymentByAccrualsNavDependencies> getNavigationProvider;

    private Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<PaymentsCache> providePaymentsCacheProvider;

    private Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

    private Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider;

    private Provider<AcrrualByPaymentTransferToBudgetViewModel> acrrualByPaymentTransferToBudgetViewModelProvider;

    private Provider<AccrualByUinAndSbpUseCase> accrualByUinAndSbpUseCaseProvider;

    private Provider<SbpUseCase> sbpUseCaseProvider;

    private Provider<C2gProductListUseCase> c2gProductListUseCaseProvider;

    private Provider<C2gTransferCreateUseCase> c2gTransferCreateUseCaseProvider;

    private Provider<C2gTransferConfirmUseCase> c2gTransferConfirmUseCaseProvider;

    private Provider<TransferToBudgetConfirmUseCase> transferToBudgetConfirmUseCaseProvider;

    private Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

    private Provider<C2GViewModel> c2GViewModelProvider;

    /**
     * Raw type; it yields the class-keyed map of the two view-model providers built at the end of
     * initialize.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Factory handed to fragments; DoubleCheck makes every fragment injected by this component
     * receive the same ViewModelFactory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_payment_by_accruals_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Unscoped, and handed to fragments as a provider, so each get on it runs provideOtpDialog
     * again against a freshly fetched OtpVerificationApi.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private PaymentByAccrualsComponentImpl(PaymentByAccrualsDependencies paymentByAccrualsDependencies) {

      // initialize must run first: initialize2 builds the ViewModelFactory from the map provider
      // that initialize assigns, and reversing the calls would capture null instead.
      initialize(paymentByAccrualsDependencies);
      initialize2(paymentByAccrualsDependencies);
    }

    /**
     * Only creates and links providers; no method of the dependencies object is called here, so a
     * failing or null-returning dependency surfaces at the first get, not at build.
     */
    private void initialize(final PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
      // The starter factory takes no inputs, so this provider depends on nothing from the
      // dependencies object.
      this.bindStarterProvider = DoubleCheck.provider((Provider) PaymentByAccrualsStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(paymentByAccrualsDependencies);
      // Unscoped: each get would build a new repository, which is why it is reached only through
      // the wrapped provider below.
      this.paymentByAccrualsRepositoryImplProvider = PaymentByAccrualsRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) paymentByAccrualsRepositoryImplProvider);
      this.getNavigationProvider = new GetNavigationProvider(paymentByAccrualsDependencies);
      this.accrualByUinUseCaseProvider = AccrualByUinUseCase_Factory.create(bindRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(paymentByAccrualsDependencies);
      // Repository, balance cache and payments cache all derive from the one PaymentHelpApi
      // bridge, which calls paymentsHelp() again on each get because it is unscoped.
      this.providerPaymentsHelpRepositoryProvider = PaymentByAccrualsModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = PaymentByAccrualsModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // The product list combines the payments help repository with the balance cache; both are
      // module products, not this feature's repository.
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.externalCommissionUseCaseProvider = ExternalCommissionUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.providePaymentsCacheProvider = PaymentByAccrualsModule_Companion_ProvidePaymentsCacheFactory.create(paymentsHelpProvider);
      // Removal from the payments cache goes through the module-provided cache, not the
      // repository.
      this.removeAccrualFromPaymentsCacheStateUseCaseProvider = RemoveAccrualFromPaymentsCacheStateUseCase_Factory.create(providePaymentsCacheProvider);
      this.transferToBudgetCreateUseCaseProvider = TransferToBudgetCreateUseCase_Factory.create(bindRepositoryProvider);
      // Unscoped, so each get builds a new view model with new use-case instances; only the
      // repository behind them is shared.
      this.acrrualByPaymentTransferToBudgetViewModelProvider = AcrrualByPaymentTransferToBudgetViewModel_Factory.create(getNavigationProvider, accrualByUinUseCaseProvider, productListUseCaseProvider, externalCommissionUseCaseProvider, getOperationDocumentUseCaseProvider, provideBalanceCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, transferToBudgetCreateUseCaseProvider, providePaymentsCacheProvider);
      this.accrualByUinAndSbpUseCaseProvider = AccrualByUinAndSbpUseCase_Factory.create(bindRepositoryProvider);
      this.sbpUseCaseProvider = SbpUseCase_Factory.create(bindRepositoryProvider);
      // Balance data for the c2g product list comes through the same balance cache provider as the
      // general product list.
      this.c2gProductListUseCaseProvider = C2gProductListUseCase_Factory.create(bindRepositoryProvider, provideBalanceCacheProvider);
      this.c2gTransferCreateUseCaseProvider = C2gTransferCreateUseCase_Factory.create(bindRepositoryProvider);
      this.c2gTransferConfirmUseCaseProvider = C2gTransferConfirmUseCase_Factory.create(bindRepositoryProvider);
      this.transferToBudgetConfirmUseCaseProvider = TransferToBudgetConfirmUseCase_Factory.create(bindRepositoryProvider);
      // Taken whole from the dependencies object rather than assembled from module factories here.
      this.createFastPaymentPersonalDataAgreementUseCaseProvider = new CreateFastPaymentPersonalDataAgreementUseCaseProvider(paymentByAccrualsDependencies);
      // Reuses the products, commission, document, cache and budget-transfer providers of the
      // budget view model, adding the SBP, c2g and personal-data agreement ones; unscoped like
      // that view model.
      this.c2GViewModelProvider = C2GViewModel_Factory.create(getNavigationProvider, accrualByUinAndSbpUseCaseProvider, sbpUseCaseProvider, c2gProductListUseCaseProvider, productListUseCaseProvider, externalCommissionUseCaseProvider, getOperationDocumentUseCaseProvider, provideBalanceCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, c2gTransferCreateUseCaseProvider, transferToBudgetCreateUseCaseProvider, c2gTransferConfirmUseCaseProvider, transferToBudgetConfirmUseCaseProvider, providePaymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
      // Keys each of the two view-model classes to its provider; the casts only bring keys and
      // providers to the map's declared generic types.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put((Class<AcrrualByPaymentTransferToBudgetViewModel>) AcrrualByPaymentTransferToBudgetViewModel.class, (Provider) acrrualByPaymentTransferToBudgetViewModelProvider).put((Class<C2GViewModel>) C2GViewModel.class, (Provider) c2GViewModelProvider).build();
    }

    private void initialize2(final PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
      // ViewModelFactory receives the whole map provider, so it is tied to exactly the two view
      // models registered above.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The factory becomes a per-component singleton, yet the view-model providers inside its map
      // stay unscoped.
      this.bindViewModelFactory$feature_payment_by_accruals_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // Like the other bridges, otpVerification() is not called until a dialog is requested.
      this.otpVerificationProvider = new OtpVerificationProvider(paymentByAccrualsDependencies);
      // Wraps the bridge so each dialog request fetches the OTP API and passes it to the module.
      this.provideOtpDialogProvider = PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    private AccrualByPaymentTransferToBudgetFragment injectAccrualByPaymentTransferToBudgetFragment(AccrualByPaymentTransferToBudgetFragment instance) {
      // The factory is fetched now and stored as a value, while the OTP dialog goes in as its
      // provider, so no dialog is built during injection.
      AccrualByPaymentTransferToBudgetFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_payment_by_accruals_gmsReleaseProvider.get());
      AccrualByPaymentTransferToBudgetFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    private C2GFragment injectC2GFragment(C2GFragment instance) {
      // Same two injections as for the budget fragment, with the same shared factory instance.
      C2GFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_payment_by_accruals_gmsReleaseProvider.get());
      C2GFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    @Override
    public PaymentByAccrualsStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public void inject(AccrualByPaymentTransferToBudgetFragment fragment) {
      // Changes the fragment in place; it must run before the fragment uses either injected
      // member.
      injectAccrualByPaymentTransferToBudgetFragment(fragment);
    }

    @Override
    public void inject(C2GFragment fragment) {
      injectC2GFragment(fragment);
    }

    /**
     * Calls bankRestApi() on every get and throws NullPointerException if it returns null; the
     * other bridges below follow the same pattern for their own dependency method.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final PaymentByAccrualsDependencies paymentByAccrualsDependencies;

      BankRestApiProvider(PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
        this.paymentByAccrualsDependencies = paymentByAccrualsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(paymentByAccrualsDependencies.bankRestApi());
      }
    }

    private static final class GetNavigationProvider implements Provider<PaymentByAccrualsNavDependencies> {
      private final PaymentByAccrualsDependencies paymentByAccrualsDependencies;

      GetNavigationProvider(PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
        this.paymentByAccrualsDependencies = paymentByAccrualsDependencies;
      }

      @Override
      public PaymentByAccrualsNavDependencies get() {
        // Navigation is read fresh on each get and given to both view models.
        return Preconditions.checkNotNullFromComponent(paymentByAccrualsDependencies.getNavigation());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final PaymentByAccrualsDependencies paymentByAccrualsDependencies;

      PaymentsHelpProvider(PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
        this.paymentByAccrualsDependencies = paymentByAccrualsDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(paymentByAccrualsDependencies.paymentsHelp());
      }
    }

    /**
     * Only C2GViewModel takes this bridge.
     */
    private static final class CreateFastPaymentPersonalDataAgreementUseCaseProvider implements Provider<CreateFastPaymentPersonalDataAgreementUseCase> {
      private final PaymentByAccrualsDependencies paymentByAccrualsDependencies;

      CreateFastPaymentPersonalDataAgreementUseCaseProvider(
          PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
        this.paymentByAccrualsDependencies = paymentByAccrualsDependencies;
      }

      @Override
      public CreateFastPaymentPersonalDataAgreementUseCase get() {
        return Preconditions.checkNotNullFromComponent(paymentByAccrualsDependencies.createFastPaymentPersonalDataAgreementUseCase());
      }
    }

    /**
     * Reached only through the OTP dialog factory.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final PaymentByAccrualsDependencies paymentByAccrualsDependencies;

      OtpVerificationProvider(PaymentByAccrualsDependencies paymentByAccrualsDependencies) {
        this.paymentByAccrualsDependencies = paymentByAccrualsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(paymentByAccrualsDependencies.otpVerification());
      }
    }
  }
}
