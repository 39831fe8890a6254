/*
 * Dagger component that wires the QR and fast-payment screens of this feature. A Builder takes one
 * QrPaymentsDependencies, and QrPaymentsComponentImpl turns it into a graph of providers, all
 * built once in initialize. Outside objects such as the network API, OTP API, payment-help API,
 * navigation, payments cache and agreement use case are read from the dependencies only when a
 * provider's get() runs. The starter and the repository are memoized per component, and every
 * other binding is rebuilt on each get(). The four inject methods give each fragment a lazily
 * built view-model factory, and two of them also get the OTP dialog provider.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di;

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
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListFastPaymentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListFastPaymentUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.domain.AddAmountForForeignFastPaymentTransferUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.AddAmountForForeignFastPaymentTransferUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.domain.CreateQrCodeTransferForeignUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.CreateQrCodeTransferForeignUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentSourceCardsUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentSourceCardsUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentStateUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentStateUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.AgreementSbpViewModel;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.AgreementSbpViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.ForeignFastPaymentPurchaseViewModel;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.ForeignFastPaymentPurchaseViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.QrPaymentsViewModel;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.QrPaymentsViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.SbpPaymentRouterViewModel;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.SbpPaymentRouterViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.repository.QrPaymentsRepositoryImpl;
import ru.melsarel.brs2.feature_qr_code_payments.repository.QrPaymentsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.starter.QrPaymentsStarterImpl_Factory;
import ru.melsarel.brs2.feature_qr_code_payments.ui.AgreementSbpFragment;
import ru.melsarel.brs2.feature_qr_code_payments.ui.AgreementSbpFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_payments.ui.ForeignFastPaymentPurchaseFragment;
import ru.melsarel.brs2.feature_qr_code_payments.ui.ForeignFastPaymentPurchaseFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_payments.ui.QrPaymentsFragment;
import ru.melsarel.brs2.feature_qr_code_payments.ui.QrPaymentsFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_payments.ui.SbpPaymentRouterFragment;
import ru.melsarel.brs2.feature_qr_code_payments.ui.SbpPaymentRouterFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsStarter;

/**
 * Holds no state of its own: the private constructor blocks instances, so components are only
 * obtained through builder().
 */
@DaggerGenerated
public final class DaggerQrPaymentsComponent {
  private DaggerQrPaymentsComponent() {
  }

  /**
   * Each call returns a new Builder, so separate builds share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input and checks it before a component can exist.
   */
  public static final class Builder {
    private QrPaymentsDependencies qrPaymentsDependencies;

    private Builder() {
    }

    public Builder qrPaymentsDependencies(QrPaymentsDependencies qrPaymentsDependencies) {
      // A null argument fails here at once with a NullPointerException, not later inside the
      // graph; calling the setter again replaces the earlier value.
      this.qrPaymentsDependencies = Preconditions.checkNotNull(qrPaymentsDependencies);
      return this;
    }

    public QrPaymentsComponent build() {
      // If the setter was never called, this throws IllegalStateException naming
      // QrPaymentsDependencies, so a component never holds a null dependencies object.
      Preconditions.checkBuilderRequirement(qrPaymentsDependencies, QrPaymentsDependencies.class);
      // Each build creates an independent graph, so two components get two different starters and
      // two different repositories.
      return new QrPaymentsComponentImpl(qrPaymentsDependencies);
    }
  }

  /**
   * Every provider field below is assigned exactly once in initialize and never reassigned; the
   * public methods only read them.
   */
  private static final class QrPaymentsComponentImpl implements QrPaymentsComponent {
    private final QrPaymentsComponentImpl qrPaymentsComponentImpl = this;

    /**
     * Memoized in initialize, so every starter() call on one component returns the same instance.
     */
    private Provider<QrPaymentsStarter> bindStarterProvider;

    private Provider<OtpVerificationApi> otpVerificationApiProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Unscoped, so each get() builds a new repository; it is used only as the source wrapped by
     * bindRepositoryProvider.
     */
    private Provider<QrPaymentsRepositoryImpl> qrPaymentsRepositoryImplProvider;

    /**
     * Memoized wrapper, so every use case and view-model factory in this component shares one
     * repository instance.
     */
    private Provider<QrPaymentsRepository> bindRepositoryProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListFastPaymentUseCase> productListFastPaymentUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<QrPaymentsNavDependencies> navigationProvider;

    private Provider<PaymentsCache> getPaymentsCacheProvider;

    private Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

    /**
     * The four factory fields back the four fragments' view models in the order QrPayments,
     * AgreementSbp, SbpPaymentRouter, ForeignFastPaymentPurchase.
     */
    private Provider<QrPaymentsViewModel.Factory> factoryProvider;

    private Provider<AgreementSbpViewModel.Factory> factoryProvider2;

    private Provider<SbpPaymentRouterViewModel.Factory> factoryProvider3;

    private Provider<AddAmountForForeignFastPaymentTransferUseCase> addAmountForForeignFastPaymentTransferUseCaseProvider;

