/*
 * Wires the dependency graph for the card-issuing screens with Dagger and fills the fields of
 * their fragments. A Builder takes one IssueCardDependencies object, and the private component
 * builds its providers for the repository, use cases and view models once, when it is constructed.
 * The inject methods then fill fragment fields on demand. Outside services are read from
 * IssueCardDependencies through small adapter providers that call it again on every request. The
 * starter, the repository and the view-model factory are wrapped in DoubleCheck, so each is
 * created once per component and shared. The nine view model providers go into a class-keyed map,
 * and that map backs the ViewModelFactory injected into every fragment.
 */
package ru.melsarel.brs2.feature_issue_card.di;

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
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.GetProductsUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.GetProductsUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository;
import ru.melsarel.brs2.feature_issue_card.domain.IssueCreditCardFrontUserActivityUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.IssueCreditCardFrontUserActivityUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCardOrderDetailUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCardOrderDetailUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentFrontUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentFrontUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.RejectIssueCreditCardFrontUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.application_on_card.RejectIssueCreditCardFrontUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardFrontUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardFrontUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.CreateIssueCreditCardUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCourierAddressesUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCourierAddressesUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardOrderInfoStateUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardOrderInfoStateUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardPdfDocumentUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetCreditCardPdfDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormFrontUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormFrontUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormUseCase;
import ru.melsarel.brs2.feature_issue_card.domain.issue_credit_card.GetIssueCreditCardFormUseCase_Factory;
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies;
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardChooseServicesViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardChooseServicesViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardFrontViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardFrontViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.application_on_card.ApplicationOnCardViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_card.IssueCardViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_card.IssueCardViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.AdditionalConditionsViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.AdditionalConditionsViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardFrontViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardFrontViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.IssueCreditCardViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline.IssueDebitCardOfflineViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline.IssueDebitCardOfflineViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_digital_card.IssueDigitalCardViewModel;
import ru.melsarel.brs2.feature_issue_card.presenter.issue_digital_card.IssueDigitalCardViewModel_Factory;
import ru.melsarel.brs2.feature_issue_card.repository.IssueCardRepositoryImpl;
import ru.melsarel.brs2.feature_issue_card.repository.IssueCardRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_issue_card.starter.IssueCardStarterImpl_Factory;
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardChooseServicesFragment;
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardChooseServicesFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFragment;
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFrontFragment;
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFrontFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.issue_card.IssueCardFragment;
import ru.melsarel.brs2.feature_issue_card.ui.issue_card.IssueCardFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.CardAdditionalConditionsFragment;
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.CardAdditionalConditionsFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFragment;
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFrontFragment;
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFrontFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment;
import ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.IssueDigitalCardFragment;
import ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.IssueDigitalCardFragment_MembersInjector;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.help_function.FileHelp;

