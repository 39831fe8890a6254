/*
 * Assembles the object graph for the transfer-between-accounts feature from a single
 * TransferBetweenAccountsDependencies object passed in through the builder. initialize wires every
 * provider once: some read values from the dependencies object, others wrap factories for the
 * repository and the use cases, and two are wrapped in DoubleCheck so they hand out one instance
 * per component. The graph has two entry points. starter returns the cached starter, and inject
 * gives a fragment a fresh view-model factory and an OTP dialog provider. No value is read from
 * the dependencies until some provider's get runs.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase_Factory;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsStarter;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.CreditDebtUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.CreditDebtUseCase_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferBetweenAccountsRepositoryImpl;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferBetweenAccountsRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCommissionUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferConversationUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferConversationUseCase_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCreateUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCreateUseCase_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferLimitUseCase;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferLimitUseCase_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsStarterImpl_Factory;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment_MembersInjector;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model.TransferBetweenAccountsViewModel;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model.TransferBetweenAccountsViewModel_Factory;
import ru.melsarel.brs2.utils.ViewModelFactory;

/**
 * The outer class holds no state, and its private constructor blocks instantiation, so builder is
 * the only way in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTransferBetweenAccountsComponent {
  private DaggerTransferBetweenAccountsComponent() {
  }

  // Each call returns a new, empty Builder. A component built from it is independent of any other
  // component, including its cached starter and repository.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build rejects a builder whose dependencies were never set.
     */
    private TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

    private Builder() {
    }

    public Builder transferBetweenAccountsDependencies(
        TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
      // A null argument is rejected right here rather than later in build.
      this.transferBetweenAccountsDependencies = Preconditions.checkNotNull(transferBetweenAccountsDependencies);
      return this;
    }

    public TransferBetweenAccountsComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the setter was never called.
      // Calling build twice gives two separate components that share the same dependencies object.
      Preconditions.checkBuilderRequirement(transferBetweenAccountsDependencies, TransferBetweenAccountsDependencies.class);
      return new TransferBetweenAccountsComponentImpl(transferBetweenAccountsDependencies);
    }
  }

  private static final class TransferBetweenAccountsComponentImpl implements TransferBetweenAccountsComponent {
    private final TransferBetweenAccountsComponentImpl transferBetweenAccountsComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so every starter call on one component returns the
     * same starter.
     */
    private Provider<TransferBetweenAccountsStarter> bindTransferBetweenAccountsStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<TransferBetweenAccountsNavDependencies> navigationProvider;

    private Provider<TransferBetweenAccountsRepositoryImpl> transferBetweenAccountsRepositoryImplProvider;

    /**
     * The Impl provider builds a new repository on each get, while this provider caches the first
     * one. All five transfer use cases read through this cached provider, so they share one
     * repository.
     */
    private Provider<TransferBetweenAccountsRepository> bindRepositoryProvider;

    private Provider<TransferCommissionUseCase> transferCommissionUseCaseProvider;

    private Provider<TransferLimitUseCase> transferLimitUseCaseProvider;

    private Provider<CreditDebtUseCase> creditDebtUseCaseProvider;

    private Provider<TransferConversationUseCase> transferConversationUseCaseProvider;

    private Provider<TransferCreateUseCase> transferCreateUseCaseProvider;

    /**
     * Reads PaymentHelpApi from the dependencies object. It feeds the payments-help repository,
     * the balance cache and the products target list providers.
     */
    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<ProductsTargetList> provideProductsTargetListProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    private Provider<TransferBetweenAccountsViewModel> transferBetweenAccountsViewModelProvider;

    /**
     * The fragment receives this provider rather than a value, so each get on it asks the
     * dependencies object again.
     */
    private Provider<OtpDialog> OtpDialogProvider;

    private TransferBetweenAccountsComponentImpl(
        TransferBetweenAccountsDependencies transferBetweenAccountsDependenciesParam) {

      initialize(transferBetweenAccountsDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
      // The starter factory takes no input. DoubleCheck adds caching for each component, and the
      // raw Provider cast lets the factory stand in for a provider of the bound interface.
      this.bindTransferBetweenAccountsStarterProvider = DoubleCheck.provider((Provider) TransferBetweenAccountsStarterImpl_Factory.create());
      // Order matters in this method: each create call takes providers assigned earlier, so a
      // field used before its assignment would be captured as null.
      this.bankRestApiProvider = new BankRestApiProvider(transferBetweenAccountsDependencies);
      this.navigationProvider = new NavigationProvider(transferBetweenAccountsDependencies);
      this.transferBetweenAccountsRepositoryImplProvider = TransferBetweenAccountsRepositoryImpl_Factory.create(bankRestApiProvider);
      // Caching is applied at the bound interface, not at the Impl provider. Only reads through
      // bindRepositoryProvider get the shared repository.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) transferBetweenAccountsRepositoryImplProvider);
      this.transferCommissionUseCaseProvider = TransferCommissionUseCase_Factory.create(bindRepositoryProvider);
      this.transferLimitUseCaseProvider = TransferLimitUseCase_Factory.create(bindRepositoryProvider);
      this.creditDebtUseCaseProvider = CreditDebtUseCase_Factory.create(bindRepositoryProvider);
      this.transferConversationUseCaseProvider = TransferConversationUseCase_Factory.create(bindRepositoryProvider);
      this.transferCreateUseCaseProvider = TransferCreateUseCase_Factory.create(bindRepositoryProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferBetweenAccountsDependencies);
      // The payments-help repository, the balance cache and the products target list all come from
      // the same PaymentHelpApi provider. None of the three is cached here, so each get calls into
      // the dependencies again.
      this.providerPaymentsHelpRepositoryProvider = TransferBetweenAccountsBindModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.transferPreFilledAmountUseCaseProvider = TransferPreFilledAmountUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      // The template use cases and the regular-transfer view-model API are taken straight from the
      // dependencies object instead of being built here.
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferBetweenAccountsDependencies);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(transferBetweenAccountsDependencies);
      this.provideBalanceCacheProvider = TransferBetweenAccountsBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.provideProductsTargetListProvider = TransferBetweenAccountsBindModule_Companion_ProvideProductsTargetListFactory.create(paymentsHelpProvider);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(transferBetweenAccountsDependencies);
      // The view model takes fourteen providers, and this line resolves none of them. They are
      // passed by position, so their order must match the view model's factory.
      this.transferBetweenAccountsViewModelProvider = TransferBetweenAccountsViewModel_Factory.create(navigationProvider, transferCommissionUseCaseProvider, transferLimitUseCaseProvider, creditDebtUseCaseProvider, transferConversationUseCaseProvider, transferCreateUseCaseProvider, transferPreFilledAmountUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, provideBalanceCacheProvider, provideProductsTargetListProvider, createRegularTransferProvider);
      this.OtpDialogProvider = new OtpDialogProvider(transferBetweenAccountsDependencies);
    }

    @Override
    public TransferBetweenAccountsStarter starter() {
      // On the first call DoubleCheck builds the starter; later calls on this component return
      // that same object.
      return bindTransferBetweenAccountsStarterProvider.get();
    }

    @Override
    public void inject(TransferBetweenAccountsFragment fragment) {
      // The helper's return value is discarded, because injection works by changing the fragment
      // that was passed in.
      injectTransferBetweenAccountsFragment(fragment);
    }

    private TransferBetweenAccountsFragment injectTransferBetweenAccountsFragment(
        TransferBetweenAccountsFragment instance) {
      // A new ViewModelFactory is built for each injection. It wraps the same view-model provider,
      // so view models still come from that one provider.
      TransferBetweenAccountsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TransferBetweenAccountsFragment_MembersInjector.injectOtpDialog(instance, OtpDialogProvider);
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, keyed by TransferBetweenAccountsViewModel.class, and the
      // raw Provider cast lets the typed provider stand in as a provider of ViewModel. Looking up
      // any other class finds no entry in this map.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(TransferBetweenAccountsViewModel.class, ((Provider) transferBetweenAccountsViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      // Rebuilt on every call, so no factory state outlives a single injection.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each nested provider keeps the dependencies object and asks it again on every get.
     * checkNotNullFromComponent throws a NullPointerException if the dependencies return null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      BankRestApiProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public BankNetwork get() {
        // Only the repository factory uses this provider. Because that factory sits behind
        // DoubleCheck, this lookup runs once per component, when the repository is first needed.
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.bankRestApi());
      }
    }

    private static final class NavigationProvider implements Provider<TransferBetweenAccountsNavDependencies> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      NavigationProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public TransferBetweenAccountsNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.navigation());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      PaymentsHelpProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.paymentsHelp());
      }
    }

    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      TemplateDetailUseCaseProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.templateDetailUseCase());
      }
    }

    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      DeleteTemplateUseCaseProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.deleteTemplateUseCase());
      }
    }

    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      CreateRegularTransferProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.createRegularTransfer());
      }
    }

    private static final class OtpDialogProvider implements Provider<OtpDialog> {
      private final TransferBetweenAccountsDependencies transferBetweenAccountsDependencies;

      OtpDialogProvider(TransferBetweenAccountsDependencies transferBetweenAccountsDependencies) {
        this.transferBetweenAccountsDependencies = transferBetweenAccountsDependencies;
      }

      @Override
      public OtpDialog get() {
        // Called each time the fragment asks its stored provider for a dialog, so whether dialogs
        // are shared depends on the dependencies object.
        return Preconditions.checkNotNullFromComponent(transferBetweenAccountsDependencies.OtpDialog());
      }
    }
  }
}
