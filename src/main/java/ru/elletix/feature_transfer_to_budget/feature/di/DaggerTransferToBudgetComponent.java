/*
 * Wires the transfer-to-budget feature's object graph from a single TransferToBudgetDependencies
 * instance supplied through the builder. build() checks that this instance was set and then
 * creates the component, whose initialize method links providers into a chain. Dependency
 * accessors feed the repository, the repository and the payments-help API feed the use cases, the
 * use cases feed the view model provider, and that provider is registered in a one-entry map read
 * by ViewModelFactory. Three links are wrapped in DoubleCheck and so are shared for the life of
 * the component: the starter, the repository and the ViewModelProvider.Factory. Callers then use
 * inject to fill a TransferToBudgetFragment, or starter to obtain the feature's entry point.
 */
package ru.elletix.feature_transfer_to_budget.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetStarter;
import ru.elletix.feature_transfer_to_budget.feature.domain.CheckFastPaymentUseCase;
import ru.elletix.feature_transfer_to_budget.feature.domain.CheckFastPaymentUseCase_Factory;
import ru.elletix.feature_transfer_to_budget.feature.domain.CreateTransferToBudgetUseCase;
import ru.elletix.feature_transfer_to_budget.feature.domain.CreateTransferToBudgetUseCase_Factory;
import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase;
import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase_Factory;
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies;
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetStarterImpl_Factory;
import ru.elletix.feature_transfer_to_budget.feature.presenter.TransferToBudgetViewModel;
import ru.elletix.feature_transfer_to_budget.feature.presenter.TransferToBudgetViewModel_Factory;
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepository;
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepositoryImpl;
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepositoryImpl_Factory;
import ru.elletix.feature_transfer_to_budget.feature.ui.TransferToBudgetFragment;
import ru.elletix.feature_transfer_to_budget.feature.ui.TransferToBudgetFragment_MembersInjector;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase_Factory;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTransferToBudgetComponent {
  // The constructor is private, so builder() is the only way to obtain a component.
  private DaggerTransferToBudgetComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required input. Each call to builder() gives a fresh Builder, and build() can
  // be called on it more than once, each time creating a separate component with its own cached
  // instances.
  public static final class Builder {
    private TransferToBudgetDependencies transferToBudgetDependencies;

    private Builder() {
    }

    public Builder transferToBudgetDependencies(
        TransferToBudgetDependencies transferToBudgetDependencies) {
      // Rejects null at once with a NullPointerException, so a missing value is caught here rather
      // than when a provider first runs.
      this.transferToBudgetDependencies = Preconditions.checkNotNull(transferToBudgetDependencies);
      return this;
    }

    public TransferToBudgetComponent build() {
      // Throws an IllegalStateException naming TransferToBudgetDependencies if the setter was
      // never called, because every external accessor provider below reads from this object.
      Preconditions.checkBuilderRequirement(transferToBudgetDependencies, TransferToBudgetDependencies.class);
      return new TransferToBudgetComponentImpl(transferToBudgetDependencies);
    }
  }

  // Holds every provider as a field; the providers are built once in the constructor and reused
  // for every inject and starter call on this component.
  private static final class TransferToBudgetComponentImpl implements TransferToBudgetComponent {
    private final TransferToBudgetComponentImpl transferToBudgetComponentImpl = this;

    private Provider<TransferToBudgetStarter> bindTransferToBudgetStarterProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<TransferToBudgetNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<TransferToBudgetRepositoryImpl> transferToBudgetRepositoryImplProvider;

    private Provider<TransferToBudgetRepository> bindTransferToBudgetRepositoryProvider;

    private Provider<CheckFastPaymentUseCase> checkFastPaymentUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<GetPayerInfoAndSubscriptionsReferencesUseCase> getPayerInfoAndSubscriptionsReferencesUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<CreateTransferToBudgetUseCase> createTransferToBudgetUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<TransferToBudgetViewModel> transferToBudgetViewModelProvider;

    /**
     * Holds the provider of the class-to-provider map built in initialize, which
     * ViewModelFactory_Factory receives as its only input.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_to_budget_gmsReleaseProvider;

    /**
     * All wiring happens in initialize before the constructor returns, so inject and starter never
     * see an unset field.
     */
    private TransferToBudgetComponentImpl(TransferToBudgetDependencies transferToBudgetDependenciesParam) {

      initialize(transferToBudgetDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransferToBudgetDependencies transferToBudgetDependenciesParam) {
      // DoubleCheck caches the first value it obtains, so starter() returns the same
      // TransferToBudgetStarter on every call to this component.
      this.bindTransferToBudgetStarterProvider = DoubleCheck.provider((Provider) TransferToBudgetStarterImpl_Factory.create());
      // Accessor wrappers such as this one keep only the dependencies object and call its method
      // on every get(), so whether the returned object is shared is decided by whoever supplies
      // the dependencies, not here.
      this.otpVerificationProvider = new OtpVerificationProvider(transferToBudgetDependenciesParam);
      // Field order matters here. Each factory captures the provider object it is passed, so a
      // provider must be assigned before it is handed on. Passing a field that is still null would
      // store null and fail only on the first get().
      this.provideOtpDialogProvider = TransferToBudgetModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getNavigationProvider = new GetNavigationProvider(transferToBudgetDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(transferToBudgetDependenciesParam);
      this.transferToBudgetRepositoryImplProvider = TransferToBudgetRepositoryImpl_Factory.create(bankRestApiProvider);
      // Wrapping the repository in DoubleCheck makes the check, payer-info and create use cases
      // share one TransferToBudgetRepositoryImpl per component; the unwrapped implementation
      // provider is not cached here.
      this.bindTransferToBudgetRepositoryProvider = DoubleCheck.provider((Provider) transferToBudgetRepositoryImplProvider);
      // Use-case providers are not wrapped in DoubleCheck, so any reuse of use-case objects
      // depends on their own factories rather than on this component.
      this.checkFastPaymentUseCaseProvider = CheckFastPaymentUseCase_Factory.create(bindTransferToBudgetRepositoryProvider);
      this.checkPassportProvider = new CheckPassportProvider(transferToBudgetDependenciesParam);
      this.getPayerInfoAndSubscriptionsReferencesUseCaseProvider = GetPayerInfoAndSubscriptionsReferencesUseCase_Factory.create(bindTransferToBudgetRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferToBudgetDependenciesParam);
      // The payments-help repository and the balance cache are both derived from the same
      // PaymentHelpApi provider; neither is cached here, so each get() goes back to the module
      // methods.
      this.providerPaymentsHelpRepositoryProvider = TransferToBudgetModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = TransferToBudgetModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.createTransferToBudgetUseCaseProvider = CreateTransferToBudgetUseCase_Factory.create(bindTransferToBudgetRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.externalCommissionUseCaseProvider = ExternalCommissionUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferToBudgetDependenciesParam);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(transferToBudgetDependenciesParam);
      // Twelve providers are passed in the order TransferToBudgetViewModel_Factory expects; the
      // balance cache provider reaches the view model both directly and through the product-list
      // use case.
      this.transferToBudgetViewModelProvider = TransferToBudgetViewModel_Factory.create(getNavigationProvider, checkFastPaymentUseCaseProvider, checkPassportProvider, getPayerInfoAndSubscriptionsReferencesUseCaseProvider, productListUseCaseProvider, createTransferToBudgetUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, externalCommissionUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, provideBalanceCacheProvider);
      // A one-entry map keyed by TransferToBudgetViewModel.class; a view model class not put here
      // has no entry in the map handed to ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TransferToBudgetViewModel.class, (Provider) transferToBudgetViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Caching the ViewModelProvider.Factory means every fragment injected by this component
      // receives the same factory instance, which still reaches view models through the uncached
      // map entry.
      this.bindViewModelFactory$feature_transfer_to_budget_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    private TransferToBudgetFragment injectTransferToBudgetFragment(
        TransferToBudgetFragment instance) {
      // The OTP dialog is injected as a provider rather than a value, and that provider is not
      // wrapped in DoubleCheck here, so the fragment decides when, and how often, to ask for a
      // dialog.
      TransferToBudgetFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // The view model factory, by contrast, is resolved now and stored as an instance.
      TransferToBudgetFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_to_budget_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Must run before the fragment reads its view model factory or OTP dialog fields, since this
     * is the only code here that sets them.
     */
    @Override
    public void inject(TransferToBudgetFragment transferToBudgetFragment) {
      injectTransferToBudgetFragment(transferToBudgetFragment);
    }

    /**
     * The first call builds the starter through TransferToBudgetStarterImpl_Factory, and later
     * calls reuse that same instance.
     */
    @Override
    public TransferToBudgetStarter starter() {
      return bindTransferToBudgetStarterProvider.get();
    }

    /**
     * Every nested accessor provider follows one pattern: call one method on the dependencies
     * object and pass the result through checkNotNullFromComponent, which throws a
     * NullPointerException if the dependencies returned null.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      OtpVerificationProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.otpVerification());
      }
    }

    private static final class GetNavigationProvider implements Provider<TransferToBudgetNavDependencies> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      GetNavigationProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public TransferToBudgetNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.getNavigation());
      }
    }

    /**
     * Feeds only the repository factory, so the network object reaches the use cases through the
     * shared repository.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      BankRestApiProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.bankRestApi());
      }
    }

    /**
     * Passed straight to the view model factory, so the check-passport object is read from the
     * dependencies each time a view model is built.
     */
    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      CheckPassportProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.checkPassport());
      }
    }

    /**
     * Read by both the payments-help repository factory and the balance cache factory.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      PaymentsHelpProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.paymentsHelp());
      }
    }

    /**
     * The template use cases come from the dependencies rather than from this component's own
     * graph, so their lifetime is governed by the supplier.
     */
    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      TemplateDetailUseCaseProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.templateDetailUseCase());
      }
    }

    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final TransferToBudgetDependencies transferToBudgetDependencies;

      DeleteTemplateUseCaseProvider(TransferToBudgetDependencies transferToBudgetDependencies) {
        this.transferToBudgetDependencies = transferToBudgetDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferToBudgetDependencies.deleteTemplateUseCase());
      }
    }
  }
}