    private Provider<GetFastPaymentSourceCardsUseCase> getFastPaymentSourceCardsUseCaseProvider;

    private Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider;

    private Provider<PaymentDayLimitUseCase> paymentDayLimitUseCaseProvider;

    private Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;

    private Provider<CreateQrCodeTransferForeignUseCase> createQrCodeTransferForeignUseCaseProvider;

    private Provider<ForeignFastPaymentPurchaseViewModel.Factory> factoryProvider4;

    private QrPaymentsComponentImpl(QrPaymentsDependencies qrPaymentsDependenciesParam) {

      // The constructor returns only after initialize, so no public method can see an unassigned
      // provider field.
      initialize(qrPaymentsDependenciesParam);
    }

    private void initialize(final QrPaymentsDependencies qrPaymentsDependenciesParam) {
      // The raw cast lets the implementation-typed factory serve the QrPaymentsStarter binding;
      // create() takes no arguments, so the starter needs no inputs from this graph.
      this.bindStarterProvider = DoubleCheck.provider((Provider) QrPaymentsStarterImpl_Factory.create());
      // Dependency adapters keep only the dependencies object and call it on each get(), so
      // nothing is read from it while the graph is being built.
      this.otpVerificationApiProvider = new OtpVerificationApiProvider(qrPaymentsDependenciesParam);
      // Unscoped: each get() fetches the OTP API again and asks the module for a new OtpDialog.
      this.provideOtpDialogProvider = QrPaymentsBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationApiProvider);
      this.bankRestApiProvider = new BankRestApiProvider(qrPaymentsDependenciesParam);
      // Order matters from here on: every create call copies the provider references it is given,
      // so a field must be assigned before it is passed. For example, moving the
      // QrPaymentsViewModel factory line above the repository wrapper would capture null and fail
      // at the first get().
      this.qrPaymentsRepositoryImplProvider = QrPaymentsRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) qrPaymentsRepositoryImplProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(qrPaymentsDependenciesParam);
      // The help repository and the balance cache both come from the same PaymentHelpApi adapter,
      // and each get() on either calls paymentsHelp() again.
      this.providerPaymentsHelpRepositoryProvider = QrPaymentsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = QrPaymentsBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // Needs both the help repository and the balance cache, so it must follow the two lines
      // above.
      this.productListFastPaymentUseCaseProvider = ProductListFastPaymentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.navigationProvider = new NavigationProvider(qrPaymentsDependenciesParam);
      this.getPaymentsCacheProvider = new GetPaymentsCacheProvider(qrPaymentsDependenciesParam);
      this.createFastPaymentPersonalDataAgreementUseCaseProvider = new CreateFastPaymentPersonalDataAgreementUseCaseProvider(qrPaymentsDependenciesParam);
      // Takes seven providers, drawing from the shared repository, two help-based use cases,
      // navigation, balance cache, payments cache and the agreement use case.
      this.factoryProvider = QrPaymentsViewModel_Factory_Factory.create(bindRepositoryProvider, productListFastPaymentUseCaseProvider, getOperationDocumentUseCaseProvider, navigationProvider, provideBalanceCacheProvider, getPaymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
      // Needs only navigation.
      this.factoryProvider2 = AgreementSbpViewModel_Factory_Factory.create(navigationProvider);
      this.factoryProvider3 = SbpPaymentRouterViewModel_Factory_Factory.create(bindRepositoryProvider, navigationProvider);
      // These foreign-payment use cases all receive the memoized repository wrapper, so they work
      // on the same repository instance as the view-model factories.
      this.addAmountForForeignFastPaymentTransferUseCaseProvider = AddAmountForForeignFastPaymentTransferUseCase_Factory.create(bindRepositoryProvider);
      this.getFastPaymentSourceCardsUseCaseProvider = GetFastPaymentSourceCardsUseCase_Factory.create(bindRepositoryProvider, provideBalanceCacheProvider);
      this.getFastPaymentStateUseCaseProvider = GetFastPaymentStateUseCase_Factory.create(bindRepositoryProvider);
      // The limit checks draw on the payment-help repository instead of the QR repository.
      this.paymentDayLimitUseCaseProvider = PaymentDayLimitUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.checkCardLimitUseCaseProvider = CheckCardLimitUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.createQrCodeTransferForeignUseCaseProvider = CreateQrCodeTransferForeignUseCase_Factory.create(bindRepositoryProvider);
      // Takes ten providers, so each one listed must already be assigned above; the document and
      // agreement use cases are shared with the QrPayments view-model factory.
      this.factoryProvider4 = ForeignFastPaymentPurchaseViewModel_Factory_Factory.create(navigationProvider, addAmountForForeignFastPaymentTransferUseCaseProvider, provideBalanceCacheProvider, getFastPaymentSourceCardsUseCaseProvider, getOperationDocumentUseCaseProvider, getFastPaymentStateUseCaseProvider, paymentDayLimitUseCaseProvider, checkCardLimitUseCaseProvider, createQrCodeTransferForeignUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
    }

    @Override
    public QrPaymentsStarter starter() {
      // Returns the memoized instance, the same object for every call on this component.
      return bindStarterProvider.get();
    }

    @Override
    public void inject(QrPaymentsFragment fragment) {
      injectQrPaymentsFragment(fragment);
    }

    @Override
    public void inject(AgreementSbpFragment fragment) {
      injectAgreementSbpFragment(fragment);
    }

    @Override
    public void inject(SbpPaymentRouterFragment fragment) {
      injectSbpPaymentRouterFragment(fragment);
    }

    @Override
    public void inject(ForeignFastPaymentPurchaseFragment fragment) {
      injectForeignFastPaymentPurchaseFragment(fragment);
    }

    /**
     * DoubleCheck.lazy defers building the view-model factory until the fragment first calls get()
     * on the Lazy, then keeps that result. Each inject call makes a new Lazy, so two fragment
     * instances get two separate factories.
     */
    private QrPaymentsFragment injectQrPaymentsFragment(QrPaymentsFragment instance) {
      // Hands over the provider itself, not a built dialog.
      QrPaymentsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      QrPaymentsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    /**
     * Only the view-model factory is injected here; this fragment gets no OTP dialog.
     */
    private AgreementSbpFragment injectAgreementSbpFragment(AgreementSbpFragment instance) {
      AgreementSbpFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    /**
     * Same pattern as the other fragments, using the router view-model factory.
     */
    private SbpPaymentRouterFragment injectSbpPaymentRouterFragment(SbpPaymentRouterFragment instance) {
      SbpPaymentRouterFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider3));
      return instance;
    }

    /**
     * Like the QrPayments fragment, this one gets both the OTP dialog provider and its own lazily
     * built factory.
     */
    private ForeignFastPaymentPurchaseFragment injectForeignFastPaymentPurchaseFragment(ForeignFastPaymentPurchaseFragment instance) {
      ForeignFastPaymentPurchaseFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      ForeignFastPaymentPurchaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider4));
      return instance;
    }

    /**
     * Reads otpVerificationApi() on every get(); if it returns null, checkNotNullFromComponent
     * throws a NullPointerException at that call.
     */
    private static final class OtpVerificationApiProvider implements Provider<OtpVerificationApi> {
      private final QrPaymentsDependencies qrPaymentsDependencies;

      OtpVerificationApiProvider(QrPaymentsDependencies qrPaymentsDependencies) {
        this.qrPaymentsDependencies = qrPaymentsDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(qrPaymentsDependencies.otpVerificationApi());
      }
    }

    /**
     * Supplies the BankNetwork used to build the QR repository; read fresh on each get().
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final QrPaymentsDependencies qrPaymentsDependencies;

      BankRestApiProvider(QrPaymentsDependencies qrPaymentsDependencies) {
        this.qrPaymentsDependencies = qrPaymentsDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(qrPaymentsDependencies.bankRestApi());
      }
    }

    /**
     * Feeds both the help repository and the balance cache; a null from paymentsHelp() fails when
     * either is first requested.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final QrPaymentsDependencies qrPaymentsDependencies;

      PaymentsHelpProvider(QrPaymentsDependencies qrPaymentsDependencies) {
        this.qrPaymentsDependencies = qrPaymentsDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(qrPaymentsDependencies.paymentsHelp());
      }
    }

    /**
     * Navigation is read on each get() and is shared as input by all four view-model factories.
     */
    private static final class NavigationProvider implements Provider<QrPaymentsNavDependencies> {
      private final QrPaymentsDependencies qrPaymentsDependencies;

      NavigationProvider(QrPaymentsDependencies qrPaymentsDependencies) {
        this.qrPaymentsDependencies = qrPaymentsDependencies;
      }

      @Override
      public QrPaymentsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(qrPaymentsDependencies.navigation());
      }
    }

    /**
     * Only the QrPayments view-model factory uses this cache.
     */
    private static final class GetPaymentsCacheProvider implements Provider<PaymentsCache> {
      private final QrPaymentsDependencies qrPaymentsDependencies;

      GetPaymentsCacheProvider(QrPaymentsDependencies qrPaymentsDependencies) {
        this.qrPaymentsDependencies = qrPaymentsDependencies;
      }

      @Override
      public PaymentsCache get() {
        return Preconditions.checkNotNullFromComponent(qrPaymentsDependencies.getPaymentsCache());
      }
    }

    /**
     * The agreement use case comes from outside this feature; both the QrPayments and the
     * foreign-purchase factories take it.
     */
    private static final class CreateFastPaymentPersonalDataAgreementUseCaseProvider implements Provider<CreateFastPaymentPersonalDataAgreementUseCase> {
      private final QrPaymentsDependencies qrPaymentsDependencies;

      CreateFastPaymentPersonalDataAgreementUseCaseProvider(QrPaymentsDependencies qrPaymentsDependencies) {
        this.qrPaymentsDependencies = qrPaymentsDependencies;
      }

      @Override
      public CreateFastPaymentPersonalDataAgreementUseCase get() {
        return Preconditions.checkNotNullFromComponent(qrPaymentsDependencies.createFastPaymentPersonalDataAgreementUseCase());
      }
    }
  }
}
