/*
 * Builds the standard payment feature's object graph from one StandardPaymentDependencies instance
 * and hands it out through the StandardPaymentComponent interface. The builder checks that the
 * dependencies were set. The component constructor then wires providers in two passes: wrapper
 * providers read outside services from the dependencies, these feed the repository and use cases,
 * those feed the two view model factories, and both view model factories go into a class-keyed map
 * behind one ViewModelFactory. Fragments receive the OTP dialog provider and that factory through
 * inject, and starter() returns one cached starter. Only the starter, the repository and the
 * ViewModelFactory are cached per component; every other provider repeats its work on each get.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentStarter;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CheckCardLimitUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CheckCardLimitUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetInitialPaymentDataUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetInitialPaymentDataUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetLastValueByReceiverIdUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetLastValueByReceiverIdUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentDayLimitUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormAccrualsUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormAccrualsUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetSourceListUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetSourceListUseCase_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.StandardPaymentRepository;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentByAccrualsViewModel;
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentByAccrualsViewModel_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentViewModel;
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentViewModel_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.repository.StandardPaymentRepositoryImpl;
import ru.melsarel.brs2.feature_standard_payment.feature.repository.StandardPaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.starter.StandardPaymentStarterImpl_Factory;
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentByAccrualsFragment;
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentByAccrualsFragment_MembersInjector;
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentFragment;
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentFragment_MembersInjector;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Holds only the static builder entry point; the private constructor keeps it from being
 * instantiated.
 */
@DaggerGenerated
public final class DaggerStandardPaymentComponent {
  private DaggerStandardPaymentComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds give separate components, each with its
   * own cached starter, repository and view model factory.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called; build() refuses to go on while it is null.
     */
    private StandardPaymentDependencies standardPaymentDependencies;

    private Builder() {
    }

    public StandardPaymentComponent build() {
      // Throws IllegalStateException when the dependencies setter was never called, so no
      // component is created with its one input missing.
      Preconditions.checkBuilderRequirement(standardPaymentDependencies, StandardPaymentDependencies.class);
      return new StandardPaymentComponentImpl(standardPaymentDependencies);
    }

