/*
 * Builds the object graph for the transfer-by-requisites feature with Dagger. A caller supplies a
 * TransferByRequisitesDependencies through the Builder, and build() returns a TBRComponent whose
 * constructor wires every provider once. Outside objects such as the network client, context,
 * navigation, template use cases and OTP API are read from those dependencies through small
 * adapters, which feed factories for the repository, use cases and view model. The starter, the
 * external transfer repository and the ViewModelProvider.Factory are wrapped in DoubleCheck, so
 * each is built once per component and shared, while the other providers build a new object on
 * each get(). inject() then hands the fragment its view model factory, an OTP dialog provider and
 * navigation.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesStarter;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.CreateExternalTransferUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.CreateExternalTransferUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalBankByBikUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalBankByBikUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferClientInfoUseCase;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferClientInfoUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferRepository;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.NumberAccountCheckUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter.TransferByRequisitesViewModel;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter.TransferByRequisitesViewModel_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.repository.ExternalTransferRepositoryImpl;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.repository.ExternalTransferRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.starter.TBRStarterImpl_Factory;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerTBRComponent {
  // Private, so the class is reached only through builder().
  private DaggerTBRComponent() {
  }

  // Each call returns a new, empty Builder, and components built from different builders share no
  // scoped instances, because those instances live in each component's own fields.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the one required input until build(), and setting it again replaces the earlier value.
  public static final class Builder {
    private TransferByRequisitesDependencies transferByRequisitesDependencies;

    private Builder() {
    }

    public Builder transferByRequisitesDependencies(
        TransferByRequisitesDependencies transferByRequisitesDependencies) {
      // Rejects null at once with a NullPointerException, so a missing dependencies object is
      // caught at the setter rather than inside a provider later.
      this.transferByRequisitesDependencies = Preconditions.checkNotNull(transferByRequisitesDependencies);
      return this;
    }

    public TBRComponent build() {
      // Throws IllegalStateException when the setter was never called, so build() cannot yield a
      // component whose adapters all read from a null dependencies object.
      Preconditions.checkBuilderRequirement(transferByRequisitesDependencies, TransferByRequisitesDependencies.class);
      return new TBRComponentImpl(transferByRequisitesDependencies);
    }
  }

  // Holds the provider graph for one component. Every provider field is assigned in the
  // constructor through initialize and then initialize2, and the other methods only read them
  // afterwards.
  private static final class TBRComponentImpl implements TBRComponent {
    private final TBRComponentImpl tBRComponentImpl = this;

    /**
     * Scoped through DoubleCheck, so starter() returns the same instance on every call for this
     * component.
     */
    private Provider<TransferByRequisitesStarter> bindTRBStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ExternalTransferRepositoryImpl> externalTransferRepositoryImplProvider;

    /**
     * Exposes the implementation as the repository interface behind DoubleCheck, so the
     * client-info, bank-by-BIK and create-transfer use cases all share one repository instance.
     */
    private Provider<ExternalTransferRepository> bindExternalTransferRepositoryProvider;

    private Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<TransferByRequisitesNavDependencies> getNavigationProvider;

    private Provider<CreateExternalTransferUseCase> createExternalTransferUseCaseProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    private Provider<TransferByRequisitesViewModel> transferByRequisitesViewModelProvider;

    private Provider<ExternalTransferClientInfoUseCase> externalTransferClientInfoUseCaseProvider;

    private Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider;

    /**
     * Raw provider of a one-entry map from a view model class to that view model's provider; it is
     * the only input to ViewModelFactory_Factory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Scoped wrapper around viewModelFactoryProvider, so every fragment injected by this component
     * receives the same factory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_by_requisites_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * Kept after construction because injectTransferByRequisitesFragment reads navigation straight
     * from it rather than through getNavigationProvider.
     */
    private final TransferByRequisitesDependencies transferByRequisitesDependencies;

    private TBRComponentImpl(TransferByRequisitesDependencies transferByRequisitesDependenciesParam) {
      this.transferByRequisitesDependencies = transferByRequisitesDependenciesParam;
      // The two steps must run in this order. initialize2 reads otpVerificationProvider, which
      // initialize assigns last, so reversing them would give the OTP dialog factory a null
      // provider.
      initialize(transferByRequisitesDependenciesParam);
      initialize2(transferByRequisitesDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransferByRequisitesDependencies transferByRequisitesDependenciesParam) {
      // DoubleCheck makes the starter lazy and memoized: TBRStarterImpl is built on the first
      // get() and then reused. The raw cast lets the implementation's provider stand in for the
      // starter interface.
      this.bindTRBStarterProvider = DoubleCheck.provider((Provider) TBRStarterImpl_Factory.create());
      // Within each chain, a provider is created before any factory that takes it, because
      // create() keeps the provider reference it is given. A consumer created first would keep
      // null.
      this.getNavigationProvider = new GetNavigationProvider(transferByRequisitesDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(transferByRequisitesDependenciesParam);
      // This provider is unscoped on its own; the DoubleCheck on the next line is what turns the
      // repository into one shared instance.
      this.externalTransferRepositoryImplProvider = ExternalTransferRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindExternalTransferRepositoryProvider = DoubleCheck.provider((Provider) externalTransferRepositoryImplProvider);
      this.externalTransferClientInfoUseCaseProvider = ExternalTransferClientInfoUseCase_Factory.create(bindExternalTransferRepositoryProvider);
      this.externalBankByBikUseCaseProvider = ExternalBankByBikUseCase_Factory.create(bindExternalTransferRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferByRequisitesDependenciesParam);
      // The repository and balance cache factories read the same PaymentHelpApi adapter, which
      // calls paymentsHelp() on every get rather than keeping the result.
      this.providerPaymentsHelpRepositoryProvider = TBRModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = TBRViewModelModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // Neither input is scoped, so each new ProductListUseCase gets a freshly built
      // PaymentHelpRepository and BalanceCache.
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.externalCommissionUseCaseProvider = ExternalCommissionUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getAppContextProvider = new GetAppContextProvider(transferByRequisitesDependenciesParam);
      this.createExternalTransferUseCaseProvider = CreateExternalTransferUseCase_Factory.create(bindExternalTransferRepositoryProvider, getAppContextProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(transferByRequisitesDependenciesParam);
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferByRequisitesDependenciesParam);
      this.checkPassportProvider = new CheckPassportProvider(transferByRequisitesDependenciesParam);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(transferByRequisitesDependenciesParam);
      // Takes fourteen providers in a fixed positional order that must match
      // TransferByRequisitesViewModel_Factory.create, and
      // NumberAccountCheckUseCase_Factory.create() needs no inputs. The result is unscoped, so
      // every get() builds a new view model with new use cases.
      this.transferByRequisitesViewModelProvider = TransferByRequisitesViewModel_Factory.create(getNavigationProvider, externalTransferClientInfoUseCaseProvider, externalBankByBikUseCaseProvider, productListUseCaseProvider, externalCommissionUseCaseProvider, createExternalTransferUseCaseProvider, NumberAccountCheckUseCase_Factory.create(), getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, deleteTemplateUseCaseProvider, templateDetailUseCaseProvider, checkPassportProvider, provideBalanceCacheProvider, createRegularTransferProvider);
      // The capacity of 1 matches the single put, whose key is
      // TransferByRequisitesViewModel.class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(TransferByRequisitesViewModel.class, (Provider) transferByRequisitesViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_transfer_by_requisites_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(transferByRequisitesDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final TransferByRequisitesDependencies transferByRequisitesDependenciesParam) {
      // Unscoped, so each get() on this provider builds a new OtpDialog from whatever
      // OtpVerificationApi the dependencies return at that moment.
      this.provideOtpDialogProvider = TBRModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public void inject(TransferByRequisitesFragment fragment) {
      // The members injector writes into the fragment that was passed in, so the returned instance
      // is discarded.
      injectTransferByRequisitesFragment(fragment);
    }

    @Override
    public TransferByRequisitesStarter starter() {
      return bindTRBStarterProvider.get();
    }

    private TransferByRequisitesFragment injectTransferByRequisitesFragment(
        TransferByRequisitesFragment instance) {
      // The view model factory is resolved now with get(), but the OTP dialog below is injected as
      // its provider, so a dialog is built only when the fragment asks for one.
      TransferByRequisitesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_by_requisites_gmsReleaseProvider.get());
      TransferByRequisitesFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // A null from getNavigation() makes checkNotNullFromComponent throw a NullPointerException,
      // which fails the whole injection.
      TransferByRequisitesFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.getNavigation()));
      return instance;
    }

    /**
     * Each adapter from here on forwards get() to one method of the dependencies object on every
     * call, with no caching. If that method returns null, the adapter throws a
     * NullPointerException.
     */
    private static final class GetNavigationProvider implements Provider<TransferByRequisitesNavDependencies> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      GetNavigationProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public TransferByRequisitesNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.getNavigation());
      }
    }

    /**
     * Feeds only the external transfer repository factory.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      BankRestApiProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.bankRestApi());
      }
    }

    /**
     * Shared by the repository and balance cache factories, each of which calls get() once per
     * object it builds, so paymentsHelp() runs once for each of those objects.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      PaymentsHelpProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.paymentsHelp());
      }
    }

    /**
     * Feeds only the create-external-transfer use case factory.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      GetAppContextProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.getAppContext());
      }
    }

    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      DeleteTemplateUseCaseProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.deleteTemplateUseCase());
      }
    }

    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      TemplateDetailUseCaseProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.templateDetailUseCase());
      }
    }

    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      CheckPassportProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.checkPassport());
      }
    }

    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      CreateRegularTransferProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.createRegularTransfer());
      }
    }

    /**
     * Used only by the OTP dialog factory set up in initialize2, so otpVerification() is called
     * each time the fragment's dialog provider is asked for a dialog.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferByRequisitesDependencies transferByRequisitesDependencies;

      OtpVerificationProvider(TransferByRequisitesDependencies transferByRequisitesDependencies) {
        this.transferByRequisitesDependencies = transferByRequisitesDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(transferByRequisitesDependencies.otpVerification());
      }
    }
  }
}
