/*
 * Dagger component for the profile feature, built from a single ProfileDependencies object that
 * supplies external services such as the bank network client, navigation, preferences and other
 * feature APIs. The constructor wires a graph of providers in three initialize passes: outside
 * services are read through small provider adapters, then repositories, use cases and view-model
 * factories are layered on top of them. The inject methods then place either a lazily resolved
 * per-screen view-model factory, a shared map-backed ViewModelProvider.Factory, or navigation and
 * OTP dialog access into each fragment. Repositories, the starter and the shared factory are
 * memoized, so each exists once per component instance, while use cases are created anew on each
 * request.
 */
package ru.melsarel.brs2.profile.featureProfile.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.domain.DocumentListRepository;
import com.example.feature_document_list.feature.domain.DocumentStickerCounter;
import com.example.feature_document_list.feature.domain.DocumentStickerCounter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.api.FileDownloader;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.CreateReferenceUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.CreateReferenceUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferenceDocumentUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferenceDocumentUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferencesUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferencesUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.ProfileStickerUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.ProfileStickerUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscribeUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscribeUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsShortUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsShortUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ClaimsRepository;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ConfirmSignOperationUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ConfirmSignOperationUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateSignOperationUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateSignOperationUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateStatementUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateStatementUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimDocumentUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimDocumentUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimsUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimsUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetSourceProductListUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetSourceProductListUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetStatementInfoUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetStatementInfoUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.SendClaimRejectUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.claims.SendClaimRejectUseCase_Factory;
import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository;
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;
import ru.melsarel.brs2.profile.featureProfile.repository.ClaimsRepositoryImpl;
import ru.melsarel.brs2.profile.featureProfile.repository.ClaimsRepositoryImpl_Factory;
import ru.melsarel.brs2.profile.featureProfile.repository.DocumentsRepositoryImpl;
import ru.melsarel.brs2.profile.featureProfile.repository.DocumentsRepositoryImpl_Factory;
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository;
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepositoryImpl;
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepositoryImpl_Factory;
import ru.melsarel.brs2.profile.featureProfile.repository.ReferencesRepositoryImpl;
import ru.melsarel.brs2.profile.featureProfile.repository.ReferencesRepositoryImpl_Factory;
import ru.melsarel.brs2.profile.featureProfile.starter.ProfileStarterImpl_Factory;
import ru.melsarel.brs2.profile.featureProfile.ui.ProfileFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.ProfileFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignOperationFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignOperationFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignedFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignedFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimsFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimsFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.CreateStatementFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.CreateStatementFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.StatementCreatedFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.claims.StatementCreatedFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.documents.DocumentsFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.documents.DocumentsFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.documents.PreviewDocumentFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.documents.PreviewDocumentFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealDetailFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealDetailFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealsListFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealsListFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferenceInfoFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferenceInfoFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesGroupFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesGroupFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesListFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesListFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.SubscriptionsListFragment;
import ru.melsarel.brs2.profile.featureProfile.ui.subscriptions.SubscriptionsListFragment_MembersInjector;
import ru.melsarel.brs2.profile.featureProfile.viewModel.ProfileViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.ProfileViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.SubscriptionsListViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.SubscriptionsListViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimSignOperationViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimSignOperationViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimsViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimsViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.CreateStatementViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.CreateStatementViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.DocumentsViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.DocumentsViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.PreviewDocumentViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.PreviewDocumentViewModel_Factory_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealDetailViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealDetailViewModel_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealsListViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealsListViewModel_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferenceInfoViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferenceInfoViewModel_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesGroupViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesGroupViewModel_Factory;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesListViewModel;
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesListViewModel_Factory;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.help_function.FileHelp;

