/*
 * Builds the object graph for the SBP abroad-transfer feature from one
 * TransferAbroadSbpDependencies object. It uses that graph to fill a TransferAbroadSbpFragment and
 * to hand out the feature's starter. The flow runs as follows: values read from the dependencies
 * object feed the repository, and the repository feeds four use cases. Those use cases, plus
 * navigation, the personal-data agreement use case and the balance cache, feed the view model,
 * which sits in a one-entry map behind ViewModelFactory. The starter, the repository and the
 * view-model factory are wrapped in DoubleCheck, so a component instance reuses one object of
 * each. Builder.build needs transferAbroadSbpDependencies to have been called first.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpStarter;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.CreateFastPaymentAbroadTransferUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.CreateFastPaymentAbroadTransferUseCase_Factory;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.FastPaymentAbroadTransferConfirmUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.FastPaymentAbroadTransferConfirmUseCase_Factory;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpSourcesUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpSourcesUseCase_Factory;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpUseCase;
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpUseCase_Factory;
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies;
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpStarterImpl_Factory;
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository;
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepositoryImpl;
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepositoryImpl_Factory;
import ru.elletix.feature_transfer_abroad_sbp.feature.ui.TransferAbroadSbpFragment;
import ru.elletix.feature_transfer_abroad_sbp.feature.ui.TransferAbroadSbpFragment_MembersInjector;
import ru.elletix.feature_transfer_abroad_sbp.feature.view_model.TransferAbroadSbpViewModel;
import ru.elletix.feature_transfer_abroad_sbp.feature.view_model.TransferAbroadSbpViewModel_Factory;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerTransferAbroadSbpComponent {
  private DaggerTransferAbroadSbpComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separately built components share no providers or cached
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TransferAbroadSbpDependencies transferAbroadSbpDependencies;

    private Builder() {
    }

    public Builder transferAbroadSbpDependencies(TransferAbroadSbpDependencies transferAbroadSbpDependencies) {
      // Null is rejected here, so a missing dependencies object fails at this call rather than
      // later during injection.
      this.transferAbroadSbpDependencies = Preconditions.checkNotNull(transferAbroadSbpDependencies);
      return this;
    }

    public TransferAbroadSbpComponent build() {
      // If transferAbroadSbpDependencies was never called, the field is still null and build fails
      // here instead of returning a component with no dependencies.
      Preconditions.checkBuilderRequirement(transferAbroadSbpDependencies, TransferAbroadSbpDependencies.class);
      return new TransferAbroadSbpComponentImpl(transferAbroadSbpDependencies);
    }
  }

  /**
   * Holds one provider per binding; all of them are assigned once in initialize and only read
   * afterwards by inject and starter.
   */
  private static final class TransferAbroadSbpComponentImpl implements TransferAbroadSbpComponent {
    private final TransferAbroadSbpComponentImpl transferAbroadSbpComponentImpl;

    private Provider<TransferAbroadSbpStarter> bindTransferAbroadByRequisitesStarterProvider;

    private Provider<TransferAbroadSbpNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<TransferAbroadSbpRepositoryImpl> transferAbroadSbpRepositoryImplProvider;

    private Provider<TransferAbroadSbpRepository> bindTransferAbroadByRequisitesRepositoryProvider;

    private Provider<TransferAbroadSbpUseCase> transferAbroadSbpUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<TransferAbroadSbpSourcesUseCase> transferAbroadSbpSourcesUseCaseProvider;

    private Provider<CreateFastPaymentAbroadTransferUseCase> createFastPaymentAbroadTransferUseCaseProvider;

    private Provider<FastPaymentAbroadTransferConfirmUseCase> fastPaymentAbroadTransferConfirmUseCaseProvider;

    private Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

    private Provider<TransferAbroadSbpViewModel> transferAbroadSbpViewModelProvider;

    /**
     * Raw type: it yields a map from a view-model class to the provider of that view model, and
     * ViewModelFactory looks requested classes up in it.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The factory handed to the fragment; it is cached, unlike the view-model provider behind it.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_abroad_sbp_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private TransferAbroadSbpComponentImpl(TransferAbroadSbpDependencies transferAbroadSbpDependenciesParam) {
      this.transferAbroadSbpComponentImpl = this;
      // Must run inside the constructor: every provider field is null until initialize assigns it,
      // so inject or starter would fail before this.
      initialize(transferAbroadSbpDependenciesParam);

    }

    /**
     * Assignment order follows dependencies: each factory captures the provider reference it is
     * given at creation. Moving a line above the line that assigns its input would capture null.
     */
    private void initialize(final TransferAbroadSbpDependencies transferAbroadSbpDependenciesParam) {
      // DoubleCheck caches the first starter built, so every starter() call on this component
      // returns that same instance.
      this.bindTransferAbroadByRequisitesStarterProvider = DoubleCheck.provider((Provider) TransferAbroadSbpStarterImpl_Factory.create());
      this.getNavigationProvider = new GetNavigationProvider(transferAbroadSbpDependenciesParam);
      this.bankRestApiProvider = new BankRestApiProvider(transferAbroadSbpDependenciesParam);
      this.transferAbroadSbpRepositoryImplProvider = TransferAbroadSbpRepositoryImpl_Factory.create(bankRestApiProvider);
      // Caching the repository means all four use cases built below receive the same repository
      // object for this component.
      this.bindTransferAbroadByRequisitesRepositoryProvider = DoubleCheck.provider((Provider) transferAbroadSbpRepositoryImplProvider);
      this.transferAbroadSbpUseCaseProvider = TransferAbroadSbpUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferAbroadSbpDependenciesParam);
      // Not cached, so each get asks the module again; the same provider feeds both the sources
      // use case and the view model.
      this.provideBalanceCacheProvider = TransferAbroadSbpModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.transferAbroadSbpSourcesUseCaseProvider = TransferAbroadSbpSourcesUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider, provideBalanceCacheProvider);
      this.createFastPaymentAbroadTransferUseCaseProvider = CreateFastPaymentAbroadTransferUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider);
      this.fastPaymentAbroadTransferConfirmUseCaseProvider = FastPaymentAbroadTransferConfirmUseCase_Factory.create(bindTransferAbroadByRequisitesRepositoryProvider);
      this.createFastPaymentPersonalDataAgreementUseCaseProvider = new CreateFastPaymentPersonalDataAgreementUseCaseProvider(transferAbroadSbpDependenciesParam);
      this.transferAbroadSbpViewModelProvider = TransferAbroadSbpViewModel_Factory.create(getNavigationProvider, transferAbroadSbpUseCaseProvider, transferAbroadSbpSourcesUseCaseProvider, createFastPaymentAbroadTransferUseCaseProvider, fastPaymentAbroadTransferConfirmUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider, provideBalanceCacheProvider);
      // builder(1) sizes the map for its single entry; the raw cast lets the typed view-model
      // provider sit in a map of generic view-model providers. Adding a view model needs a larger
      // count and another put.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(TransferAbroadSbpViewModel.class, (Provider) transferAbroadSbpViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wrapped so every fragment injected by this component gets the same ViewModelFactory
      // instance.
      this.bindViewModelFactory$feature_transfer_abroad_sbp_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(transferAbroadSbpDependenciesParam);
      this.provideOtpDialogProvider = TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    @Override
    public void inject(TransferAbroadSbpFragment fragment) {
      injectTransferAbroadSbpFragment(fragment);
    }

    private TransferAbroadSbpFragment injectTransferAbroadSbpFragment(TransferAbroadSbpFragment instance) {
      // The view-model factory is resolved now, while the OTP dialog goes in as a provider, so the
      // fragment obtains a dialog only when it calls get on it.
      TransferAbroadSbpFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_abroad_sbp_gmsReleaseProvider.get());
      TransferAbroadSbpFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    @Override
    public TransferAbroadSbpStarter starter() {
      return bindTransferAbroadByRequisitesStarterProvider.get();
    }

    /**
     * Each call to get reads getNavigation from the dependencies object again, without caching. A
     * null result fails through checkNotNullFromComponent instead of being passed on. The four
     * adapter classes below work the same way for their own accessor.
     */
    private static final class GetNavigationProvider implements Provider<TransferAbroadSbpNavDependencies> {
      private final TransferAbroadSbpDependencies transferAbroadSbpDependencies;

      GetNavigationProvider(TransferAbroadSbpDependencies transferAbroadSbpDependencies) {
        this.transferAbroadSbpDependencies = transferAbroadSbpDependencies;
      }

      @Override
      public TransferAbroadSbpNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadSbpDependencies.getNavigation());
      }
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferAbroadSbpDependencies transferAbroadSbpDependencies;

      BankRestApiProvider(TransferAbroadSbpDependencies transferAbroadSbpDependencies) {
        this.transferAbroadSbpDependencies = transferAbroadSbpDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadSbpDependencies.bankRestApi());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferAbroadSbpDependencies transferAbroadSbpDependencies;

      PaymentsHelpProvider(TransferAbroadSbpDependencies transferAbroadSbpDependencies) {
        this.transferAbroadSbpDependencies = transferAbroadSbpDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadSbpDependencies.paymentsHelp());
      }
    }

    private static final class CreateFastPaymentPersonalDataAgreementUseCaseProvider implements Provider<CreateFastPaymentPersonalDataAgreementUseCase> {
      private final TransferAbroadSbpDependencies transferAbroadSbpDependencies;

      CreateFastPaymentPersonalDataAgreementUseCaseProvider(TransferAbroadSbpDependencies transferAbroadSbpDependencies) {
        this.transferAbroadSbpDependencies = transferAbroadSbpDependencies;
      }

      @Override
      public CreateFastPaymentPersonalDataAgreementUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadSbpDependencies.createFastPaymentPersonalDataAgreementUseCase());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferAbroadSbpDependencies transferAbroadSbpDependencies;

      OtpVerificationProvider(TransferAbroadSbpDependencies transferAbroadSbpDependencies) {
        this.transferAbroadSbpDependencies = transferAbroadSbpDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(transferAbroadSbpDependencies.otpVerification());
      }
    }
  }
}
