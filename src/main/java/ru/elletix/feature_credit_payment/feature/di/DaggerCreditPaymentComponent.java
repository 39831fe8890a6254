/*
 * Builds the object graph for the credit payment screen. A Builder takes one
 * CreditPaymentDependencies, and the component wires it into providers for the starter, the
 * repository, the use cases, the view model and the view model factory. Outside services come
 * through small adapter classes that query the dependencies object on each lookup and reject null.
 * The starter, the repository and the view model factory are memoized with DoubleCheck, so each
 * component instance keeps one of each. The other providers are not cached here, so every get()
 * asks its factory or the dependencies object again. inject() fills a CreditPaymentFragment with
 * an OtpDialog provider and the shared ViewModelProvider.Factory.
 */
package ru.elletix.feature_credit_payment.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_credit_payment.api.CreditPaymentStarter;
import ru.elletix.feature_credit_payment.feature.domain.CheckP2PTransferUseCase;
import ru.elletix.feature_credit_payment.feature.domain.CheckP2PTransferUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.CommissionGetterUserCase;
import ru.elletix.feature_credit_payment.feature.domain.CommissionGetterUserCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.ConfirmTransferUseCase;
import ru.elletix.feature_credit_payment.feature.domain.ConfirmTransferUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.CreditPaymentRepository;
import ru.elletix.feature_credit_payment.feature.domain.GetCardExternalTransferOfertUseCase;
import ru.elletix.feature_credit_payment.feature.domain.GetCardExternalTransferOfertUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.InternalTransfer3dsUseCase;
import ru.elletix.feature_credit_payment.feature.domain.InternalTransfer3dsUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.InternalTransferUseCase;
import ru.elletix.feature_credit_payment.feature.domain.InternalTransferUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.SourceProductListUseCase;
import ru.elletix.feature_credit_payment.feature.domain.SourceProductListUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.domain.TargetProductListUseCase;
import ru.elletix.feature_credit_payment.feature.domain.TargetProductListUseCase_Factory;
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies;
import ru.elletix.feature_credit_payment.feature.presenter.CreditPaymentViewModel;
import ru.elletix.feature_credit_payment.feature.presenter.CreditPaymentViewModel_Factory;
import ru.elletix.feature_credit_payment.feature.repository.CreditPaymentRepositoryImpl;
import ru.elletix.feature_credit_payment.feature.repository.CreditPaymentRepositoryImpl_Factory;
import ru.elletix.feature_credit_payment.feature.starter.CreditPaymentStarterImpl_Factory;
import ru.elletix.feature_credit_payment.feature.ui.CreditPaymentFragment;
import ru.elletix.feature_credit_payment.feature.ui.CreditPaymentFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerCreditPaymentComponent {
  /**
   * The constructor is private, so components can only be obtained through builder().
   */
  private DaggerCreditPaymentComponent() {
  }

  /**
   * Returns a new Builder on each call. Every build() therefore yields an independent component
   * with its own memoized starter, repository and view model factory.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, which must be set before build().
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs, and build() checks for that.
     */
    private CreditPaymentDependencies creditPaymentDependencies;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. Calling it again replaces the earlier
     * value, and it returns the same builder for chaining.
     */
    public Builder creditPaymentDependencies(CreditPaymentDependencies creditPaymentDependencies) {
      this.creditPaymentDependencies = Preconditions.checkNotNull(creditPaymentDependencies);
      return this;
    }

    public CreditPaymentComponent build() {
      // Throws IllegalStateException naming CreditPaymentDependencies if the setter was never
      // called, so no component is created without its dependencies.
      Preconditions.checkBuilderRequirement(creditPaymentDependencies, CreditPaymentDependencies.class);
      return new CreditPaymentComponentImpl(creditPaymentDependencies);
    }
  }

  /**
   * Every provider field below is assigned once during construction and not reassigned afterwards.
   * The providers passed into each create() call are the edges of the graph.
   */
  private static final class CreditPaymentComponentImpl implements CreditPaymentComponent {
    private final CreditPaymentComponentImpl creditPaymentComponentImpl = this;

    /**
     * Memoized, so starter() hands out one CreditPaymentStarter per component.
     */
    private Provider<CreditPaymentStarter> bindCreditPaymentStarterProvider;

    /**
     * Adapter over creditPaymentDependencies.otpVerification(). It re-queries on each get().
     */
    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<CreditPaymentNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Not memoized itself. In this class it is reached only through
     * bindCreditPaymentRepositoryProvider.
     */
    private Provider<CreditPaymentRepositoryImpl> creditPaymentRepositoryImplProvider;

    /**
     * Memoized view of the repository implementation. Every repository-based use case receives
     * this provider, so all of them share one CreditPaymentRepositoryImpl per component.
     */
    private Provider<CreditPaymentRepository> bindCreditPaymentRepositoryProvider;

    private Provider<CommissionGetterUserCase> commissionGetterUserCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    /**
     * Not memoized. Each get() calls the module's provideBalanceCache again with a freshly fetched
     * PaymentHelpApi.
     */
    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<SourceProductListUseCase> sourceProductListUseCaseProvider;

    private Provider<TargetProductListUseCase> targetProductListUseCaseProvider;

    private Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider;

    private Provider<InternalTransferUseCase> internalTransferUseCaseProvider;

    private Provider<InternalTransfer3dsUseCase> internalTransfer3dsUseCaseProvider;

    private Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider;

    private Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    /**
     * Not memoized here, so each get() goes back to CreditPaymentViewModel_Factory.
     */
    private Provider<CreditPaymentViewModel> creditPaymentViewModelProvider;

    /**
     * Raw-typed map provider holding one entry, keyed by CreditPaymentViewModel.class, which is
     * handed to ViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Memoized, so every fragment injected by this component receives the same factory object.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_credit_payment_gmsReleaseProvider;

    private CreditPaymentComponentImpl(CreditPaymentDependencies creditPaymentDependenciesParam) {

      // initialize must run before initialize2, because initialize2 reads
      // mapOfClassOfAndProviderOfViewModelProvider, which only initialize assigns. Swapping the
      // two calls would pass null into ViewModelFactory_Factory.create.
      initialize(creditPaymentDependenciesParam);
      initialize2(creditPaymentDependenciesParam);
    }

    /**
     * Assigns providers in dependency order. Each create() call captures the fields already set,
     * so a field read before its assignment would be captured as null. For example,
     * bankRestApiProvider is set before CreditPaymentRepositoryImpl_Factory.create consumes it,
     * and the repository is set before the use cases.
     */
    private void initialize(final CreditPaymentDependencies creditPaymentDependenciesParam) {
      // Wrapping the starter factory in DoubleCheck makes repeated starter() calls reuse the first
      // instance.
      this.bindCreditPaymentStarterProvider = DoubleCheck.provider((Provider) CreditPaymentStarterImpl_Factory.create());
      this.otpVerificationProvider = new OtpVerificationProvider(creditPaymentDependenciesParam);
      // A non-memoized factory over the OTP API. The fragment receives this provider itself, so
      // each of its get() calls asks the module for an OtpDialog again.
      this.provideOtpDialogProvider = CreditPaymentModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getNavigationProvider = new GetNavigationProvider(creditPaymentDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(creditPaymentDependenciesParam);
      this.creditPaymentRepositoryImplProvider = CreditPaymentRepositoryImpl_Factory.create(bankRestApiProvider);
      // The caching is applied here rather than on the impl factory. That is why the use cases
      // below share one repository; for example, commissionGetterUserCaseProvider and
      // confirmTransferUseCaseProvider resolve to the same instance.
      this.bindCreditPaymentRepositoryProvider = DoubleCheck.provider((Provider) creditPaymentRepositoryImplProvider);
      this.commissionGetterUserCaseProvider = CommissionGetterUserCase_Factory.create(bindCreditPaymentRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(creditPaymentDependenciesParam);
      // This line and the next both read the same PaymentsHelpProvider, so each lookup of either
      // one queries creditPaymentDependencies.paymentsHelp() separately.
      this.providerPaymentsHelpRepositoryProvider = CreditPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = CreditPaymentModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.sourceProductListUseCaseProvider = SourceProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.targetProductListUseCaseProvider = TargetProductListUseCase_Factory.create(bindCreditPaymentRepositoryProvider, providerPaymentsHelpRepositoryProvider);
      this.checkP2PTransferUseCaseProvider = CheckP2PTransferUseCase_Factory.create(bindCreditPaymentRepositoryProvider);
      this.internalTransferUseCaseProvider = InternalTransferUseCase_Factory.create(bindCreditPaymentRepositoryProvider);
      this.internalTransfer3dsUseCaseProvider = InternalTransfer3dsUseCase_Factory.create(bindCreditPaymentRepositoryProvider);
      this.confirmTransferUseCaseProvider = ConfirmTransferUseCase_Factory.create(bindCreditPaymentRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      // Both template use cases come straight from the dependencies object through adapters and
      // are not built by factories in this component.
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(creditPaymentDependenciesParam);
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(creditPaymentDependenciesParam);
      this.transferPreFilledAmountUseCaseProvider = TransferPreFilledAmountUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getCardExternalTransferOfertUseCaseProvider = GetCardExternalTransferOfertUseCase_Factory.create(bindCreditPaymentRepositoryProvider);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(creditPaymentDependenciesParam);
      // Wires fifteen providers into the view model factory. They mix repository-backed use cases,
      // payments-help use cases and values taken straight from the dependencies object. This
      // provider is not memoized.
      this.creditPaymentViewModelProvider = CreditPaymentViewModel_Factory.create(getNavigationProvider, commissionGetterUserCaseProvider, sourceProductListUseCaseProvider, targetProductListUseCaseProvider, checkP2PTransferUseCaseProvider, internalTransferUseCaseProvider, internalTransfer3dsUseCaseProvider, confirmTransferUseCaseProvider, getOperationDocumentUseCaseProvider, deleteTemplateUseCaseProvider, templateDetailUseCaseProvider, provideBalanceCacheProvider, transferPreFilledAmountUseCaseProvider, getCardExternalTransferOfertUseCaseProvider, createRegularTransferProvider);
      // builder(1) sizes the map for its single entry. Another view model would need its own put
      // keyed by its class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(CreditPaymentViewModel.class, (Provider) creditPaymentViewModelProvider).build();
    }

    private void initialize2(final CreditPaymentDependencies creditPaymentDependenciesParam) {
      // Takes the map provider that initialize assigned, which is why initialize runs first.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoizes the factory so injectCreditPaymentFragment hands the same ViewModelFactory to
      // every fragment this component injects.
      this.bindViewModelFactory$feature_credit_payment_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public CreditPaymentStarter starter() {
      // Returns the same starter on every call; it is created on the first call.
      return bindCreditPaymentStarterProvider.get();
    }

    @Override
    public void inject(CreditPaymentFragment fragment) {
      injectCreditPaymentFragment(fragment);
    }

    private CreditPaymentFragment injectCreditPaymentFragment(CreditPaymentFragment instance) {
      // Passes the provider, not a dialog, leaving the fragment to decide when and how often an
      // OtpDialog is created.
      CreditPaymentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // Calls get() on the memoized provider, so the fragment holds a ready
      // ViewModelProvider.Factory that it shares with other fragments injected by this component.
      CreditPaymentFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_credit_payment_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapter that reads otpVerification() from the dependencies on each get() instead of once at
     * build time.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      OtpVerificationProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // checkNotNullFromComponent turns a null from the dependencies object into a
        // NullPointerException when the lookup happens, not when the component is built.
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.otpVerification());
      }
    }

    /**
     * Adapter for getNavigation(). It re-queries on each get() and throws NullPointerException on
     * null.
     */
    private static final class GetNavigationProvider implements Provider<CreditPaymentNavDependencies> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      GetNavigationProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public CreditPaymentNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.getNavigation());
      }
    }

    /**
     * Adapter for bankRestApi(). In this class it is only consumed by the repository
     * implementation factory.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      BankRestApiProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.bankRestApi());
      }
    }

    /**
     * Adapter for paymentsHelp(). It feeds both the payments-help repository and the balance cache
     * providers.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      PaymentsHelpProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.paymentsHelp());
      }
    }

    /**
     * Adapter for deleteTemplateUseCase(). It re-queries on each get() and rejects null.
     */
    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      DeleteTemplateUseCaseProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.deleteTemplateUseCase());
      }
    }

    /**
     * Adapter for templateDetailUseCase(). It re-queries on each get() and rejects null.
     */
    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      TemplateDetailUseCaseProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.templateDetailUseCase());
      }
    }

    /**
     * Adapter for createRegularTransfer(). It re-queries on each get() and throws
     * NullPointerException on null.
     */
    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final CreditPaymentDependencies creditPaymentDependencies;

      CreateRegularTransferProvider(CreditPaymentDependencies creditPaymentDependencies) {
        this.creditPaymentDependencies = creditPaymentDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(creditPaymentDependencies.createRegularTransfer());
      }
    }
  }
}
