/*
 * Builds the credit history dependency graph: a builder takes one external dependencies object,
 * and the component implementation turns it into providers that the starter and three fragments
 * draw from. Bridge providers forward to the dependencies object on each call, while DoubleCheck
 * wraps the starter, repository and view model factory so each is created once per component. Use
 * cases and view models are unscoped, so each request builds new instances. Fields must be
 * assigned in dependency order, because every factory captures the provider references it is
 * handed at creation time.
 */
package ru.elletix.feature_credit_history.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_credit_history.api.CreditHistoryStarter;
import ru.elletix.feature_credit_history.feature.domain.ConfirmCreditHistoryPurchaseUseCase;
import ru.elletix.feature_credit_history.feature.domain.ConfirmCreditHistoryPurchaseUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryAgreementUseCase;
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryAgreementUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryPurchaseUseCase;
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryPurchaseUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.CreditHistoryRepository;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryDigestUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryDigestUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryPurchaseFormUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryPurchaseFormUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryReportUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryReportUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.GetProductShowcaseUseCase;
import ru.elletix.feature_credit_history.feature.domain.GetProductShowcaseUseCase_Factory;
import ru.elletix.feature_credit_history.feature.domain.SourceProductListUseCase;
import ru.elletix.feature_credit_history.feature.domain.SourceProductListUseCase_Factory;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryAgreementViewModel;
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryAgreementViewModel_Factory;
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryPaymentViewModel;
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryPaymentViewModel_Factory;
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryViewModel;
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryViewModel_Factory;
import ru.elletix.feature_credit_history.feature.repository.CreditHistoryRepositoryImpl;
import ru.elletix.feature_credit_history.feature.repository.CreditHistoryRepositoryImpl_Factory;
import ru.elletix.feature_credit_history.feature.starter.CreditHistoryStarterImpl_Factory;
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryAgreementFragment;
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryAgreementFragment_MembersInjector;
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryFragment;
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryFragment_MembersInjector;
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryPaymentFragment;
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryPaymentFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_product_showcase.data.ProductMapper_Factory;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.help_function.FileHelp;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCreditHistoryComponent {
  // Private so that builder() is the only way to obtain a component.
  private DaggerCreditHistoryComponent() {
  }

  // Each call returns an independent builder, so separate components never share cached instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs, and build() refuses to proceed while it is null.
     */
    private CreditHistoryDependencies creditHistoryDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing value fails here rather than
     * later inside a provider; calling it again replaces the earlier value.
     */
    public Builder creditHistoryDependencies(CreditHistoryDependencies creditHistoryDependencies) {
      this.creditHistoryDependencies = Preconditions.checkNotNull(creditHistoryDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming CreditHistoryDependencies if the
     * setter was never called; each build() creates a fresh component with its own set of
     * once-per-component instances.
     */
    public CreditHistoryComponent build() {
      Preconditions.checkBuilderRequirement(creditHistoryDependencies, CreditHistoryDependencies.class);
      return new CreditHistoryComponentImpl(creditHistoryDependencies);
    }
  }

  private static final class CreditHistoryComponentImpl implements CreditHistoryComponent {
    private final CreditHistoryComponentImpl creditHistoryComponentImpl = this;

    private Provider<CreditHistoryStarter> bindCreditHistoryStarterProvider;

    /**
     * Bound to a DoubleCheck wrapper, so every use case in this component shares one repository
     * instance.
     */
    private Provider<CreditHistoryRepository> bindCreditHistoryRepositoryProvider;

    private Provider<CreditHistoryPaymentViewModel> creditHistoryPaymentViewModelProvider;

    private Provider<CreditHistoryViewModel> creditHistoryViewModelProvider;

    private Provider<CreditHistoryAgreementViewModel> creditHistoryAgreementViewModelProvider;

    /**
     * Raw provider of the class-to-provider map that ViewModelFactory uses to choose which view
     * model to create.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Scoped, so all three fragments receive the same factory object from this component.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Handed to fragments as a provider rather than an instance, so they can ask for dialogs
     * later.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<CreditHistoryNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<SourceProductListUseCase> sourceProductListUseCaseProvider;

    private Provider<GetCreditHistoryPurchaseFormUseCase> getCreditHistoryPurchaseFormUseCaseProvider;

    private Provider<CreateCreditHistoryPurchaseUseCase> createCreditHistoryPurchaseUseCaseProvider;

    private Provider<ConfirmCreditHistoryPurchaseUseCase> confirmCreditHistoryPurchaseUseCaseProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<CreateCreditHistoryAgreementUseCase> createCreditHistoryAgreementUseCaseProvider;

    private Provider<GetCreditHistoryDigestUseCase> getCreditHistoryDigestUseCaseProvider;

    private Provider<GetCreditHistoryReportUseCase> getCreditHistoryReportUseCaseProvider;

    private Provider<GetProductShowcaseUseCase> getProductShowcaseUseCaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<FileHelp> fileHelpProvider;

    /**
     * Setup is split across two methods that must run in this order, because initialize2 reads a
     * field that initialize assigns.
     */
    private CreditHistoryComponentImpl(CreditHistoryDependencies creditHistoryDependencies) {

      initialize(creditHistoryDependencies);
      initialize2(creditHistoryDependencies);
    }

    /**
     * Assignment order matters: each create call stores the provider objects passed to it, so
     * using a field before it is assigned would capture null and fail only when that dependency is
     * first resolved.
     */
    private void initialize(final CreditHistoryDependencies creditHistoryDependencies) {
      // DoubleCheck caches the first instance it produces; the raw cast is needed because the
      // factory yields the implementation type while the field is typed as the interface.
      this.bindCreditHistoryStarterProvider = DoubleCheck.provider((Provider) CreditHistoryStarterImpl_Factory.create());
      this.getNavigationProvider = new GetNavigationProvider(creditHistoryDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(creditHistoryDependencies);
      // The product mapper factory is created inline and not stored, so nothing else in the graph
      // shares it.
      this.creditHistoryRepositoryImplProvider = CreditHistoryRepositoryImpl_Factory.create(bankRestApiProvider, ProductMapper_Factory.create());
      // The implementation provider itself is unscoped; this wrapper is what turns it into a
      // single repository per component.
      this.bindCreditHistoryRepositoryProvider = DoubleCheck.provider((Provider) creditHistoryRepositoryImplProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(creditHistoryDependencies);
      // The balance cache is derived from PaymentHelpApi through the module; being unscoped, the
      // module method runs again on every get.
      this.provideBalanceCacheProvider = CreditHistoryModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // Product sourcing reads both the shared repository and the balance cache.
      this.sourceProductListUseCaseProvider = SourceProductListUseCase_Factory.create(bindCreditHistoryRepositoryProvider, provideBalanceCacheProvider);
      this.getCreditHistoryPurchaseFormUseCaseProvider = GetCreditHistoryPurchaseFormUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.createCreditHistoryPurchaseUseCaseProvider = CreateCreditHistoryPurchaseUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.confirmCreditHistoryPurchaseUseCaseProvider = ConfirmCreditHistoryPurchaseUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.providerPaymentsHelpRepositoryProvider = CreditHistoryModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      // The operation document use case goes through the payments help repository, not through the
      // credit history repository.
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      // Payment view model takes seven providers; since this provider is unscoped, each get builds
      // a new view model with new use case instances.
      this.creditHistoryPaymentViewModelProvider = CreditHistoryPaymentViewModel_Factory.create(getNavigationProvider, sourceProductListUseCaseProvider, getCreditHistoryPurchaseFormUseCaseProvider, createCreditHistoryPurchaseUseCaseProvider, confirmCreditHistoryPurchaseUseCaseProvider, getOperationDocumentUseCaseProvider, provideBalanceCacheProvider);
      this.createCreditHistoryAgreementUseCaseProvider = CreateCreditHistoryAgreementUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.getCreditHistoryDigestUseCaseProvider = GetCreditHistoryDigestUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.getCreditHistoryReportUseCaseProvider = GetCreditHistoryReportUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.getProductShowcaseUseCaseProvider = GetProductShowcaseUseCase_Factory.create(bindCreditHistoryRepositoryProvider);
      this.fileHelpProvider = new FileHelpProvider(creditHistoryDependencies);
      // The main view model combines navigation, three repository-backed use cases and the file
      // helper from the dependencies object.
      this.creditHistoryViewModelProvider = CreditHistoryViewModel_Factory.create(getNavigationProvider, getCreditHistoryDigestUseCaseProvider, getCreditHistoryReportUseCaseProvider, getProductShowcaseUseCaseProvider, fileHelpProvider);
      this.creditHistoryAgreementViewModelProvider = CreditHistoryAgreementViewModel_Factory.create(createCreditHistoryAgreementUseCaseProvider, getNavigationProvider);
      // Map with an expected size of 3, keyed by view model class; a new view model needs its own
      // provider field plus a put here before the factory can create it.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(3).put(CreditHistoryPaymentViewModel.class, (Provider) creditHistoryPaymentViewModelProvider).put(CreditHistoryViewModel.class, (Provider) creditHistoryViewModelProvider).put(CreditHistoryAgreementViewModel.class, (Provider) creditHistoryAgreementViewModelProvider).build();
      // The factory receives the map provider, not the map, and resolves it when asked for a view
      // model.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wrapped so that repeated fragment injections reuse one factory instance.
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      // Assigned last in initialize because initialize2 depends on it.
      this.otpVerificationProvider = new OtpVerificationProvider(creditHistoryDependencies);
    }

    private void initialize2(final CreditHistoryDependencies creditHistoryDependencies) {
      // Reads otpVerificationProvider, which is only set at the end of initialize.
      this.provideOtpDialogProvider = CreditHistoryModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public CreditHistoryStarter starter() {
      // Returns the same starter on every call, because the provider is DoubleCheck-wrapped.
      return bindCreditHistoryStarterProvider.get();
    }

    @Override
    public void inject(CreditHistoryFragment f) {
      injectCreditHistoryFragment(f);
    }

    private CreditHistoryFragment injectCreditHistoryFragment(CreditHistoryFragment instance) {
      // Resolves the scoped factory; the fragment then obtains its view model through it.
      CreditHistoryFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CreditHistoryPaymentFragment f) {
      injectCreditHistoryPaymentFragment(f);
    }

    @Override
    public void inject(CreditHistoryAgreementFragment f) {
      injectCreditHistoryAgreementFragment(f);
    }

    private CreditHistoryPaymentFragment injectCreditHistoryPaymentFragment(
        CreditHistoryPaymentFragment instance) {
      // The provider itself is injected, and each get on it invokes the module method again with
      // the current OtpVerificationApi.
      CreditHistoryPaymentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // Same factory instance as the other fragments, so view model creation follows one map.
      CreditHistoryPaymentFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private CreditHistoryAgreementFragment injectCreditHistoryAgreementFragment(
        CreditHistoryAgreementFragment instance) {
      // Agreement fragment gets the same two members as the payment fragment, in the same order.
      CreditHistoryAgreementFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      CreditHistoryAgreementFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Bridge to the dependencies object: each get calls its getNavigation method with no caching,
     * and checkNotNullFromComponent throws NullPointerException if it returns null.
     */
    private static final class GetNavigationProvider implements Provider<CreditHistoryNavDependencies> {
      private final CreditHistoryDependencies creditHistoryDependencies;

      GetNavigationProvider(CreditHistoryDependencies creditHistoryDependencies) {
        this.creditHistoryDependencies = creditHistoryDependencies;
      }

      @Override
      public CreditHistoryNavDependencies get() {
        // Called again on every get, so a navigation object that changes inside the dependencies
        // is seen at once.
        return Preconditions.checkNotNullFromComponent(creditHistoryDependencies.getNavigation());
      }
    }

    /**
     * Supplies the network client that the repository implementation is built on.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final CreditHistoryDependencies creditHistoryDependencies;

      BankRestApiProvider(CreditHistoryDependencies creditHistoryDependencies) {
        this.creditHistoryDependencies = creditHistoryDependencies;
      }

      @Override
      public BankNetwork get() {
        // Null from bankRestApi fails here, at first resolution, and not when the component is
        // built.
        return Preconditions.checkNotNullFromComponent(creditHistoryDependencies.bankRestApi());
      }
    }

    /**
     * Source of PaymentHelpApi for both the balance cache and the payments help repository module
     * methods.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final CreditHistoryDependencies creditHistoryDependencies;

      PaymentsHelpProvider(CreditHistoryDependencies creditHistoryDependencies) {
        this.creditHistoryDependencies = creditHistoryDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        // No caching, so each unscoped consumer triggers a fresh call to paymentsHelp.
        return Preconditions.checkNotNullFromComponent(creditHistoryDependencies.paymentsHelp());
      }
    }

    /**
     * Feeds the OTP dialog module method; resolved only when a fragment asks its injected provider
     * for a dialog.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final CreditHistoryDependencies creditHistoryDependencies;

      OtpVerificationProvider(CreditHistoryDependencies creditHistoryDependencies) {
        this.creditHistoryDependencies = creditHistoryDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Null from otpVerification surfaces as a NullPointerException at dialog creation time.
        return Preconditions.checkNotNullFromComponent(creditHistoryDependencies.otpVerification());
      }
    }

    /**
     * Supplies the file helper that the main view model receives.
     */
    private static final class FileHelpProvider implements Provider<FileHelp> {
      private final CreditHistoryDependencies creditHistoryDependencies;

      FileHelpProvider(CreditHistoryDependencies creditHistoryDependencies) {
        this.creditHistoryDependencies = creditHistoryDependencies;
      }

      @Override
      public FileHelp get() {
        // Each new main view model triggers a fresh call to fileHelp on the dependencies object.
        return Preconditions.checkNotNullFromComponent(creditHistoryDependencies.fileHelp());
      }
    }
  }
}