    public Builder standardPaymentDependencies(StandardPaymentDependencies standardPaymentDependencies) {
      // A null argument fails right here with NullPointerException rather than later at build().
      // Returning this allows builder().standardPaymentDependencies(d).build() chaining.
      this.standardPaymentDependencies = Preconditions.checkNotNull(standardPaymentDependencies);
      return this;
    }
  }

  /**
   * Keeps every provider in a field so each chain is set up once per component; the fields are
   * assigned in the constructor and not touched again.
   */
  private static final class StandardPaymentComponentImpl implements StandardPaymentComponent {
    private final StandardPaymentComponentImpl standardPaymentComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so starter() returns the same instance for the component's lifetime.
     */
    private Provider<StandardPaymentStarter> bindStarterProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<StandardPaymentNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Unscoped factory for the concrete repository; it is used only as the source for
     * bindRepositoryProvider below.
     */
    private Provider<StandardPaymentRepositoryImpl> standardPaymentRepositoryImplProvider;

    /**
     * Caching wrapper over the repository factory: every use case built from it shares one
     * StandardPaymentRepositoryImpl per component.
     */
    private Provider<StandardPaymentRepository> bindRepositoryProvider;

    private Provider<GetInitialPaymentDataUseCase> getInitialPaymentDataUseCaseProvider;

    private Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<GetSourceListUseCase> getSourceListUseCaseProvider;

    private Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;

    private Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider;

    private Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider;

    private Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

    private Provider<GetLastValueByReceiverIdUseCase> getLastValueByReceiverIdUseCaseProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    private Provider<StandardPaymentViewModel> standardPaymentViewModelProvider;

    private Provider<GetPaymentFormAccrualsUseCase> getPaymentFormAccrualsUseCaseProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<PaymentsCache> providePaymentsCacheProvider;

    private Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

    private Provider<StandardPaymentByAccrualsViewModel> standardPaymentByAccrualsViewModelProvider;

    /**
     * Map from view model class to that view model's provider; its only consumer is
     * viewModelFactoryProvider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached ViewModelFactory; both fragment injectors read from it, so they share one factory
     * instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_standard_payment_gmsReleaseProvider;

    /**
     * initialize must run first: initialize2 reads standardPaymentViewModelProvider and
     * standardPaymentByAccrualsViewModelProvider, which would still be null otherwise, and the map
     * would then hold null providers.
     */
    private StandardPaymentComponentImpl(StandardPaymentDependencies standardPaymentDependencies) {
      initialize(standardPaymentDependencies);
      initialize2(standardPaymentDependencies);
    }

    /**
     * Statements are ordered so that each factory gets providers already assigned above it; moving
     * a line above the provider it uses would pass null into that factory. Only provider chains
     * are built here, so nothing is read from the dependencies yet.
     */
    private void initialize(final StandardPaymentDependencies standardPaymentDependencies) {
      // StandardPaymentStarterImpl needs no inputs, so its factory takes no providers; DoubleCheck
      // builds it on the first starter() call and then reuses it.
      this.bindStarterProvider = DoubleCheck.provider((Provider) StandardPaymentStarterImpl_Factory.create());
      this.otpVerificationProvider = new OtpVerificationProvider(standardPaymentDependencies);
      // Each get on this provider first asks the dependencies for OtpVerificationApi, then passes
      // it to the module's provideOtpDialog.
      this.provideOtpDialogProvider = StandardPaymentModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getNavigationProvider = new GetNavigationProvider(standardPaymentDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(standardPaymentDependencies);
      this.standardPaymentRepositoryImplProvider = StandardPaymentRepositoryImpl_Factory.create(bankRestApiProvider);
      // Example: GetInitialPaymentDataUseCase and CreatePaymentUseCase both call
      // bindRepositoryProvider.get() and receive the same StandardPaymentRepositoryImpl. That
      // repository is created once, with the BankNetwork read at that first call.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) standardPaymentRepositoryImplProvider);
      this.getInitialPaymentDataUseCaseProvider = GetInitialPaymentDataUseCase_Factory.create(bindRepositoryProvider);
      this.getPaymentFormUseCaseProvider = GetPaymentFormUseCase_Factory.create(bindRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(standardPaymentDependencies);
      // BalanceCache is not cached: each get reads paymentsHelp() again and runs
      // provideBalanceCache on it. It feeds the source list use case, the product list use case
      // and both view models.
      this.provideBalanceCacheProvider = StandardPaymentModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.getSourceListUseCaseProvider = GetSourceListUseCase_Factory.create(bindRepositoryProvider, provideBalanceCacheProvider);
      this.checkCardLimitUseCaseProvider = CheckCardLimitUseCase_Factory.create(bindRepositoryProvider);
      this.getPaymentCommissionUseCaseProvider = GetPaymentCommissionUseCase_Factory.create(bindRepositoryProvider);
      this.getPaymentDayLimitUseCaseProvider = GetPaymentDayLimitUseCase_Factory.create(bindRepositoryProvider);
      this.createPaymentUseCaseProvider = CreatePaymentUseCase_Factory.create(bindRepositoryProvider);
      this.getLastValueByReceiverIdUseCaseProvider = GetLastValueByReceiverIdUseCase_Factory.create(bindRepositoryProvider);
      // Built from the same PaymentHelpApi; it backs the operation document, reiteration data and
      // product list use cases.
      this.providerPaymentsHelpRepositoryProvider = StandardPaymentModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(standardPaymentDependencies);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(standardPaymentDependencies);
      // Argument order must match StandardPaymentViewModel_Factory.create. The provider is
      // unscoped, so each get builds a new view model with new use case instances around the
      // shared repository.
      this.standardPaymentViewModelProvider = StandardPaymentViewModel_Factory.create(getNavigationProvider, getInitialPaymentDataUseCaseProvider, getPaymentFormUseCaseProvider, getSourceListUseCaseProvider, checkCardLimitUseCaseProvider, getPaymentCommissionUseCaseProvider, getPaymentDayLimitUseCaseProvider, createPaymentUseCaseProvider, getLastValueByReceiverIdUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, deleteTemplateUseCaseProvider, createRegularTransferProvider, provideBalanceCacheProvider);
      this.getPaymentFormAccrualsUseCaseProvider = GetPaymentFormAccrualsUseCase_Factory.create(bindRepositoryProvider);
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.providePaymentsCacheProvider = StandardPaymentModule_Companion_ProvidePaymentsCacheFactory.create(paymentsHelpProvider);
      this.removeAccrualFromPaymentsCacheStateUseCaseProvider = RemoveAccrualFromPaymentsCacheStateUseCase_Factory.create(providePaymentsCacheProvider);
      // Reuses the navigation, commission, payment creation, operation document and balance cache
      // providers given to the standard view model, and adds its own accrual form, product list
      // and payments cache inputs.
      this.standardPaymentByAccrualsViewModelProvider = StandardPaymentByAccrualsViewModel_Factory.create(getNavigationProvider, getPaymentFormAccrualsUseCaseProvider, productListUseCaseProvider, getPaymentCommissionUseCaseProvider, createPaymentUseCaseProvider, getOperationDocumentUseCaseProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, provideBalanceCacheProvider, providePaymentsCacheProvider);
    }

    private void initialize2(final StandardPaymentDependencies standardPaymentDependencies) {
      // builder(2) sizes the map for its two entries, one per view model class; another view model
      // needs its own put here. The casts adapt the stored providers to the javax.inject type the
      // builder accepts.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(StandardPaymentViewModel.class, (javax.inject.Provider) standardPaymentViewModelProvider).put(StandardPaymentByAccrualsViewModel.class, (javax.inject.Provider) standardPaymentByAccrualsViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // DoubleCheck makes the ViewModelFactory a single instance per component, created on the
      // first fragment injection.
      this.bindViewModelFactory$feature_standard_payment_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public StandardPaymentStarter starter() {
      // Goes through the cached provider, so repeated calls return the same starter.
      return bindStarterProvider.get();
    }

    @Override
    public void inject(StandardPaymentFragment standardPaymentFragment) {
      injectStandardPaymentFragment(standardPaymentFragment);
    }

    @Override
    public void inject(StandardPaymentByAccrualsFragment standardPaymentByAccrualsFragment) {
      injectStandardPaymentByAccrualsFragment(standardPaymentByAccrualsFragment);
    }

    /**
     * The OTP dialog is injected as a provider, so no OtpDialog is built here, and each get by the
     * fragment runs the module's provideOtpDialog again. The view model factory is passed as the
     * resolved cached instance.
     */
    private StandardPaymentFragment injectStandardPaymentFragment(
        StandardPaymentFragment instance) {
      StandardPaymentFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      StandardPaymentFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_standard_payment_gmsReleaseProvider.get());
      return instance;
    }

    private StandardPaymentByAccrualsFragment injectStandardPaymentByAccrualsFragment(
        StandardPaymentByAccrualsFragment instance) {
      // Same injection as for StandardPaymentFragment: the same OTP dialog provider and the same
      // cached ViewModelFactory instance.
      StandardPaymentByAccrualsFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      StandardPaymentByAccrualsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_standard_payment_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Asks the dependencies on every get, so OtpVerificationApi is looked up when it is first
     * needed rather than when the component is built; a null return throws NullPointerException.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final StandardPaymentDependencies standardPaymentDependencies;

      OtpVerificationProvider(StandardPaymentDependencies standardPaymentDependencies) {
        this.standardPaymentDependencies = standardPaymentDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(standardPaymentDependencies.otpVerification());
      }
    }

    /**
     * Same deferred, null-checked lookup, here for the navigation dependencies that both view
     * models receive.
     */
    private static final class GetNavigationProvider implements Provider<StandardPaymentNavDependencies> {
      private final StandardPaymentDependencies standardPaymentDependencies;

      GetNavigationProvider(StandardPaymentDependencies standardPaymentDependencies) {
        this.standardPaymentDependencies = standardPaymentDependencies;
      }

      @Override
      public StandardPaymentNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(standardPaymentDependencies.getNavigation());
      }
    }

    /**
     * Read only when bindRepositoryProvider first builds the repository, since
     * StandardPaymentRepositoryImpl_Factory is its sole consumer.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final StandardPaymentDependencies standardPaymentDependencies;

      BankRestApiProvider(StandardPaymentDependencies standardPaymentDependencies) {
        this.standardPaymentDependencies = standardPaymentDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(standardPaymentDependencies.bankRestApi());
      }
    }

    /**
     * Feeds the balance cache, payments help repository and payments cache factories, and each get
     * on those calls paymentsHelp() again.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final StandardPaymentDependencies standardPaymentDependencies;

      PaymentsHelpProvider(StandardPaymentDependencies standardPaymentDependencies) {
        this.standardPaymentDependencies = standardPaymentDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(standardPaymentDependencies.paymentsHelp());
      }
    }

    /**
     * Used only by StandardPaymentViewModel; the use case comes fully built from the dependencies.
     */
    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final StandardPaymentDependencies standardPaymentDependencies;

      DeleteTemplateUseCaseProvider(StandardPaymentDependencies standardPaymentDependencies) {
        this.standardPaymentDependencies = standardPaymentDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(standardPaymentDependencies.deleteTemplateUseCase());
      }
    }

    /**
     * Also consumed only by StandardPaymentViewModel, and null-checked the same way on each get.
     */
    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final StandardPaymentDependencies standardPaymentDependencies;

      CreateRegularTransferProvider(StandardPaymentDependencies standardPaymentDependencies) {
        this.standardPaymentDependencies = standardPaymentDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(standardPaymentDependencies.createRegularTransfer());
      }
    }
  }
}
