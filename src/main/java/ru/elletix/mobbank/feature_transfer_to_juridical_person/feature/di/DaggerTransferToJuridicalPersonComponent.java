/*
 * Wires the object graph for the transfer-to-legal-entity feature from one external
 * TransferToJuridicalPersonDependencies object. The Builder takes that object, and the component
 * it builds assigns providers that turn it into repositories, use cases, two view models and one
 * ViewModelProvider.Factory. Data flows from small adapter providers into repository and use-case
 * factories, then into the two view-model factories. Those are gathered into a class-keyed map for
 * ViewModelFactory, which the two fragments receive through inject(). All provider fields are
 * assigned once in the constructor, in dependency order. Only the starter, the
 * ExternalTransferRepository binding and the view-model factory are wrapped in DoubleCheck, so
 * only those three are cached per component.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonStarter;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CheckInnIsOfpUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CheckInnIsOfpUseCase_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateExternalTransferUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateExternalTransferUseCase_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateSubscriptionExternalTransferUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateSubscriptionExternalTransferUseCase_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalBankByBikUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalBankByBikUseCase_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalTransferRepository;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.GetPaymentDataUseCase;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.GetPaymentDataUseCase_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.NumberAccountCheckUseCase_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonByQrViewModel;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonByQrViewModel_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonViewModel;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonViewModel_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.repository.ExternalTransferRepositoryImpl;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.repository.ExternalTransferRepositoryImpl_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.starter.TransferToJuridicalPersonStarterImpl_Factory;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonByQrFragment;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonByQrFragment_MembersInjector;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase_Factory;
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
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

/**
 * Holds no instances and only exposes builder(); the working component is the private nested
 * implementation returned by Builder.build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTransferToJuridicalPersonComponent {
  private DaggerTransferToJuridicalPersonComponent() {
  }

  // Each call returns a fresh Builder, so each build() yields an independent component whose
  // DoubleCheck-cached objects are not shared with other components.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input; the dependencies setter must be called before build() or
  // building fails.
  public static final class Builder {
    private TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

    private Builder() {
    }

    public Builder transferToJuridicalPersonDependencies(
        TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
      // A null argument throws NullPointerException here, at the call site, instead of surfacing
      // later at the first injection.
      this.transferToJuridicalPersonDependencies = Preconditions.checkNotNull(transferToJuridicalPersonDependencies);
      return this;
    }

    public TransferToJuridicalPersonComponent build() {
      // Fails when the setter was never called, because every external service (navigation,
      // network, context, payment help, templates, passport, regular transfer, OTP) is read from
      // this one object.
      Preconditions.checkBuilderRequirement(transferToJuridicalPersonDependencies, TransferToJuridicalPersonDependencies.class);
      return new TransferToJuridicalPersonComponentImpl(transferToJuridicalPersonDependencies);
    }
  }

  // Implements the component interface; every provider field is assigned once in the constructor
  // and only read afterwards by inject() and starter().
  private static final class TransferToJuridicalPersonComponentImpl implements TransferToJuridicalPersonComponent {
    /**
     * Kept besides the adapter providers because both fragment injectors read navigation from it
     * directly rather than through getNavigationProvider.
     */
    private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

    private final TransferToJuridicalPersonComponentImpl transferToJuridicalPersonComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so starter() returns the same instance for the life of this
     * component.
     */
    private Provider<TransferToJuridicalPersonStarter> bindStarterProvider;

    private Provider<TransferToJuridicalPersonNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ExternalTransferRepositoryImpl> externalTransferRepositoryImplProvider;

    /**
     * Scoped interface binding, so every use case that depends on it shares one repository
     * instance per component; the impl provider on the line above stays uncached and is only
     * reached through this one.
     */
    private Provider<ExternalTransferRepository> bindExternalTransferRepositoryProvider;

    private Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    /**
     * Derived from paymentsHelpProvider; each get() asks the dependencies for the PaymentHelpApi
     * again.
     */
    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider;

    private Provider<CreateSubscriptionExternalTransferUseCase> createSubscriptionExternalTransferUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<PaymentsCache> providePaymentsCacheProvider;

    private Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

    private Provider<CheckInnIsOfpUseCase> checkInnIsOfpUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    private Provider<TransferToJuridicalPersonViewModel> transferToJuridicalPersonViewModelProvider;

    /**
     * Supplies the map from view-model class to that class's provider, with exactly two entries.
     * It is declared raw so the built MapProviderFactory can be assigned without matching generic
     * types.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<TransferToJuridicalPersonByQrViewModel> transferToJuridicalPersonByQrViewModelProvider;

    /**
     * The factory handed to both fragments; DoubleCheck makes both fragments of one component
     * receive the same factory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_to_juridical_person_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Unscoped; fragments receive this provider itself, so each get() on it resolves
     * OtpVerificationApi and calls the module's OtpDialog method again.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private TransferToJuridicalPersonComponentImpl(
        TransferToJuridicalPersonDependencies transferToJuridicalPersonDependenciesParam) {
      this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependenciesParam;
      // initialize must run before initialize2. The second half reads the use-case, adapter and
      // view-model providers assigned in the first and would otherwise pass null fields into the
      // factories.
      initialize(transferToJuridicalPersonDependenciesParam);
      initialize2(transferToJuridicalPersonDependenciesParam);
    }

    /**
     * Assigns providers strictly in dependency order. Each create(...) captures the provider
     * objects passed to it, so every argument field must already be set when it runs. Nothing is
     * instantiated here; objects are built only when get() is called later.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependenciesParam) {
      // The starter has no inputs; DoubleCheck turns it into a per-component singleton.
      this.bindStarterProvider = DoubleCheck.provider((Provider) TransferToJuridicalPersonStarterImpl_Factory.create());
      // Adapter providers like this one forward to the dependencies object on every get() and keep
      // no cached value.
      this.getNavigationProvider = new GetNavigationProvider(transferToJuridicalPersonDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(transferToJuridicalPersonDependenciesParam);
      this.externalTransferRepositoryImplProvider = ExternalTransferRepositoryImpl_Factory.create(bankRestApiProvider);
      // The raw cast lets the impl provider stand in for the interface binding. Downstream use
      // cases take this interface provider, never externalTransferRepositoryImplProvider directly,
      // so they all share the cached instance.
      this.bindExternalTransferRepositoryProvider = DoubleCheck.provider((Provider) externalTransferRepositoryImplProvider);
      this.externalBankByBikUseCaseProvider = ExternalBankByBikUseCase_Factory.create(bindExternalTransferRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferToJuridicalPersonDependenciesParam);
      // Three providers derive from the same PaymentHelpApi adapter: this repository, the balance
      // cache and the payments cache.
      this.providerPaymentsHelpRepositoryProvider = TransferToJuridicalPersonModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = TransferToJuridicalPersonModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // ProductListUseCase takes both the payment-help repository and the balance cache, so it
      // depends on two module methods.
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.externalCommissionUseCaseProvider = ExternalCommissionUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getAppContextProvider = new GetAppContextProvider(transferToJuridicalPersonDependenciesParam);
      // The only use case in this graph that needs the application Context besides its repository.
      this.createExternalTransferUseCaseProvider = CreateExternalTransferUseCase_Factory.create(bindExternalTransferRepositoryProvider, getAppContextProvider);
      this.createSubscriptionExternalTransferUseCaseProvider = CreateSubscriptionExternalTransferUseCase_Factory.create(bindExternalTransferRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getPaymentDataUseCaseProvider = GetPaymentDataUseCase_Factory.create(bindExternalTransferRepositoryProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferToJuridicalPersonDependenciesParam);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(transferToJuridicalPersonDependenciesParam);
      this.providePaymentsCacheProvider = TransferToJuridicalPersonModule_Companion_ProvidePaymentsCacheFactory.create(paymentsHelpProvider);
      this.removeAccrualFromPaymentsCacheStateUseCaseProvider = RemoveAccrualFromPaymentsCacheStateUseCase_Factory.create(providePaymentsCacheProvider);
      this.checkInnIsOfpUseCaseProvider = CheckInnIsOfpUseCase_Factory.create(bindExternalTransferRepositoryProvider);
      this.checkPassportProvider = new CheckPassportProvider(transferToJuridicalPersonDependenciesParam);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(transferToJuridicalPersonDependenciesParam);
      // Argument order must match TransferToJuridicalPersonViewModel_Factory.create, 18 inputs in
      // all, including the template detail and delete use cases. NumberAccountCheckUseCase takes
      // no inputs, so its factory is created inline and kept in no field.
      this.transferToJuridicalPersonViewModelProvider = TransferToJuridicalPersonViewModel_Factory.create(getNavigationProvider, externalBankByBikUseCaseProvider, productListUseCaseProvider, externalCommissionUseCaseProvider, createExternalTransferUseCaseProvider, createSubscriptionExternalTransferUseCaseProvider, NumberAccountCheckUseCase_Factory.create(), getOperationDocumentUseCaseProvider, getPaymentDataUseCaseProvider, getReiterationDataUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, provideBalanceCacheProvider, providePaymentsCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, checkInnIsOfpUseCaseProvider, checkPassportProvider, createRegularTransferProvider);
    }

    /**
     * Second half of the wiring; every field it reads besides the ones it assigns comes from
     * initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependenciesParam) {
      // Same inputs as the plain view model minus templateDetailUseCaseProvider and
      // deleteTemplateUseCaseProvider, so 16 arguments instead of 18, in the order its factory's
      // create expects.
      this.transferToJuridicalPersonByQrViewModelProvider = TransferToJuridicalPersonByQrViewModel_Factory.create(getNavigationProvider, externalBankByBikUseCaseProvider, productListUseCaseProvider, externalCommissionUseCaseProvider, createExternalTransferUseCaseProvider, createSubscriptionExternalTransferUseCaseProvider, NumberAccountCheckUseCase_Factory.create(), getOperationDocumentUseCaseProvider, getPaymentDataUseCaseProvider, getReiterationDataUseCaseProvider, provideBalanceCacheProvider, providePaymentsCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, checkInnIsOfpUseCaseProvider, checkPassportProvider, createRegularTransferProvider);
      // Builds a two-entry map keyed by view-model class; a class other than these two keys has no
      // entry in it. The raw casts let the typed providers be stored as providers of ViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, ViewModel>builder(2).put(TransferToJuridicalPersonViewModel.class, ((Provider) transferToJuridicalPersonViewModelProvider)).put(TransferToJuridicalPersonByQrViewModel.class, ((Provider) transferToJuridicalPersonByQrViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Cached, so repeated injections within one component hand out the same factory object,
      // which holds the map built above.
      this.bindViewModelFactory$feature_transfer_to_juridical_person_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(transferToJuridicalPersonDependenciesParam);
      // OtpDialog comes from a module method fed by the OTP verification API read from the
      // dependencies.
      this.provideOtpDialogProvider = TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    /**
     * Fills the QR fragment's fields in three steps: the cached view-model factory instance, the
     * OtpDialog provider itself rather than a dialog, and the navigation object read straight from
     * the dependencies. It returns the same fragment it was given.
     */
    private TransferToJuridicalPersonByQrFragment injectTransferToJuridicalPersonByQrFragment(
        TransferToJuridicalPersonByQrFragment instance) {
      TransferToJuridicalPersonByQrFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_to_juridical_person_gmsReleaseProvider.get());
      // Passing the provider defers OtpDialog creation until the fragment calls get() on it.
      TransferToJuridicalPersonByQrFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // Throws NullPointerException at injection time if the dependencies return null navigation,
      // before the fragment can use it.
      TransferToJuridicalPersonByQrFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.getNavigation()));
      return instance;
    }

    /**
     * Same three injections as the QR fragment, in the same order and from the same sources.
     */
    private TransferToJuridicalPersonFragment injectTransferToJuridicalPersonFragment(
        TransferToJuridicalPersonFragment instance) {
      TransferToJuridicalPersonFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_to_juridical_person_gmsReleaseProvider.get());
      TransferToJuridicalPersonFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      TransferToJuridicalPersonFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.getNavigation()));
      return instance;
    }

    /**
     * Entry point for the plain fragment; the helper's return value is the same fragment and is
     * dropped.
     */
    @Override
    public void inject(TransferToJuridicalPersonFragment fragment) {
      injectTransferToJuridicalPersonFragment(fragment);
    }

    @Override
    public void inject(TransferToJuridicalPersonByQrFragment fragment) {
      injectTransferToJuridicalPersonByQrFragment(fragment);
    }

    /**
     * Returns the DoubleCheck-cached starter, so repeated calls on one component return the same
     * object.
     */
    @Override
    public TransferToJuridicalPersonStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Adapts getNavigation() to a Provider for both view models. Each get() calls through to the
     * dependencies again, and a null result throws NullPointerException.
     */
    private static final class GetNavigationProvider implements Provider<TransferToJuridicalPersonNavDependencies> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      GetNavigationProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public TransferToJuridicalPersonNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.getNavigation());
      }
    }

    /**
     * Network client adapter; it feeds only ExternalTransferRepositoryImpl, and DoubleCheck on the
     * repository binding limits its use to one call per component.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      BankRestApiProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.bankRestApi());
      }
    }

    /**
     * Context adapter, consumed only by CreateExternalTransferUseCase.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      GetAppContextProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.getAppContext());
      }
    }

    /**
     * Feeds the three module methods for the repository, balance cache and payments cache; each of
     * their get() calls triggers a fresh paymentsHelp() call.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      PaymentsHelpProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.paymentsHelp());
      }
    }

    /**
     * Taken straight from the dependencies and used only by the plain view model, never by the QR
     * one.
     */
    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      TemplateDetailUseCaseProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.templateDetailUseCase());
      }
    }

    /**
     * Like the template detail adapter, used only by the plain view model.
     */
    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      DeleteTemplateUseCaseProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.deleteTemplateUseCase());
      }
    }

    /**
     * Passport check API adapter, shared by both view models; a null from the dependencies throws
     * on get().
     */
    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      CheckPassportProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.checkPassport());
      }
    }

    /**
     * Regular transfer API adapter, passed to both view models.
     */
    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      CreateRegularTransferProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.createRegularTransfer());
      }
    }

    /**
     * Read only through provideOtpDialogProvider, so it resolves each time a fragment asks its
     * OtpDialog provider for a value.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies;

      OtpVerificationProvider(
          TransferToJuridicalPersonDependencies transferToJuridicalPersonDependencies) {
        this.transferToJuridicalPersonDependencies = transferToJuridicalPersonDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(transferToJuridicalPersonDependencies.otpVerification());
      }
    }
  }
}
