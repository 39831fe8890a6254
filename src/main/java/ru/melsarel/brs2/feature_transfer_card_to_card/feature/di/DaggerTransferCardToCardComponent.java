/*
 * Builds the card-to-card transfer feature's object graph from a single
 * TransferCardToCardDependencies instance, using Dagger providers. The Builder takes the
 * dependencies, checks that they were supplied and constructs the component. The component's
 * constructor runs initialize and then initialize2 to chain providers together. Services read from
 * the dependencies feed the repository, the repository and balance cache feed the use cases, and
 * the use cases feed the view model and the ViewModel factory. inject fills a fragment's OTP
 * dialog provider, ViewModel factory and NFC reader, and starter returns one cached starter.
 * Providers are wired once at construction, and objects are created only when get is called.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di;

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
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardStarter;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckP2PTransferUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckP2PTransferUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckTransferCommissionUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckTransferCommissionUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.ConfirmTransferUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.ConfirmTransferUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransfer3dsUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransfer3dsUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransferUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransferUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardDesignByNumberUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardDesignByNumberUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardExternalTransferOfertUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardExternalTransferOfertUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetConvertRateUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetConvertRateUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetPaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetPaymentDayLimitUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.SourceProductListUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.SourceProductListUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TargetProductListUseCase;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TargetProductListUseCase_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TransferCardToCardRepository;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter.TransferCardToCardViewModel;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter.TransferCardToCardViewModel_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.repository.TransferCardToCardRepositoryImpl;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.repository.TransferCardToCardRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.starter.TransferCardToCardStarterImpl_Factory;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
public final class DaggerTransferCardToCardComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerTransferCardToCardComponent() {
  }

  /**
   * Each call returns a new Builder, so each built component has its own DoubleCheck-cached
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter below is called; build checks for that.
     */
    private TransferCardToCardDependencies transferCardToCardDependencies;

    private Builder() {
    }

    public Builder transferCardToCardDependencies(
        TransferCardToCardDependencies transferCardToCardDependencies) {
      // A null argument fails here with a NullPointerException, before build is reached.
      this.transferCardToCardDependencies = Preconditions.checkNotNull(transferCardToCardDependencies);
      return this;
    }

    public TransferCardToCardComponent build() {
      // Throws IllegalStateException if transferCardToCardDependencies(...) was never called on
      // this builder.
      Preconditions.checkBuilderRequirement(transferCardToCardDependencies, TransferCardToCardDependencies.class);
      return new TransferCardToCardComponentImpl(transferCardToCardDependencies);
    }
  }

  /**
   * Every provider field is assigned by initialize or initialize2 inside the constructor, so all
   * of them are set before inject or starter can run.
   */
  private static final class TransferCardToCardComponentImpl implements TransferCardToCardComponent {
    private final TransferCardToCardComponentImpl transferCardToCardComponentImpl = this;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw-typed provider of a map from ViewModel class to that view model's provider; initialize2
     * gives the map one entry.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<TransferCardToCardViewModel> transferCardToCardViewModelProvider;

    /**
     * Wrapped in DoubleCheck, so every fragment injected by this component gets the same
     * ViewModelFactory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_transfer_card_to_card_gmsReleaseProvider;

    /**
     * Cached by DoubleCheck, so every starter() call on this component returns the same instance.
     */
    private Provider<TransferCardToCardStarter> bindStarterProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * Kept so that nfcReader() can be read directly during injection rather than through a
     * provider.
     */
    private final TransferCardToCardDependencies transferCardToCardDependencies;

    private Provider<TransferCardToCardNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<TransferCardToCardRepositoryImpl> transferCardToCardRepositoryImplProvider;

    private Provider<TransferCardToCardRepository> bindTransferCardToCardRepositoryProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<SourceProductListUseCase> sourceProductListUseCaseProvider;

    private Provider<TargetProductListUseCase> targetProductListUseCaseProvider;

    private Provider<CheckP2PTransferUseCase> checkP2PTransferUseCaseProvider;

    private Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider;

    private Provider<CheckTransferCommissionUseCase> checkTransferCommissionUseCaseProvider;

    private Provider<GetPaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider;

    private Provider<GetConvertRateUseCase> getConvertRateUseCaseProvider;

    private Provider<CreateTransferUseCase> createTransferUseCaseProvider;

    private Provider<CreateTransfer3dsUseCase> createTransfer3dsUseCaseProvider;

    private Provider<ConfirmTransferUseCase> confirmTransferUseCaseProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<TransferPreFilledAmountUseCase> transferPreFilledAmountUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

    private Provider<TemplateDetailUseCase> templateDetailUseCaseProvider;

    private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

    private Provider<GetCardExternalTransferOfertUseCase> getCardExternalTransferOfertUseCaseProvider;

    private Provider<CreateRegularTransferViewModelApi> createRegularTransferProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private TransferCardToCardComponentImpl(
        TransferCardToCardDependencies transferCardToCardDependencies) {
      this.transferCardToCardDependencies = transferCardToCardDependencies;

      // initialize must come first: initialize2 passes getNavigationProvider, the repository
      // provider and the use-case providers set there to other factories, and reversing the order
      // would hand them null providers.
      initialize(transferCardToCardDependencies);
      initialize2(transferCardToCardDependencies);
    }

    private void initialize(TransferCardToCardDependencies transferCardToCardDependencies) {
      // DoubleCheck.provider creates the starter on the first get and returns that same object
      // afterwards.
      this.bindStarterProvider = DoubleCheck.provider((Provider) TransferCardToCardStarterImpl_Factory.create());
      this.otpVerificationProvider = new OtpVerificationProvider(transferCardToCardDependencies);
      // This provider has no caching, so each get asks the OTP verification API for a new
      // OtpDialog.
      this.provideOtpDialogProvider = TransferCardToCardModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.getNavigationProvider = new GetNavigationProvider(transferCardToCardDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(transferCardToCardDependencies);
      // The repository factory alone would build a new repository on each get.
      this.transferCardToCardRepositoryImplProvider = TransferCardToCardRepositoryImpl_Factory.create(bankRestApiProvider);
      // Wrapping it in DoubleCheck means all transfer use cases below share one repository,
      // created the first time any of them needs it.
      this.bindTransferCardToCardRepositoryProvider = DoubleCheck.provider((Provider) transferCardToCardRepositoryImplProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(transferCardToCardDependencies);
      // This provider has no caching; each get calls the module's provideBalanceCache with the
      // current PaymentHelpApi.
      this.provideBalanceCacheProvider = TransferCardToCardModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      // The source and target product list use cases both take the shared repository provider and
      // the balance cache provider.
      this.sourceProductListUseCaseProvider = SourceProductListUseCase_Factory.create(bindTransferCardToCardRepositoryProvider, provideBalanceCacheProvider);
      this.targetProductListUseCaseProvider = TargetProductListUseCase_Factory.create(bindTransferCardToCardRepositoryProvider, provideBalanceCacheProvider);
      this.checkP2PTransferUseCaseProvider = CheckP2PTransferUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.getCardDesignByNumberUseCaseProvider = GetCardDesignByNumberUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.checkTransferCommissionUseCaseProvider = CheckTransferCommissionUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.getPaymentDayLimitUseCaseProvider = GetPaymentDayLimitUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.getConvertRateUseCaseProvider = GetConvertRateUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.createTransferUseCaseProvider = CreateTransferUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.createTransfer3dsUseCaseProvider = CreateTransfer3dsUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.confirmTransferUseCaseProvider = ConfirmTransferUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      // The payments-help use cases get their repository from PaymentHelpApi through the module,
      // not from the transfer repository.
      this.providerPaymentsHelpRepositoryProvider = TransferCardToCardModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.transferPreFilledAmountUseCaseProvider = TransferPreFilledAmountUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      this.getReiterationDataUseCaseProvider = GetReiterationDataUseCase_Factory.create(providerPaymentsHelpRepositoryProvider);
      // The template use cases are taken ready-made from the dependencies; this component does not
      // build them.
      this.templateDetailUseCaseProvider = new TemplateDetailUseCaseProvider(transferCardToCardDependencies);
      this.deleteTemplateUseCaseProvider = new DeleteTemplateUseCaseProvider(transferCardToCardDependencies);
    }

    private void initialize2(TransferCardToCardDependencies transferCardToCardDependencies) {
      // Split from initialize but ordered the same way: it reads the cached repository provider,
      // which must already be set.
      this.getCardExternalTransferOfertUseCaseProvider = GetCardExternalTransferOfertUseCase_Factory.create(bindTransferCardToCardRepositoryProvider);
      this.createRegularTransferProvider = new CreateRegularTransferProvider(transferCardToCardDependencies);
      // The arguments must stay in the parameter order of
      // TransferCardToCardViewModel_Factory.create. Without DoubleCheck, each get builds a new
      // view model, which fetches its use cases through the providers above.
      this.transferCardToCardViewModelProvider = TransferCardToCardViewModel_Factory.create(getNavigationProvider, sourceProductListUseCaseProvider, targetProductListUseCaseProvider, checkP2PTransferUseCaseProvider, getCardDesignByNumberUseCaseProvider, checkTransferCommissionUseCaseProvider, getPaymentDayLimitUseCaseProvider, getConvertRateUseCaseProvider, createTransferUseCaseProvider, createTransfer3dsUseCaseProvider, confirmTransferUseCaseProvider, transferPreFilledAmountUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, templateDetailUseCaseProvider, deleteTemplateUseCaseProvider, getCardExternalTransferOfertUseCaseProvider, provideBalanceCacheProvider, createRegularTransferProvider);
      // builder(1) sizes the map for exactly one entry, keyed by
      // TransferCardToCardViewModel.class. Adding another view model to this feature needs another
      // put and a matching count.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TransferCardToCardViewModel.class, ((Provider) (transferCardToCardViewModelProvider))).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Caches the factory, so the view-model map and its providers are reached through one shared
      // ViewModelFactory.
      this.bindViewModelFactory$feature_transfer_card_to_card_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    private TransferCardToCardFragment injectTransferCardToCardFragment(
        TransferCardToCardFragment instance) {
      // The OTP dialog is passed as a provider, not an instance, so the fragment creates dialogs
      // only when it calls get.
      TransferCardToCardFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // Calling get here builds the ViewModelFactory on the first injection; later injections
      // reuse the cached one.
      TransferCardToCardFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_transfer_card_to_card_gmsReleaseProvider.get());
      // The NFC reader is read from the dependencies at each injection; a null return throws
      // NullPointerException instead of leaving the field empty.
      TransferCardToCardFragment_MembersInjector.injectNfcReader(instance, Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.nfcReader()));
      return instance;
    }

    @Override
    public void inject(TransferCardToCardFragment holderFragment) {
      injectTransferCardToCardFragment(holderFragment);
    }

    @Override
    public TransferCardToCardStarter starter() {
      return bindStarterProvider.get();
    }

    /**
     * Adapter that turns a dependencies method into a Provider: each get calls that method again
     * and throws NullPointerException if it returns null. The other nested providers below follow
     * the same pattern.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      OtpVerificationProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        // Called when the OTP dialog provider is evaluated, not at component construction.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.otpVerification());
      }
    }

    private static final class GetNavigationProvider implements Provider<TransferCardToCardNavDependencies> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      GetNavigationProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public TransferCardToCardNavDependencies get() {
        // Read each time the view model factory builds a new view model.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.getNavigation());
      }
    }

    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      BankRestApiProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public BankNetwork get() {
        // Reached only when the repository is first created; DoubleCheck then holds that
        // repository for the component's life.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.bankRestApi());
      }
    }

    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      PaymentsHelpProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        // Read both for the balance cache and for the payments-help repository, once per get of
        // either.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.paymentsHelp());
      }
    }

    private static final class TemplateDetailUseCaseProvider implements Provider<TemplateDetailUseCase> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      TemplateDetailUseCaseProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public TemplateDetailUseCase get() {
        // Passed unchanged to the view model; this component adds no caching of its own.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.templateDetailUseCase());
      }
    }

    private static final class DeleteTemplateUseCaseProvider implements Provider<DeleteTemplateUseCase> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      DeleteTemplateUseCaseProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public DeleteTemplateUseCase get() {
        // Same as above: each new view model triggers a fresh read from the dependencies.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.deleteTemplateUseCase());
      }
    }

    private static final class CreateRegularTransferProvider implements Provider<CreateRegularTransferViewModelApi> {
      private final TransferCardToCardDependencies transferCardToCardDependencies;

      CreateRegularTransferProvider(TransferCardToCardDependencies transferCardToCardDependencies) {
        this.transferCardToCardDependencies = transferCardToCardDependencies;
      }

      @Override
      public CreateRegularTransferViewModelApi get() {
        // Supplies the recurring-transfer API as the last view-model argument.
        return Preconditions.checkNotNullFromComponent(transferCardToCardDependencies.createRegularTransfer());
      }
    }
  }
}