/**
 * Entry point that holds only the static builder() method and the nested Builder and component
 * classes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerIssueCardComponent {
  // Private so the class cannot be instantiated; components are obtained only through
  // builder().build().
  private DaggerIssueCardComponent() {
  }

  // Returns a new Builder on each call, so two callers never share builder state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input before build(); it holds no other configuration.
  public static final class Builder {
    /**
     * Stays null until issueCardDependencies(...) is called, and build() checks it.
     */
    private IssueCardDependencies issueCardDependencies;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null can
     * never reach the component; calling this twice keeps the last value.
     */
    public Builder issueCardDependencies(IssueCardDependencies issueCardDependencies) {
      this.issueCardDependencies = Preconditions.checkNotNull(issueCardDependencies);
      return this;
    }

    public IssueCardComponent build() {
      // If the setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming IssueCardDependencies. Each build() makes a separate component with its own
      // singletons, even when it is given the same dependencies object.
      Preconditions.checkBuilderRequirement(issueCardDependencies, IssueCardDependencies.class);
      return new IssueCardComponentImpl(issueCardDependencies);
    }
  }

  // Holds every provider as a field, assigned once by initialize and initialize2, and serves
  // starter() and the nine inject overloads from them. DoubleCheck-wrapped providers give one
  // shared instance for the life of this component. Plain factory providers build a new object on
  // each get().
  private static final class IssueCardComponentImpl implements IssueCardComponent {
    /**
     * Kept so the injection methods can read officesAndATMsApi() directly at inject time; the
     * adapter providers hold their own reference to the same object.
     */
    private final IssueCardDependencies issueCardDependencies;

    private final IssueCardComponentImpl issueCardComponentImpl = this;

    /**
     * Memoized by DoubleCheck, so starter() returns the same IssueCardStarter on every call.
     */
    private Provider<IssueCardStarter> bindIssueCardStarterProvider;

    /**
     * Adapter that reads navigation() from the dependencies on each get(), passed to most view
     * model factories.
     */
    private Provider<IssueCardNavDependencies> navigationProvider;

    /**
     * Unscoped factory for the concrete repository, read only through
     * bindIssueCardRepositoryProvider so it is not constructed twice.
     */
    private Provider<IssueCardRepositoryImpl> issueCardRepositoryImplProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    /**
     * The memoized repository that every repository-based use case and view model shares within
     * one component.
     */
    private Provider<IssueCardRepository> bindIssueCardRepositoryProvider;

    private Provider<GetProductsUseCase> getProductsUseCaseProvider;

    private Provider<CheckPassportViewModelApi> checkPassportProvider;

    private Provider<IssueCardViewModel> issueCardViewModelProvider;

    private Provider<GetIssueCreditCardFormUseCase> getIssueCreditCardFormUseCaseProvider;

    private Provider<GetCourierAddressesUseCase> getCourierAddressesUseCaseProvider;

    private Provider<CreateIssueCreditCardUseCase> createIssueCreditCardUseCaseProvider;

    private Provider<IssueCreditCardViewModel> issueCreditCardViewModelProvider;

    private Provider<GetIssueCreditCardFormFrontUseCase> getIssueCreditCardFormFrontUseCaseProvider;

    private Provider<GosuslugiApi> gosuslugiApiProvider;

    private Provider<SetEsiaBannerViewedUseCase> provideSetEsiaBannerViewedUseCaseProvider;

    private Provider<GetEsiaBannerVisibilityUseCase> provideGetEsiaBannerVisibilityUseCaseProvider;

    private Provider<CreateIssueCreditCardFrontUseCase> createIssueCreditCardFrontUseCaseProvider;

    private Provider<GetCreditCardOrderInfoStateUseCase> getCreditCardOrderInfoStateUseCaseProvider;

    private Provider<GetEsiaDraftUseCase> provideGetEsiaDraftUseCaseProvider;

    private Provider<GetEsiaBannerClientInfoUseCase> provideGetEsiaBannerClientInfoUseCaseProvider;

    private Provider<IssueCreditCardFrontUserActivityUseCase> issueCreditCardFrontUserActivityUseCaseProvider;

    private Provider<GosusugiUserActivityUseCase> provideGosusugiUserActivityUseCaseProvider;

    private Provider<IssueCreditCardFrontViewModel> issueCreditCardFrontViewModelProvider;

    private Provider<AdditionalConditionsViewModel> additionalConditionsViewModelProvider;

    private Provider<FileHelp> fileHelpProvider;

    private Provider<IssueDigitalCardViewModel> issueDigitalCardViewModelProvider;

    private Provider<IssueDebitCardOfflineViewModel> issueDebitCardOfflineViewModelProvider;

    /**
     * Type from the issue_credit_card package; a different class with the same simple name is held
     * in getCreditCardPdfDocumentUseCaseProvider2.
     */
    private Provider<GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider;

    private Provider<ApplicationOnCardViewModel> applicationOnCardViewModelProvider;

    private Provider<GetCardOrderDetailUseCase> getCardOrderDetailUseCaseProvider;

    private Provider<RejectIssueCreditCardFrontUseCase> rejectIssueCreditCardFrontUseCaseProvider;

    private Provider<GetCreditCardPdfDocumentFrontUseCase> getCreditCardPdfDocumentFrontUseCaseProvider;

    private Provider<ApplicationOnCardFrontViewModel> applicationOnCardFrontViewModelProvider;

    /**
     * Fully qualified because its simple name clashes with the issue_credit_card
     * GetCreditCardPdfDocumentUseCase imported for the field above; this one comes from
     * application_on_card.
     */
    private Provider<ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentUseCase> getCreditCardPdfDocumentUseCaseProvider2;

    private Provider<ApplicationOnCardChooseServicesViewModel> applicationOnCardChooseServicesViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw provider of the map from view model class to that class's provider, consumed by
     * viewModelFactoryProvider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The ViewModelProvider.Factory binding, memoized so every fragment injected by this component
     * gets the same factory object.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_issue_card_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Handed to fragments as a provider rather than as an instance, so a dialog is produced only
     * when the fragment asks for one.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    /**
     * Only provider objects are wired here. The repository, the view models and the other bound
     * objects are created later, on the first get() that needs them.
     */
    private IssueCardComponentImpl(IssueCardDependencies issueCardDependencies) {
      this.issueCardDependencies = issueCardDependencies;

      // Must run before initialize2, which passes navigationProvider,
      // bindIssueCardRepositoryProvider and fileHelpProvider into its factories; those fields are
      // still null until this call assigns them.
      initialize(issueCardDependencies);
      initialize2(issueCardDependencies);
    }

    private void initialize(final IssueCardDependencies issueCardDependencies) {
      // Each create(...) call captures the provider fields passed to it at that moment. A provider
      // must therefore be assigned on an earlier line than any factory that takes it, or the
      // factory would hold a null and fail on first use.
      this.bindIssueCardStarterProvider = DoubleCheck.provider((Provider) IssueCardStarterImpl_Factory.create());
      this.navigationProvider = new NavigationProvider(issueCardDependencies);
      this.bankNetworkProvider = new BankNetworkProvider(issueCardDependencies);
      // The chain builds lazily. The first view model that needs the repository calls
      // bindIssueCardRepositoryProvider.get(), which calls this factory with
      // bankNetworkProvider.get() and caches the resulting IssueCardRepositoryImpl. Later view
      // models receive that cached instance.
      this.issueCardRepositoryImplProvider = IssueCardRepositoryImpl_Factory.create(bankNetworkProvider);
      this.bindIssueCardRepositoryProvider = DoubleCheck.provider((Provider) issueCardRepositoryImplProvider);
      // Unscoped, so each IssueCardViewModel gets its own GetProductsUseCase, while all of them
      // wrap the one shared repository.
      this.getProductsUseCaseProvider = GetProductsUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.checkPassportProvider = new CheckPassportProvider(issueCardDependencies);
      // Arguments must match the create signature of IssueCardViewModel_Factory in count, order
      // and type.
      this.issueCardViewModelProvider = IssueCardViewModel_Factory.create(navigationProvider, getProductsUseCaseProvider, checkPassportProvider);
      this.getIssueCreditCardFormUseCaseProvider = GetIssueCreditCardFormUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.getCourierAddressesUseCaseProvider = GetCourierAddressesUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.createIssueCreditCardUseCaseProvider = CreateIssueCreditCardUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.issueCreditCardViewModelProvider = IssueCreditCardViewModel_Factory.create(navigationProvider, getIssueCreditCardFormUseCaseProvider, getCourierAddressesUseCaseProvider, createIssueCreditCardUseCaseProvider);
      this.getIssueCreditCardFormFrontUseCaseProvider = GetIssueCreditCardFormFrontUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.gosuslugiApiProvider = new GosuslugiApiProvider(issueCardDependencies);
      // These module companion factories take the adapter provider, so each request calls
      // gosuslugiApi() on the dependencies and then the module's provide method again; nothing
      // here is cached.
      this.provideSetEsiaBannerViewedUseCaseProvider = IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory.create(gosuslugiApiProvider);
      this.provideGetEsiaBannerVisibilityUseCaseProvider = IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory.create(gosuslugiApiProvider);
      this.createIssueCreditCardFrontUseCaseProvider = CreateIssueCreditCardFrontUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.getCreditCardOrderInfoStateUseCaseProvider = GetCreditCardOrderInfoStateUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.provideGetEsiaDraftUseCaseProvider = IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory.create(gosuslugiApiProvider);
      this.provideGetEsiaBannerClientInfoUseCaseProvider = IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory.create(gosuslugiApiProvider);
      this.issueCreditCardFrontUserActivityUseCaseProvider = IssueCreditCardFrontUserActivityUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.provideGosusugiUserActivityUseCaseProvider = IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory.create(gosuslugiApiProvider);
      // Ten providers in the order IssueCreditCardFrontViewModel_Factory.create expects. This view
      // model mixes repository-based use cases with the module-provided ones that draw on
      // GosuslugiApi.
      this.issueCreditCardFrontViewModelProvider = IssueCreditCardFrontViewModel_Factory.create(navigationProvider, getIssueCreditCardFormFrontUseCaseProvider, provideSetEsiaBannerViewedUseCaseProvider, provideGetEsiaBannerVisibilityUseCaseProvider, createIssueCreditCardFrontUseCaseProvider, getCreditCardOrderInfoStateUseCaseProvider, provideGetEsiaDraftUseCaseProvider, provideGetEsiaBannerClientInfoUseCaseProvider, issueCreditCardFrontUserActivityUseCaseProvider, provideGosusugiUserActivityUseCaseProvider);
      // AdditionalConditionsViewModel depends only on navigation, so no repository is touched when
      // it is created.
      this.additionalConditionsViewModelProvider = AdditionalConditionsViewModel_Factory.create(navigationProvider);
      // Last assignment of the first phase; initialize2 relies on it for the digital card view
      // model.
      this.fileHelpProvider = new FileHelpProvider(issueCardDependencies);
    }

    private void initialize2(final IssueCardDependencies issueCardDependencies) {
      // The digital card and offline debit view models receive the shared repository provider
      // directly instead of a use case.
      this.issueDigitalCardViewModelProvider = IssueDigitalCardViewModel_Factory.create(navigationProvider, bindIssueCardRepositoryProvider, fileHelpProvider);
      this.issueDebitCardOfflineViewModelProvider = IssueDebitCardOfflineViewModel_Factory.create(navigationProvider, bindIssueCardRepositoryProvider);
      this.getCreditCardPdfDocumentUseCaseProvider = GetCreditCardPdfDocumentUseCase_Factory.create(bindIssueCardRepositoryProvider);
      // Uses the issue_credit_card PDF use case assigned on the line above, not the
      // application_on_card one assigned later as Provider2.
      this.applicationOnCardViewModelProvider = ApplicationOnCardViewModel_Factory.create(bindIssueCardRepositoryProvider, navigationProvider, getCreditCardPdfDocumentUseCaseProvider);
      this.getCardOrderDetailUseCaseProvider = GetCardOrderDetailUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.rejectIssueCreditCardFrontUseCaseProvider = RejectIssueCreditCardFrontUseCase_Factory.create(bindIssueCardRepositoryProvider);
      this.getCreditCardPdfDocumentFrontUseCaseProvider = GetCreditCardPdfDocumentFrontUseCase_Factory.create(bindIssueCardRepositoryProvider);
      // Shares the order-detail, reject and front PDF use case providers with the choose-services
      // view model below. Because those providers are unscoped, each view model still gets its own
      // use case objects.
      this.applicationOnCardFrontViewModelProvider = ApplicationOnCardFrontViewModel_Factory.create(getCardOrderDetailUseCaseProvider, rejectIssueCreditCardFrontUseCaseProvider, getCreditCardPdfDocumentFrontUseCaseProvider, navigationProvider);
      this.getCreditCardPdfDocumentUseCaseProvider2 = ru.melsarel.brs2.feature_issue_card.domain.application_on_card.GetCreditCardPdfDocumentUseCase_Factory.create(bindIssueCardRepositoryProvider);
      // The only view model that takes both PDF use case classes: the application_on_card one via
      // Provider2 and the front one.
      this.applicationOnCardChooseServicesViewModelProvider = ApplicationOnCardChooseServicesViewModel_Factory.create(getCardOrderDetailUseCaseProvider, rejectIssueCreditCardFrontUseCaseProvider, getCreditCardPdfDocumentUseCaseProvider2, getCreditCardPdfDocumentFrontUseCaseProvider, navigationProvider);
      // builder(9) sizes the map for exactly the nine entries that follow. Each key is a view
      // model class mapped to that class's provider, and the keys must be distinct for the map to
      // hold all nine.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(9).put(IssueCardViewModel.class, ((Provider) issueCardViewModelProvider)).put(IssueCreditCardViewModel.class, ((Provider) issueCreditCardViewModelProvider)).put(IssueCreditCardFrontViewModel.class, ((Provider) issueCreditCardFrontViewModelProvider)).put(AdditionalConditionsViewModel.class, ((Provider) additionalConditionsViewModelProvider)).put(IssueDigitalCardViewModel.class, ((Provider) issueDigitalCardViewModelProvider)).put(IssueDebitCardOfflineViewModel.class, ((Provider) issueDebitCardOfflineViewModelProvider)).put(ApplicationOnCardViewModel.class, ((Provider) applicationOnCardViewModelProvider)).put(ApplicationOnCardFrontViewModel.class, ((Provider) applicationOnCardFrontViewModelProvider)).put(ApplicationOnCardChooseServicesViewModel.class, ((Provider) applicationOnCardChooseServicesViewModelProvider)).build();
      // The factory receives the whole map provider, so a view model is built only when its class
      // is looked up, not when the factory is created.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wraps the factory in DoubleCheck; the first fragment injection creates it and every later
      // injection reuses it.
      this.bindViewModelFactory$feature_issue_card_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(issueCardDependencies);
      // OTP dialog provider built from the OTP verification adapter, unscoped, and passed as a
      // provider to the digital and offline debit fragments.
      this.provideOtpDialogProvider = IssueCardModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    /**
     * Memoized through DoubleCheck, so repeated calls return one starter per component.
     */
    @Override
    public IssueCardStarter starter() {
      return bindIssueCardStarterProvider.get();
    }

    /**
     * Each public inject overload delegates to a private method that fills that fragment's fields,
     * in a fixed order.
     */
    @Override
    public void inject(IssueCardFragment fragment) {
      injectIssueCardFragment(fragment);
    }

    @Override
    public void inject(IssueCreditCardFragment fragment) {
      injectIssueCreditCardFragment(fragment);
    }

    @Override
    public void inject(IssueCreditCardFrontFragment fragment) {
      injectIssueCreditCardFrontFragment(fragment);
    }

    @Override
    public void inject(CardAdditionalConditionsFragment fragment) {
      injectCardAdditionalConditionsFragment(fragment);
    }

    @Override
    public void inject(IssueDigitalCardFragment fragment) {
      injectIssueDigitalCardFragment(fragment);
    }

    @Override
    public void inject(IssueDebitCardOfflineFragment fragment) {
      injectIssueDebitCardOfflineFragment(fragment);
    }

    @Override
    public void inject(ApplicationOnCardFragment fragment) {
      injectApplicationOnCardFragment(fragment);
    }

    @Override
    public void inject(ApplicationOnCardFrontFragment fragment) {
      injectApplicationOnCardFrontFragment(fragment);
    }

    @Override
    public void inject(ApplicationOnCardChooseServicesFragment fragment) {
      injectApplicationOnCardChooseServicesFragment(fragment);
    }

    /**
     * get() on the memoized provider returns the same factory for every fragment of this
     * component.
     */
    private IssueCardFragment injectIssueCardFragment(IssueCardFragment instance) {
      IssueCardFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Fragments that need offices and ATMs have that API read straight from the dependencies at
     * inject time.
     */
    private IssueCreditCardFragment injectIssueCreditCardFragment(IssueCreditCardFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if officesAndATMsApi() returns null,
      // so the fragment never receives a null API.
      IssueCreditCardFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(issueCardDependencies.officesAndATMsApi()));
      IssueCreditCardFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Same two fields as the credit card fragment above: the offices and ATMs API, then the view
     * model factory.
     */
    private IssueCreditCardFrontFragment injectIssueCreditCardFrontFragment(
        IssueCreditCardFrontFragment instance) {
      IssueCreditCardFrontFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(issueCardDependencies.officesAndATMsApi()));
      IssueCreditCardFrontFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Receives only the view model factory.
     */
    private CardAdditionalConditionsFragment injectCardAdditionalConditionsFragment(
        CardAdditionalConditionsFragment instance) {
      CardAdditionalConditionsFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * The OTP dialog goes in as its provider rather than an instance, so each get() by the
     * fragment runs the module's provide method again.
     */
    private IssueDigitalCardFragment injectIssueDigitalCardFragment(IssueDigitalCardFragment instance) {
      IssueDigitalCardFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      IssueDigitalCardFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Gets three fields: OTP dialog provider, offices and ATMs API, and view model factory, filled
     * in that order.
     */
    private IssueDebitCardOfflineFragment injectIssueDebitCardOfflineFragment(
        IssueDebitCardOfflineFragment instance) {
      IssueDebitCardOfflineFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      IssueDebitCardOfflineFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(issueCardDependencies.officesAndATMsApi()));
      IssueDebitCardOfflineFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Needs only the view model factory; it has no outside services of its own.
     */
    private ApplicationOnCardFragment injectApplicationOnCardFragment(
        ApplicationOnCardFragment instance) {
      ApplicationOnCardFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Gets the offices and ATMs API and the view model factory.
     */
    private ApplicationOnCardFrontFragment injectApplicationOnCardFrontFragment(
        ApplicationOnCardFrontFragment instance) {
      ApplicationOnCardFrontFragment_MembersInjector.injectOfficesAndATMsApi(instance, Preconditions.checkNotNullFromComponent(issueCardDependencies.officesAndATMsApi()));
      ApplicationOnCardFrontFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Needs only the view model factory.
     */
    private ApplicationOnCardChooseServicesFragment injectApplicationOnCardChooseServicesFragment(
        ApplicationOnCardChooseServicesFragment instance) {
      ApplicationOnCardChooseServicesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_issue_card_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Static nested, so it keeps no reference to the component, only to the dependencies object.
     * get() calls navigation() each time and caches nothing. A null result makes
     * checkNotNullFromComponent throw NullPointerException.
     */
    private static final class NavigationProvider implements Provider<IssueCardNavDependencies> {
      private final IssueCardDependencies issueCardDependencies;

      NavigationProvider(IssueCardDependencies issueCardDependencies) {
        this.issueCardDependencies = issueCardDependencies;
      }

      @Override
      public IssueCardNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(issueCardDependencies.navigation());
      }
    }

    /**
     * Adapts bankNetwork() to a provider. The repository calls it only once, because that
     * repository is memoized.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final IssueCardDependencies issueCardDependencies;

      BankNetworkProvider(IssueCardDependencies issueCardDependencies) {
        this.issueCardDependencies = issueCardDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(issueCardDependencies.bankNetwork());
      }
    }

    /**
     * Adapts checkPassport() and reads it again for each IssueCardViewModel built.
     */
    private static final class CheckPassportProvider implements Provider<CheckPassportViewModelApi> {
      private final IssueCardDependencies issueCardDependencies;

      CheckPassportProvider(IssueCardDependencies issueCardDependencies) {
        this.issueCardDependencies = issueCardDependencies;
      }

      @Override
      public CheckPassportViewModelApi get() {
        return Preconditions.checkNotNullFromComponent(issueCardDependencies.checkPassport());
      }
    }

    /**
     * Adapts gosuslugiApi() for the five module-provided Esia and user-activity use cases.
     */
    private static final class GosuslugiApiProvider implements Provider<GosuslugiApi> {
      private final IssueCardDependencies issueCardDependencies;

      GosuslugiApiProvider(IssueCardDependencies issueCardDependencies) {
        this.issueCardDependencies = issueCardDependencies;
      }

      @Override
      public GosuslugiApi get() {
        return Preconditions.checkNotNullFromComponent(issueCardDependencies.gosuslugiApi());
      }
    }

    /**
     * Adapts fileHelp(), read once per IssueDigitalCardViewModel built.
     */
    private static final class FileHelpProvider implements Provider<FileHelp> {
      private final IssueCardDependencies issueCardDependencies;

      FileHelpProvider(IssueCardDependencies issueCardDependencies) {
        this.issueCardDependencies = issueCardDependencies;
      }

      @Override
      public FileHelp get() {
        return Preconditions.checkNotNullFromComponent(issueCardDependencies.fileHelp());
      }
    }

    /**
     * Adapts otpVerification(), read whenever the OTP dialog provider is asked for a dialog.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final IssueCardDependencies issueCardDependencies;

      OtpVerificationProvider(IssueCardDependencies issueCardDependencies) {
        this.issueCardDependencies = issueCardDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(issueCardDependencies.otpVerification());
      }
    }
  }
}
