/*
 * Builds the object graph for the abroad transfer-by-requisites feature from one
 * TransferAbroadByRequisitesDependencies object supplied through the builder. The builder demands
 * that object, and the component constructor wires every provider in initialize, so all providers
 * exist before any inject or starter call. Outside services (navigation, payment help API, bank
 * network, template use cases, OTP verification) are reached through small adapter providers that
 * read the dependencies object on each get, and the feature's factories are chained on top of
 * them. DoubleCheck memoizes the starter, the transfer repository and the view-model factory per
 * component. AbroadTransferFragment receives its view-model factory, navigation and an OTP dialog
 * provider through inject.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesStarter;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.CreateAbroadExternalTransferUseCase;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.CreateAbroadExternalTransferUseCase_Factory;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.DayLimitUseCase;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.DayLimitUseCase_Factory;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.ExternalBankByBikUseCase;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.ExternalBankByBikUseCase_Factory;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.domain.TransferAbroadByRequisitesRepository;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter.AbroadTransferViewModel;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter.AbroadTransferViewModel_Factory;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.repository.TransferAbroadByRequisitesRepositoryImpl;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.repository.TransferAbroadByRequisitesRepositoryImpl_Factory;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.starter.TransferAbroadByRequisitesStarterImpl_Factory;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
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
    "rawtypes"
})
public final class DaggerTransferAbroadByRequisitesComponent {
  // No instances are ever made; the class only hosts builder().
  private DaggerTransferAbroadByRequisitesComponent() {
  }

  // Each call returns a new Builder, so separate builds give separate components, each with its
  // own memoized starter, repository and view-model factory.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build() checks it.
     */
    private TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * value, and it returns the same builder for chaining.
     */
    public Builder transferAbroadByRequisitesDependencies(
        TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
      this.transferAbroadByRequisitesDependencies = Preconditions.checkNotNull(transferAbroadByRequisitesDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if the dependencies were never set, so no component can exist
     * without them. Each call creates a new component.
     */
    public TransferAbroadByRequisitesComponent build() {
      Preconditions.checkBuilderRequirement(transferAbroadByRequisitesDependencies, TransferAbroadByRequisitesDependencies.class);
      return new TransferAbroadByRequisitesComponentImpl(transferAbroadByRequisitesDependencies);
    }
  }

  // Holds one provider per binding. The fields are assigned only in initialize, which the
  // constructor calls, and are only read afterwards.
  private static final class TransferAbroadByRequisitesComponentImpl implements TransferAbroadByRequisitesComponent {
    /**
     * Kept because injectAbroadTransferFragment reads navigation from it directly rather than
     * through getNavigationProvider.
     */
    private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

    private final TransferAbroadByRequisitesComponentImpl transferAbroadByRequisitesComponentImpl = this;

    private Provider<TransferAbroadByRequisitesStarter> bindTransferAbroadByRequisitesStarterProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    /**
     * Shared by the product-list, commission and operation-document use case factories. Nothing
     * here caches its result.
     */
    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductListUseCase> productListUseCaseProvider;

    private Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<TransferAbroadByRequisitesRepositoryImpl> transferAbroadByRequisitesRepositoryImplProvider;

    private Provider<TransferAbroadByRequisitesRepository> bindTransferAbroadByRequisitesRepositoryProvider;

    /**
     * Built around the memoized repository provider, so every day-limit use case it creates uses
     * the same repository.
     */
    private Provider<DayLimitUseCase> dayLimitUseCaseProvider;

    private Provider<CreateAbroadExternalTransferUseCase> createAbroadExternalTransferUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<ExternalBankByBikUseCase> externalBankByBikUseCaseProvider;

    private Provider<TransferAbroadByRequisitesNavDependencies> getNavigationProvider;

    private Provider<AbroadTransferViewModel> abroadTransferViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw-typed. It supplies a map from ViewModel class to provider, and initialize fills that map
     * with exactly one entry.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Memoized view-model factory that is handed to every fragment this component injects.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_abroad_by_requisites_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * Stores the dependencies before initialize so the adapters and the fragment injection see the
     * same object.
     */
    private TransferAbroadByRequisitesComponentImpl(
        TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependenciesParam) {
      this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependenciesParam;
      initialize(transferAbroadByRequisitesDependenciesParam);

    }

    /**
     * Order matters because each factory captures the provider objects it is given at creation. A
     * field must therefore be assigned before any later line reads it. If the paymentsHelpProvider
     * assignment were moved below its first use, the repository factory would store null and fail
     * with a NullPointerException on its first get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependenciesParam) {
      // DoubleCheck makes the starter a per-component singleton: the first get builds it and every
      // later get returns that instance. The raw cast bridges the implementation's provider type
      // to the interface type, since generic types do not convert on their own.
      this.bindTransferAbroadByRequisitesStarterProvider = DoubleCheck.provider((Provider) TransferAbroadByRequisitesStarterImpl_Factory.create());
      // This adapter and the ones like it call the dependencies object on every get and add no
      // caching.
      this.getNavigationProvider = new GetNavigationProvider(transferAbroadByRequisitesDependenciesParam);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferAbroadByRequisitesDependenciesParam);
      // The repository and the balance cache both come from the same PaymentHelpApi adapter.
      // Neither is memoized here, so each get calls the module method again.
      this.providerPaymentsHelpRepositoryProvider = TransferAbroadByRequisitesModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.provideBalanceCacheProvider = TransferAbroadByRequisitesModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.productListUseCaseProvider = ProductListUseCase_Factory.create(providerPaymentsHelpRepositoryProvider, provideBalanceCacheProvider);
      this.externalCommissionUseCaseProvider = ExternalCommissionUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.bankRestApiProvider = new BankRestApiProvider(transferAbroadByRequisitesDependenciesParam);
      this.transferAbroadByRequisitesRepositoryImplProvider = TransferAbroadByRequisitesRepositoryImpl_Factory.create(bankRestApiProvider);
      // The wrap makes the day-limit, create-transfer and bank-by-BIK use cases share one
      // repository instance. The bank network is read from the dependencies only while that
      // instance is first built. The cast turns the implementation provider into the
      // interface-typed one.
      this.bindTransferAbroadByRequisitesRepositoryProvider = DoubleCheck.provider((Provider) transferAbroadByRequisitesRepositoryImplProvider);
      this.dayLimitUseCaseProvider = DayLimitUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider);
      this.createAbroadExternalTransferUseCaseProvider = CreateAbroadExternalTransferUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      // Both template use cases come ready-made from the dependencies instead of being built in
      // this component.
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferAbroadByRequisitesDependenciesParam);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(transferAbroadByRequisitesDependenciesParam);
      this.externalBankByBikUseCaseProvider = ExternalBankByBikUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider);
      // The view model receives ten providers, and the balance cache provider also feeds the
      // product-list use case. No memoizing wrapper is applied here, so each get of this provider
      // asks every use case factory again.
      this.abroadTransferViewModelProvider = AbroadTransferViewModel_Factory.create(getNavigationProvider, productListUseCaseProvider, externalCommissionUseCaseProvider, dayLimitUseCaseProvider, createAbroadExternalTransferUseCaseProvider, getOperationDocumentUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, externalBankByBikUseCaseProvider, provideBalanceCacheProvider);
      // builder(1) sizes the map for one entry. AbroadTransferViewModel is the only class
      // registered, so it is the only ViewModel the map can resolve.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(AbroadTransferViewModel.class, ((Provider) abroadTransferViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoized, so every fragment injected by this component receives the same factory instance.
      this.bindViewModelFactory$feature_transfer_abroad_by_requisites_gmsReleaseProvider = DoubleCheck.provider(((Provider) viewModelFactoryProvider));
      this.otpVerificationProvider = new OtpVerificationProvider(transferAbroadByRequisitesDependenciesParam);
      // Not memoized. The fragment receives this provider itself, and each get builds an OtpDialog
      // through the module after reading the OTP API from the dependencies again.
      this.provideOtpDialogProvider = TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public void inject(AbroadTransferFragment abroadTransferFragment) {
      injectAbroadTransferFragment(abroadTransferFragment);
    }

    /**
     * Returns the same starter on every call for a given component.
     */
    @Override
    public TransferAbroadByRequisitesStarter starter() {
      return bindTransferAbroadByRequisitesStarterProvider.get();
    }

    /**
     * Sets three members on a fragment that already exists; it never creates one.
     */
    private AbroadTransferFragment injectAbroadTransferFragment(
        AbroadTransferFragment instance) {
      AbroadTransferFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_abroad_by_requisites_gmsReleaseProvider.get());
      // Reads navigation straight from the dependencies on each injection. A null result throws
      // NullPointerException instead of leaving the field empty.
      AbroadTransferFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.getNavigation()));
      // Hands over the provider, not a dialog, so the fragment decides when and how often an
      // OtpDialog is produced.
      AbroadTransferFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * This adapter and the five after it each forward get() to one method of the dependencies and
     * reject a null result with NullPointerException.
     */
    private static final class GetNavigationProvider implements Provider<TransferAbroadByRequisitesNavDependencies> {
      private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

      GetNavigationProvider(
          TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
        this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependencies;
      }

      @Override
      public TransferAbroadByRequisitesNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.getNavigation());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

      PaymentsHelpProvider(
          TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
        this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.paymentsHelp());
      }
    }

    /**
     * Its get runs only when the memoized repository is first built, normally once per component.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

      BankRestApiProvider(
          TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
        this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.bankRestApi());
      }
    }

    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

      TemplateDetailUseCaseProvider(
          TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
        this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.templateDetailUseCase());
      }
    }

    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

      DeleteTemplateUseCaseProvider(
          TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
        this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.deleteTemplateUseCase());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies;

      OtpVerificationProvider(
          TransferAbroadByRequisitesDependencies transferAbroadByRequisitesDependencies) {
        this.transferAbroadByRequisitesDependencies = transferAbroadByRequisitesDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadByRequisitesDependencies.otpVerification());
      }
    }
  }
}