/**
 * Only entry point is builder(); the component itself is the private nested ProfileComponentImpl,
 * returned through the ProfileComponent interface.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent {
  // Private so the class is used only through its static builder() method and is never
  // instantiated.
  private DaggerProfileComponent() {
  }

  // Each call returns a new Builder, and each Builder.build() call yields a separate component
  // with its own memoized repositories and starter.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required ProfileDependencies before build(); there are no optional modules
  // to set.
  public static final class Builder {
    private ProfileDependencies profileDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a missing dependency fails here rather than later inside a provider. Calling it twice
     * keeps the last value.
     */
    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if profileDependencies(...) was never
     * called, so a component cannot exist without its dependencies. The same ProfileDependencies
     * object is then shared by every provider adapter of the new component.
     */
    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      return new ProfileComponentImpl(profileDependencies);
    }
  }

  // Holds every provider of the graph as a field; fields are filled only by the constructor's
  // initialize passes and are read later by inject(...) and starter().
  private static final class ProfileComponentImpl implements ProfileComponent {
    /**
     * Kept beyond construction because injectClaimSignedFragment and
     * injectStatementCreatedFragment call navigation() on it directly instead of going through
     * navigationProvider.
     */
    private final ProfileDependencies profileDependencies;

    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so every starter() call on this component returns the same
     * ProfileStarter instance.
     */
    private Provider<ProfileStarter> bindProfileStarterProvider;

    /**
     * Reads bankRestApi() from the dependencies on every get(); it feeds the profile, references,
     * claims and documents repository factories, so any caching of the network client is up to
     * ProfileDependencies.
     */
    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PersonalDataDb> personalDataDbProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    /**
     * Memoized binding of ProfileRepositoryImpl to ProfileRepository: the three subscription use
     * cases, the sticker use case and the profile view-model factory all share one repository
     * instance per component.
     */
    private Provider<ProfileRepository> bindProfileRepositoryProvider;

    private Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

    private Provider<SubscribeUseCase> subscribeUseCaseProvider;

    private Provider<SubscriptionsShortUseCase> subscriptionsShortUseCaseProvider;

    private Provider<ProfileNavDependencies> navigationProvider;

    /**
     * factoryProvider to factoryProvider7 hold the per-screen Factory types for the subscriptions,
     * profile, claims, claim sign operation, create statement, documents and document preview
     * screens, in that order.
     */
    private Provider<SubscriptionsListViewModel.Factory> factoryProvider;

    private Provider<ReferencesRepositoryImpl> referencesRepositoryImplProvider;

    private Provider<ReferencesRepository> bindReferencesRepositoryProvider;

    private Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider;

    private Provider<GetOrderedReferencesUseCase> getOrderedReferencesUseCaseProvider;

    private Provider<GetOrderedReferenceDocumentUseCase> getOrderedReferenceDocumentUseCaseProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<AppealShowedUseCase> appealShowedUseCaseProvider;

    private Provider<FileHelp> fileHelpProvider;

    private Provider<ReferencesListViewModel> referencesListViewModelProvider;

    private Provider<ReferencesGroupViewModel> referencesGroupViewModelProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<BalanceCache> provideBalanceCacheProvider;

    private Provider<CreateReferenceUseCase> createReferenceUseCaseProvider;

    private Provider<ReferenceInfoViewModel> referenceInfoViewModelProvider;

    private Provider<AppealsListViewModel> appealsListViewModelProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<AppealDetailViewModel> appealDetailViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Memoized, so the five reference and appeal fragments injected by this component all receive
     * the same ViewModelFactory built over the map below.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_profile_gmsReleaseProvider;

    private Provider<ProfileStickerUseCase> profileStickerUseCaseProvider;

    private Provider<CookieManager> cookieManagerProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<GosuslugiApi> gosuslugiApiProvider;

    private Provider<SetEsiaBannerViewedUseCase> provideSetEsiaBannerViewedUseCaseProvider;

    private Provider<GetEsiaBannerVisibilityUseCase> provideGetEsiaBannerVisibilityUseCaseProvider;

    private Provider<ProfileViewModel.Factory> factoryProvider2;

    private Provider<ClaimsRepositoryImpl> claimsRepositoryImplProvider;

    private Provider<ClaimsRepository> bindClaimsRepositoryProvider;

    private Provider<GetClaimsUseCase> getClaimsUseCaseProvider;

    private Provider<ClaimsViewModel.Factory> factoryProvider3;

    private Provider<SendClaimRejectUseCase> sendClaimRejectUseCaseProvider;

    private Provider<CreateSignOperationUseCase> createSignOperationUseCaseProvider;

    private Provider<ConfirmSignOperationUseCase> confirmSignOperationUseCaseProvider;

    private Provider<GetClaimDocumentUseCase> getClaimDocumentUseCaseProvider;

    private Provider<ClaimSignOperationViewModel.Factory> factoryProvider4;

    private Provider<GetStatementInfoUseCase> getStatementInfoUseCaseProvider;

    private Provider<GetSourceProductListUseCase> getSourceProductListUseCaseProvider;

    private Provider<CreateStatementUseCase> createStatementUseCaseProvider;

    private Provider<CreateStatementViewModel.Factory> factoryProvider5;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<DocumentsRepositoryImpl> documentsRepositoryImplProvider;

    private Provider<DocumentsRepository> bindDocumentsRepositoryProvider;

    private Provider<DocumentListApi> documentsApiProvider;

    private Provider<DocumentListRepository> provideDocumentsRepositoryProvider;

    private Provider<DocumentStickerCounter> documentStickerCounterProvider;

    private Provider<DocumentsViewModel.Factory> factoryProvider6;

    private Provider<PreviewDocumentViewModel.Factory> factoryProvider7;

    /**
     * Raw Provider type holding the map from ViewModel class to ViewModel provider; the raw type
     * matches the class-level suppression of unchecked and rawtypes warnings.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The three initialize passes must run in this order: each X_Factory.create call captures the
     * current value of the provider fields it is given, so a field read before the earlier pass
     * assigns it would be passed as null and never updated.
     */
    private ProfileComponentImpl(ProfileDependencies profileDependenciesParam) {
      this.profileDependencies = profileDependenciesParam;
      initialize(profileDependenciesParam);
      initialize2(profileDependenciesParam);
      initialize3(profileDependenciesParam);

    }

    /**
     * First pass: starter, network and personal data adapters, the profile repository with its
     * subscription use cases and factory, the references repository with its use cases, and the
     * preferences adapter.
     */
    private void initialize(final ProfileDependencies profileDependenciesParam) {
      // ProfileStarterImpl_Factory takes no inputs; the cast to raw Provider lets the
      // implementation provider be stored as Provider<ProfileStarter>.
      this.bindProfileStarterProvider = DoubleCheck.provider((Provider) ProfileStarterImpl_Factory.create());
      this.bankRestApiProvider = new BankRestApiProvider(profileDependenciesParam);
      this.personalDataDbProvider = new PersonalDataDbProvider(profileDependenciesParam);
      // The unscoped implementation provider would build a new ProfileRepositoryImpl on each
      // get(); the DoubleCheck wrapper on the next line turns that into one instance per
      // component.
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(bankRestApiProvider, personalDataDbProvider);
      this.bindProfileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
      // Use-case providers are not memoized, so each view-model factory request gets fresh use
      // cases that still share the one memoized repository.
      this.subscriptionsUseCaseProvider = SubscriptionsUseCase_Factory.create(bindProfileRepositoryProvider);
      this.subscribeUseCaseProvider = SubscribeUseCase_Factory.create(bindProfileRepositoryProvider);
      this.subscriptionsShortUseCaseProvider = SubscriptionsShortUseCase_Factory.create(bindProfileRepositoryProvider);
      // Like the other adapters, it calls navigation() on every get(); it is passed to most view
      // models and factories in the graph.
      this.navigationProvider = new NavigationProvider(profileDependenciesParam);
      // Builds the provider for SubscriptionsListViewModel.Factory from the three subscription use
      // cases and navigation; it is consumed only through DoubleCheck.lazy in
      // injectSubscriptionsListFragment.
      this.factoryProvider = SubscriptionsListViewModel_Factory_Factory.create(subscriptionsUseCaseProvider, subscribeUseCaseProvider, subscriptionsShortUseCaseProvider, navigationProvider);
      this.referencesRepositoryImplProvider = ReferencesRepositoryImpl_Factory.create(bankRestApiProvider);
      // One ReferencesRepositoryImpl per component, shared by six consumers: the appeals list,
      // ordered references, ordered reference document, appeal-showed and create-reference use
      // cases, and ReferenceInfoViewModel directly.
      this.bindReferencesRepositoryProvider = DoubleCheck.provider((Provider) referencesRepositoryImplProvider);
      this.appealsReferencesListUseCaseProvider = AppealsReferencesListUseCase_Factory.create(bindReferencesRepositoryProvider);
      this.getOrderedReferencesUseCaseProvider = GetOrderedReferencesUseCase_Factory.create(bindReferencesRepositoryProvider);
      this.getOrderedReferenceDocumentUseCaseProvider = GetOrderedReferenceDocumentUseCase_Factory.create(bindReferencesRepositoryProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(profileDependenciesParam);
      // Combines the memoized references repository with the preferences adapter, so the use case
      // can reach both server data and locally stored preferences.
      this.appealShowedUseCaseProvider = AppealShowedUseCase_Factory.create(bindReferencesRepositoryProvider, prefsManagerProvider);
    }

    /**
     * Second pass: depends on navigationProvider, bindReferencesRepositoryProvider, the reference
     * use cases and prefsManagerProvider from the first pass, and sets provideBalanceCacheProvider
     * and bindClaimsRepositoryProvider that the third pass reads.
     */
    private void initialize2(final ProfileDependencies profileDependenciesParam) {
      this.fileHelpProvider = new FileHelpProvider(profileDependenciesParam);
      // ReferencesListViewModel takes four reference use cases plus file help and navigation; it
      // is reached only through the view-model map, not through a per-screen factory.
      this.referencesListViewModelProvider = ReferencesListViewModel_Factory.create(appealsReferencesListUseCaseProvider, getOrderedReferencesUseCaseProvider, getOrderedReferenceDocumentUseCaseProvider, appealShowedUseCaseProvider, fileHelpProvider, navigationProvider);
      this.referencesGroupViewModelProvider = ReferencesGroupViewModel_Factory.create(navigationProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(profileDependenciesParam);
      // BalanceCache is obtained from the payments help API through a module factory; it is not
      // memoized here, so each get() asks the module method again. It is used by
      // ReferenceInfoViewModel and by the create statement factory.
      this.provideBalanceCacheProvider = ProfileBindModule_Companion_ProvideBalanceCacheFactory.create(paymentsHelpProvider);
      this.createReferenceUseCaseProvider = CreateReferenceUseCase_Factory.create(bindReferencesRepositoryProvider);
      this.referenceInfoViewModelProvider = ReferenceInfoViewModel_Factory.create(bindReferencesRepositoryProvider, fileHelpProvider, navigationProvider, provideBalanceCacheProvider, createReferenceUseCaseProvider);
      this.appealsListViewModelProvider = AppealsListViewModel_Factory.create(appealsReferencesListUseCaseProvider, appealShowedUseCaseProvider, navigationProvider);
      this.fileDownloaderProvider = new FileDownloaderProvider(profileDependenciesParam);
      this.appealDetailViewModelProvider = AppealDetailViewModel_Factory.create(navigationProvider, fileDownloaderProvider, appealsReferencesListUseCaseProvider);
      // Exactly five entries, one per reference or appeal view model; builder(5) is sized to
      // match. A new view model served by the shared factory needs its own put here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5).put(ReferencesListViewModel.class, (Provider) referencesListViewModelProvider).put(ReferencesGroupViewModel.class, (Provider) referencesGroupViewModelProvider).put(ReferenceInfoViewModel.class, (Provider) referenceInfoViewModelProvider).put(AppealsListViewModel.class, (Provider) appealsListViewModelProvider).put(AppealDetailViewModel.class, (Provider) appealDetailViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The memoizing wrapper is created after the map and the factory provider exist, so it
      // captures the finished graph.
      this.bindViewModelFactory$feature_profile_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.profileStickerUseCaseProvider = ProfileStickerUseCase_Factory.create(bindProfileRepositoryProvider);
      this.cookieManagerProvider = new CookieManagerProvider(profileDependenciesParam);
      this.sessionManagerProvider = new SessionManagerProvider(profileDependenciesParam);
      this.gosuslugiApiProvider = new GosuslugiApiProvider(profileDependenciesParam);
      // Both ESIA banner use cases come from module factories over the same GosuslugiApi adapter,
      // and both are unscoped.
      this.provideSetEsiaBannerViewedUseCaseProvider = ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory.create(gosuslugiApiProvider);
      this.provideGetEsiaBannerVisibilityUseCaseProvider = ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory.create(gosuslugiApiProvider);
      // The profile screen factory takes eight inputs: repository, sticker use case, navigation,
      // preferences, cookie manager, session manager and the two banner use cases.
      this.factoryProvider2 = ProfileViewModel_Factory_Factory.create(bindProfileRepositoryProvider, profileStickerUseCaseProvider, navigationProvider, prefsManagerProvider, cookieManagerProvider, sessionManagerProvider, provideSetEsiaBannerViewedUseCaseProvider, provideGetEsiaBannerVisibilityUseCaseProvider);
      this.claimsRepositoryImplProvider = ClaimsRepositoryImpl_Factory.create(bankRestApiProvider);
      // One ClaimsRepositoryImpl per component, shared by all eight claim and statement use cases
      // built in this pass and the next.
      this.bindClaimsRepositoryProvider = DoubleCheck.provider((Provider) claimsRepositoryImplProvider);
      this.getClaimsUseCaseProvider = GetClaimsUseCase_Factory.create(bindClaimsRepositoryProvider);
    }

    /**
     * Third pass: claims screens, statement creation, OTP dialog and the documents chain; it
     * relies on getClaimsUseCaseProvider, bindClaimsRepositoryProvider and
     * provideBalanceCacheProvider assigned in the second pass.
     */
    private void initialize3(final ProfileDependencies profileDependenciesParam) {
      this.factoryProvider3 = ClaimsViewModel_Factory_Factory.create(getClaimsUseCaseProvider, navigationProvider);
      this.sendClaimRejectUseCaseProvider = SendClaimRejectUseCase_Factory.create(bindClaimsRepositoryProvider);
      this.createSignOperationUseCaseProvider = CreateSignOperationUseCase_Factory.create(bindClaimsRepositoryProvider);
      this.confirmSignOperationUseCaseProvider = ConfirmSignOperationUseCase_Factory.create(bindClaimsRepositoryProvider);
      this.getClaimDocumentUseCaseProvider = GetClaimDocumentUseCase_Factory.create(bindClaimsRepositoryProvider);
      // The sign operation screen factory combines reject, create-sign, confirm-sign and
      // claim-document use cases, all backed by the shared claims repository.
      this.factoryProvider4 = ClaimSignOperationViewModel_Factory_Factory.create(navigationProvider, sendClaimRejectUseCaseProvider, createSignOperationUseCaseProvider, confirmSignOperationUseCaseProvider, getClaimDocumentUseCaseProvider);
      this.getStatementInfoUseCaseProvider = GetStatementInfoUseCase_Factory.create(bindClaimsRepositoryProvider);
      this.getSourceProductListUseCaseProvider = GetSourceProductListUseCase_Factory.create(bindClaimsRepositoryProvider);
      this.createStatementUseCaseProvider = CreateStatementUseCase_Factory.create(bindClaimsRepositoryProvider);
      // Reuses provideBalanceCacheProvider from the second pass alongside three statement use
      // cases.
      this.factoryProvider5 = CreateStatementViewModel_Factory_Factory.create(getStatementInfoUseCaseProvider, getSourceProductListUseCaseProvider, createStatementUseCaseProvider, provideBalanceCacheProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(profileDependenciesParam);
      // The OtpDialog provider is not memoized; CreateStatementFragment receives the provider
      // itself and can obtain a dialog on demand.
      this.provideOtpDialogProvider = ProfileBindModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      this.documentsRepositoryImplProvider = DocumentsRepositoryImpl_Factory.create(bankRestApiProvider);
      this.bindDocumentsRepositoryProvider = DoubleCheck.provider((Provider) documentsRepositoryImplProvider);
      this.documentsApiProvider = new DocumentsApiProvider(profileDependenciesParam);
      // This DocumentListRepository comes from the separate document list feature API and is
      // distinct from the profile DocumentsRepository bound just above.
      this.provideDocumentsRepositoryProvider = ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory.create(documentsApiProvider);
      // The sticker counter combines the external document list repository with preferences; it is
      // unscoped, so each DocumentsViewModel.Factory gets its own counter.
      this.documentStickerCounterProvider = DocumentStickerCounter_Factory.create(provideDocumentsRepositoryProvider, prefsManagerProvider);
      // The documents factory uses both repositories: the memoized profile DocumentsRepository
      // directly and the external one through the sticker counter.
      this.factoryProvider6 = DocumentsViewModel_Factory_Factory.create(bindDocumentsRepositoryProvider, navigationProvider, documentStickerCounterProvider);
      this.factoryProvider7 = PreviewDocumentViewModel_Factory_Factory.create(bindDocumentsRepositoryProvider, navigationProvider);
    }

    /**
     * Each inject overload delegates to a private helper that sets the fragment's injected fields;
     * the fragment type chooses the overload at compile time.
     */
    @Override
    public void inject(SubscriptionsListFragment fragment) {
      injectSubscriptionsListFragment(fragment);
    }

    @Override
    public void inject(ReferencesListFragment fragment) {
      injectReferencesListFragment(fragment);
    }

    @Override
    public void inject(ReferenceInfoFragment fragment) {
      injectReferenceInfoFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(ClaimsFragment fragment) {
      injectClaimsFragment(fragment);
    }

    @Override
    public void inject(ClaimSignOperationFragment fragment) {
      injectClaimSignOperationFragment(fragment);
    }

    @Override
    public void inject(ClaimSignedFragment fragment) {
      injectClaimSignedFragment(fragment);
    }

    @Override
    public void inject(CreateStatementFragment fragment) {
      injectCreateStatementFragment(fragment);
    }

    @Override
    public void inject(StatementCreatedFragment fragment) {
      injectStatementCreatedFragment(fragment);
    }

    @Override
    public void inject(DocumentsFragment fragment) {
      injectDocumentsFragment(fragment);
    }

    @Override
    public void inject(PreviewDocumentFragment fragment) {
      injectPreviewDocumentFragment(fragment);
    }

    @Override
    public void inject(AppealDetailFragment fragment) {
      injectAppealDetailFragment(fragment);
    }

    @Override
    public void inject(ReferencesGroupFragment fragment) {
      injectReferencesGroupFragment(fragment);
    }

    @Override
    public void inject(AppealsListFragment fragment) {
      injectAppealsListFragment(fragment);
    }

    /**
     * Memoized by DoubleCheck, so repeated calls on one component return the same starter.
     */
    @Override
    public ProfileStarter starter() {
      return bindProfileStarterProvider.get();
    }

    /**
     * DoubleCheck.lazy wraps the unscoped factory provider: each injected fragment gets its own
     * Lazy, which builds a DocumentsViewModel.Factory on its first get() and returns that same
     * instance afterwards. Two injected fragments therefore hold two separate factories.
     */
    private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
      DocumentsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider6));
      return instance;
    }

    private PreviewDocumentFragment injectPreviewDocumentFragment(PreviewDocumentFragment instance) {
      PreviewDocumentFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider7));
      return instance;
    }

    /**
     * Unlike the lazy per-screen factories, the shared factory is resolved eagerly at injection
     * time; the first such injection in a component builds it and later ones reuse it.
     */
    private AppealsListFragment injectAppealsListFragment(AppealsListFragment instance) {
      AppealsListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_profile_gmsReleaseProvider.get());
      return instance;
    }

    private ReferencesListFragment injectReferencesListFragment(ReferencesListFragment instance) {
      ReferencesListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_profile_gmsReleaseProvider.get());
      return instance;
    }

    private ReferenceInfoFragment injectReferenceInfoFragment(ReferenceInfoFragment instance) {
      ReferenceInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_profile_gmsReleaseProvider.get());
      return instance;
    }

    private ReferencesGroupFragment injectReferencesGroupFragment(ReferencesGroupFragment instance) {
      ReferencesGroupFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_profile_gmsReleaseProvider.get());
      return instance;
    }

    private AppealDetailFragment injectAppealDetailFragment(AppealDetailFragment instance) {
      AppealDetailFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_profile_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Same lazy pattern as the documents screens: the subscriptions Factory and its use cases are
     * built only when the fragment first reads the Lazy.
     */
    private SubscriptionsListFragment injectSubscriptionsListFragment(
        SubscriptionsListFragment instance) {
      SubscriptionsListFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    /**
     * Building the profile factory on first use also resolves its eight inputs, including the
     * cookie, session and Gosuslugi adapters, at that point rather than during injection.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      return instance;
    }

    private ClaimsFragment injectClaimsFragment(ClaimsFragment instance) {
      ClaimsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider3));
      return instance;
    }

    private ClaimSignOperationFragment injectClaimSignOperationFragment(
        ClaimSignOperationFragment instance) {
      ClaimSignOperationFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider4));
      return instance;
    }

    /**
     * No view model is injected here; navigation is read directly from the dependencies at
     * injection time, and checkNotNullFromComponent throws NullPointerException if it returns
     * null.
     */
    private ClaimSignedFragment injectClaimSignedFragment(ClaimSignedFragment instance) {
      ClaimSignedFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(profileDependencies.navigation()));
      return instance;
    }

    /**
     * Two fields are set: a lazily built statement factory and the unscoped OTP dialog provider,
     * which the fragment can query each time it needs a dialog.
     */
    private CreateStatementFragment injectCreateStatementFragment(CreateStatementFragment instance) {
      CreateStatementFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider5));
      CreateStatementFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Same direct navigation read as ClaimSignedFragment, with the same null check.
     */
    private StatementCreatedFragment injectStatementCreatedFragment(
        StatementCreatedFragment instance) {
      StatementCreatedFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(profileDependencies.navigation()));
      return instance;
    }

    /**
     * Every adapter below follows one pattern: keep the ProfileDependencies reference and call its
     * accessor on each get(), without caching, and throw NullPointerException through
     * checkNotNullFromComponent when the accessor returns null.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ProfileDependencies profileDependencies;

      BankRestApiProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public BankNetwork get() {
        // Called each time a repository implementation is constructed, so a null network client
        // surfaces only when a repository is first requested.
        return Preconditions.checkNotNullFromComponent(profileDependencies.bankRestApi());
      }
    }

    private static final class PersonalDataDbProvider implements Provider<PersonalDataDb> {
      private final ProfileDependencies profileDependencies;

      PersonalDataDbProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public PersonalDataDb get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.personalDataDb());
      }
    }

    /**
     * Serves navigation to the view models and factories; the two fragments that inject navigation
     * directly bypass this adapter but apply the same null check.
     */
    private static final class NavigationProvider implements Provider<ProfileNavDependencies> {
      private final ProfileDependencies profileDependencies;

      NavigationProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public ProfileNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.navigation());
      }
    }

    /**
     * Shared by AppealShowedUseCase, ProfileViewModel.Factory and DocumentStickerCounter; whether
     * they see one PrefsManager instance depends on what prefsManager() returns.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final ProfileDependencies profileDependencies;

      PrefsManagerProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.prefsManager());
      }
    }

    private static final class FileHelpProvider implements Provider<FileHelp> {
      private final ProfileDependencies profileDependencies;

      FileHelpProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public FileHelp get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.fileHelp());
      }
    }

    /**
     * Supplies the payments help API only as input to the BalanceCache module factory.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final ProfileDependencies profileDependencies;

      PaymentsHelpProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.paymentsHelp());
      }
    }

    private static final class FileDownloaderProvider implements Provider<FileDownloader> {
      private final ProfileDependencies profileDependencies;

      FileDownloaderProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public FileDownloader get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.fileDownloader());
      }
    }

    private static final class CookieManagerProvider implements Provider<CookieManager> {
      private final ProfileDependencies profileDependencies;

      CookieManagerProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public CookieManager get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.cookieManager());
      }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
      private final ProfileDependencies profileDependencies;

      SessionManagerProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public SessionManager get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.sessionManager());
      }
    }

    /**
     * Supplies the Gosuslugi API only to the two ESIA banner use-case factories.
     */
    private static final class GosuslugiApiProvider implements Provider<GosuslugiApi> {
      private final ProfileDependencies profileDependencies;

      GosuslugiApiProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public GosuslugiApi get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.gosuslugiApi());
      }
    }

    /**
     * Supplies the OTP verification API only to the module factory that produces OtpDialog.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final ProfileDependencies profileDependencies;

      OtpVerificationProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.otpVerification());
      }
    }

    /**
     * Supplies the document list API only to the module factory for DocumentListRepository, which
     * in turn feeds DocumentStickerCounter.
     */
    private static final class DocumentsApiProvider implements Provider<DocumentListApi> {
      private final ProfileDependencies profileDependencies;

      DocumentsApiProvider(ProfileDependencies profileDependencies) {
        this.profileDependencies = profileDependencies;
      }

      @Override
      public DocumentListApi get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.documentsApi());
      }
    }
  }
}
