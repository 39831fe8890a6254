/*
 * Wires the refinance feature's dependency graph. An external RefinanceDependencies object
 * supplies navigation, the network client, preferences, payment help, the file helper, OTP
 * verification and the NFC reader, and the component builds repositories, use cases, seven
 * ViewModels and fragment injections on top of them. Callers obtain a Builder, pass the
 * dependencies and call build(); the constructor then assigns every provider field in a fixed
 * order before any inject or starter call can run. Fragments receive one shared
 * ViewModelProvider.Factory backed by a map from ViewModel class to provider. The repository, the
 * starter and the ViewModel factory are cached per component, while use cases and ViewModels are
 * created anew on each request.
 */
package ru.elletix.feature_refinance.feature.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_refinance.api.RefinanceStarter;
import ru.elletix.feature_refinance.feature.domain.CancelRefinanceUseCase;
import ru.elletix.feature_refinance.feature.domain.CancelRefinanceUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.CheckCardRsbUseCase;
import ru.elletix.feature_refinance.feature.domain.CheckCardRsbUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.CreateRefinanceUseCase;
import ru.elletix.feature_refinance.feature.domain.CreateRefinanceUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.FetchDocumentByIdUseCase;
import ru.elletix.feature_refinance.feature.domain.FetchDocumentByIdUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.GetCardDesignByNumberUseCase;
import ru.elletix.feature_refinance.feature.domain.GetCardDesignByNumberUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.GetterAdditionalAgreementUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterAdditionalAgreementUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceCommissionUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceCommissionUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoForCreateUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoForCreateUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoUseCase;
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceInfoUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.RefinanceRepository;
import ru.elletix.feature_refinance.feature.domain.SendReferenceForRefinanceUseCase;
import ru.elletix.feature_refinance.feature.domain.SendReferenceForRefinanceUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.SendReferenceFromDiskUseCase;
import ru.elletix.feature_refinance.feature.domain.SendReferenceFromDiskUseCase_Factory;
import ru.elletix.feature_refinance.feature.domain.SourceProductListUseCase;
import ru.elletix.feature_refinance.feature.domain.SourceProductListUseCase_Factory;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.elletix.feature_refinance.feature.presenter.ReferenceInfoViewModel;
import ru.elletix.feature_refinance.feature.presenter.ReferenceInfoViewModel_Factory;
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoDetailViewModel;
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoDetailViewModel_Factory;
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoViewModel;
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoViewModel_Factory;
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceInfoSecondViewModel;
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceInfoSecondViewModel_Factory;
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceViewModel;
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceViewModel_Factory;
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromCameraViewModel;
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromCameraViewModel_Factory;
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromDiskViewModel;
import ru.elletix.feature_refinance.feature.presenter.send_reference.SendReferenceFromDiskViewModel_Factory;
import ru.elletix.feature_refinance.feature.repository.RefinanceRepositoryImpl;
import ru.elletix.feature_refinance.feature.repository.RefinanceRepositoryImpl_Factory;
import ru.elletix.feature_refinance.feature.starter.RefinanceStarterImpl_Factory;
import ru.elletix.feature_refinance.feature.ui.ReferenceInfoFragment;
import ru.elletix.feature_refinance.feature.ui.ReferenceInfoFragment_MembersInjector;
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoDetailFragment;
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoDetailFragment_MembersInjector;
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoFragment;
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoFragment_MembersInjector;
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceFragment;
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceFragment_MembersInjector;
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment;
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment_MembersInjector;
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromCameraFragment;
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromCameraFragment_MembersInjector;
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromDiskFragment;
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromDiskFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;
import ru.melsarel.brs2.utils.help_function.FileHelp;

/**
 * Holds only static entry points; the actual graph lives in the nested RefinanceComponentImpl,
 * which is reachable solely through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRefinanceComponent {
  private DaggerRefinanceComponent() {
  }

  // Each call returns a fresh Builder, and each build() yields a separate component, so cached
  // objects such as the repository are shared only within one component instance, not across
  // builds.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required RefinanceDependencies before construction; it keeps no other
  // state, so setting the dependencies twice simply replaces the earlier value.
  public static final class Builder {
    private RefinanceDependencies refinanceDependencies;

    private Builder() {
    }

    public Builder refinanceDependencies(RefinanceDependencies refinanceDependencies) {
      // Rejects null at the point of the call with a NullPointerException, so a bad argument is
      // reported here rather than later when a provider first reads it.
      this.refinanceDependencies = Preconditions.checkNotNull(refinanceDependencies);
      return this;
    }

    public RefinanceComponent build() {
      // Throws IllegalStateException if refinanceDependencies() was never called, since every
      // dependency-backed provider below reads from this object.
      Preconditions.checkBuilderRequirement(refinanceDependencies, RefinanceDependencies.class);
      return new RefinanceComponentImpl(refinanceDependencies);
    }
  }

  // Implements RefinanceComponent by keeping one provider field per binding; the fields are
  // written only by the two initialize methods, and the inject methods and starter() read them
  // afterwards.
  private static final class RefinanceComponentImpl implements RefinanceComponent {
    private final RefinanceDependencies refinanceDependencies;

    private final RefinanceComponentImpl refinanceComponentImpl = this;

    private Provider<RefinanceStarter> bindRefinanceStarterProvider;

    private Provider<RefinanceNavDependencies> getNavigationProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Unscoped factory: each get() builds a new RefinanceRepositoryImpl. Consumers use
     * bindRefinanceRepositoryProvider instead, which caches one.
     */
    private Provider<RefinanceRepositoryImpl> refinanceRepositoryImplProvider;

    private Provider<RefinanceRepository> bindRefinanceRepositoryProvider;

    private Provider<GetterRefinanceInfoUseCase> getterRefinanceInfoUseCaseProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<RefinanceInfoViewModel> refinanceInfoViewModelProvider;

    private Provider<CancelRefinanceUseCase> cancelRefinanceUseCaseProvider;

    private Provider<RefinanceInfoDetailViewModel> refinanceInfoDetailViewModelProvider;

    private Provider<ReferenceInfoViewModel> referenceInfoViewModelProvider;

    private Provider<SendReferenceForRefinanceUseCase> sendReferenceForRefinanceUseCaseProvider;

    private Provider<SendReferenceFromCameraViewModel> sendReferenceFromCameraViewModelProvider;

    private Provider<GetterRefinanceInfoForCreateUseCase> getterRefinanceInfoForCreateUseCaseProvider;

    private Provider<CreateRefinanceViewModel> createRefinanceViewModelProvider;

    private Provider<PaymentHelpApi> paymentsHelpProvider;

    private Provider<PaymentHelpRepository> providerPaymentsHelpRepositoryProvider;

    private Provider<SourceProductListUseCase> sourceProductListUseCaseProvider;

    private Provider<CheckCardRsbUseCase> checkCardRsbUseCaseProvider;

    private Provider<GetCardDesignByNumberUseCase> getCardDesignByNumberUseCaseProvider;

    private Provider<GetterRefinanceCommissionUseCase> getterRefinanceCommissionUseCaseProvider;

    private Provider<GetterAdditionalAgreementUseCase> getterAdditionalAgreementUseCaseProvider;

    private Provider<CreateRefinanceUseCase> createRefinanceUseCaseProvider;

    private Provider<FetchDocumentByIdUseCase> fetchDocumentByIdUseCaseProvider;

    private Provider<FileHelp> fileHelpProvider;

    private Provider<CreateRefinanceInfoSecondViewModel> createRefinanceInfoSecondViewModelProvider;

    private Provider<SendReferenceFromDiskUseCase> sendReferenceFromDiskUseCaseProvider;

    private Provider<SendReferenceFromDiskViewModel> sendReferenceFromDiskViewModelProvider;

    /**
     * Raw type because the values are providers of different ViewModel subclasses, which the
     * builder call in initialize2 assembles through unchecked casts.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached per component, so every fragment injected by this component shares the same
     * ViewModelProvider.Factory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_refinance_gmsReleaseProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    /**
     * Nothing caches the OtpDialog here, so each get() asks the module's companion method again
     * instead of reusing an earlier dialog.
     */
    private Provider<OtpDialog> provideOtpDialogProvider;

    private RefinanceComponentImpl(RefinanceDependencies refinanceDependencies) {
      this.refinanceDependencies = refinanceDependencies;

      // The two calls must keep this order: initialize2 reads fields such as
      // sourceProductListUseCaseProvider, fileHelpProvider and the first five ViewModel providers,
      // which initialize assigns. Swapping the calls would pass null providers into the factories.
      initialize(refinanceDependencies);
      initialize2(refinanceDependencies);
    }

    private void initialize(final RefinanceDependencies refinanceDependencies) {
      // DoubleCheck wraps the starter factory so that starter() returns the same RefinanceStarter
      // object for the lifetime of this component; the raw cast bridges the implementation type to
      // the interface type.
      this.bindRefinanceStarterProvider = DoubleCheck.provider((Provider) RefinanceStarterImpl_Factory.create());
      // Dependency-backed providers are created before their consumers because the factories below
      // capture provider references at creation time; assigning a consumer before its input field
      // would capture null.
      this.getNavigationProvider = new GetNavigationProvider(refinanceDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(refinanceDependencies);
      this.refinanceRepositoryImplProvider = RefinanceRepositoryImpl_Factory.create(bankRestApiProvider);
      // Scopes the repository: every use-case factory in this component takes this cached
      // provider, so all of them share one RefinanceRepositoryImpl.
      this.bindRefinanceRepositoryProvider = DoubleCheck.provider((Provider) refinanceRepositoryImplProvider);
      this.getterRefinanceInfoUseCaseProvider = GetterRefinanceInfoUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(refinanceDependencies);
      // The same getterRefinanceInfoUseCaseProvider feeds both the list and the detail ViewModels,
      // but because it is unscoped each ViewModel created gets its own use-case object.
      this.refinanceInfoViewModelProvider = RefinanceInfoViewModel_Factory.create(getNavigationProvider, getterRefinanceInfoUseCaseProvider, prefsManagerProvider);
      this.cancelRefinanceUseCaseProvider = CancelRefinanceUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.refinanceInfoDetailViewModelProvider = RefinanceInfoDetailViewModel_Factory.create(getNavigationProvider, getterRefinanceInfoUseCaseProvider, cancelRefinanceUseCaseProvider);
      this.referenceInfoViewModelProvider = ReferenceInfoViewModel_Factory.create(getNavigationProvider);
      this.sendReferenceForRefinanceUseCaseProvider = SendReferenceForRefinanceUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.sendReferenceFromCameraViewModelProvider = SendReferenceFromCameraViewModel_Factory.create(getNavigationProvider, sendReferenceForRefinanceUseCaseProvider);
      this.getterRefinanceInfoForCreateUseCaseProvider = GetterRefinanceInfoForCreateUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.createRefinanceViewModelProvider = CreateRefinanceViewModel_Factory.create(getNavigationProvider, getterRefinanceInfoForCreateUseCaseProvider);
      this.paymentsHelpProvider = new PaymentsHelpProvider(refinanceDependencies);
      // Turns the payment help API from the dependencies into a PaymentHelpRepository through the
      // module's companion method; SourceProductListUseCase is its only consumer here.
      this.providerPaymentsHelpRepositoryProvider = RefinanceModule_Companion_ProviderPaymentsHelpRepositoryFactory.create(paymentsHelpProvider);
      this.sourceProductListUseCaseProvider = SourceProductListUseCase_Factory.create(bindRefinanceRepositoryProvider, providerPaymentsHelpRepositoryProvider);
      this.checkCardRsbUseCaseProvider = CheckCardRsbUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.getCardDesignByNumberUseCaseProvider = GetCardDesignByNumberUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.getterRefinanceCommissionUseCaseProvider = GetterRefinanceCommissionUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.getterAdditionalAgreementUseCaseProvider = GetterAdditionalAgreementUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.createRefinanceUseCaseProvider = CreateRefinanceUseCase_Factory.create(bindRefinanceRepositoryProvider);
      this.fetchDocumentByIdUseCaseProvider = FetchDocumentByIdUseCase_Factory.create(bindRefinanceRepositoryProvider);
      // FileHelp reaches consumers two ways: through this provider, used by the second create
      // screen and by the disk-upload use case, and through a direct read in
      // injectSendReferenceFromDiskFragment.
      this.fileHelpProvider = new FileHelpProvider(refinanceDependencies);
    }

    private void initialize2(final RefinanceDependencies refinanceDependencies) {
      // Takes navigation, seven use cases and the file helper; all nine providers must already
      // have been assigned by initialize when this line runs.
      this.createRefinanceInfoSecondViewModelProvider = CreateRefinanceInfoSecondViewModel_Factory.create(getNavigationProvider, sourceProductListUseCaseProvider, checkCardRsbUseCaseProvider, getCardDesignByNumberUseCaseProvider, getterRefinanceCommissionUseCaseProvider, getterAdditionalAgreementUseCaseProvider, createRefinanceUseCaseProvider, fetchDocumentByIdUseCaseProvider, fileHelpProvider);
      this.sendReferenceFromDiskUseCaseProvider = SendReferenceFromDiskUseCase_Factory.create(bindRefinanceRepositoryProvider, fileHelpProvider);
      this.sendReferenceFromDiskViewModelProvider = SendReferenceFromDiskViewModel_Factory.create(getNavigationProvider, sendReferenceFromDiskUseCaseProvider);
      // Builds a map with an expected size of 7, one entry per ViewModel class in this feature.
      // Each key is a ViewModel class and each value is its unscoped provider, so every lookup
      // produces a new ViewModel. Adding a ViewModel means adding a put here and raising the size
      // hint.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(RefinanceInfoViewModel.class, ((Provider) refinanceInfoViewModelProvider)).put(RefinanceInfoDetailViewModel.class, ((Provider) refinanceInfoDetailViewModelProvider)).put(ReferenceInfoViewModel.class, ((Provider) referenceInfoViewModelProvider)).put(SendReferenceFromCameraViewModel.class, ((Provider) sendReferenceFromCameraViewModelProvider)).put(CreateRefinanceViewModel.class, ((Provider) createRefinanceViewModelProvider)).put(CreateRefinanceInfoSecondViewModel.class, ((Provider) createRefinanceInfoSecondViewModelProvider)).put(SendReferenceFromDiskViewModel.class, ((Provider) sendReferenceFromDiskViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // DoubleCheck keeps one ViewModelFactory, holding the map above, per component; every inject
      // method below hands out this same instance.
      this.bindViewModelFactory$feature_refinance_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(refinanceDependencies);
      // Builds the OTP dialog provider from OtpVerificationApi through the module's companion
      // method; fragments receive this provider rather than a ready dialog.
      this.provideOtpDialogProvider = RefinanceModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
    }

    /**
     * Each inject overload delegates to a private method that sets that fragment's fields; the
     * constructor has already filled every provider those methods read.
     */
    @Override
    public void inject(RefinanceInfoFragment fragment) {
      injectRefinanceInfoFragment(fragment);
    }

    @Override
    public void inject(RefinanceInfoDetailFragment fragment) {
      injectRefinanceInfoDetailFragment(fragment);
    }

    @Override
    public void inject(ReferenceInfoFragment fragment) {
      injectReferenceInfoFragment(fragment);
    }

    @Override
    public void inject(SendReferenceFromCameraFragment fragment) {
      injectSendReferenceFromCameraFragment(fragment);
    }

    @Override
    public void inject(CreateRefinanceFragment fragment) {
      injectCreateRefinanceFragment(fragment);
    }

    @Override
    public void inject(CreateRefinanceInfoSecondFragment fragment) {
      injectCreateRefinanceInfoSecondFragment(fragment);
    }

    @Override
    public void inject(SendReferenceFromDiskFragment fragment) {
      injectSendReferenceFromDiskFragment(fragment);
    }

    @Override
    public RefinanceStarter starter() {
      return bindRefinanceStarterProvider.get();
    }

    @CanIgnoreReturnValue
    private CreateRefinanceFragment injectCreateRefinanceFragment(CreateRefinanceFragment instance) {
      // Resolves the shared factory at injection time; the fragment gets the same factory object
      // as every other screen in this component.
      CreateRefinanceFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateRefinanceInfoSecondFragment injectCreateRefinanceInfoSecondFragment(
        CreateRefinanceInfoSecondFragment instance) {
      CreateRefinanceInfoSecondFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      // Hands over the provider itself, not a dialog, so the fragment decides when and how often
      // an OtpDialog is obtained.
      CreateRefinanceInfoSecondFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      // Reads nfcReader straight from the dependencies instead of through a provider field; a null
      // return throws NullPointerException here, during injection.
      CreateRefinanceInfoSecondFragment_MembersInjector.injectNfcReader(instance, Preconditions.checkNotNullFromComponent(refinanceDependencies.nfcReader()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ReferenceInfoFragment injectReferenceInfoFragment(ReferenceInfoFragment instance) {
      ReferenceInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RefinanceInfoDetailFragment injectRefinanceInfoDetailFragment(
        RefinanceInfoDetailFragment instance) {
      RefinanceInfoDetailFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      // Like the second create screen, this fragment receives the OTP dialog provider rather than
      // a dialog instance.
      RefinanceInfoDetailFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private RefinanceInfoFragment injectRefinanceInfoFragment(RefinanceInfoFragment instance) {
      RefinanceInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendReferenceFromCameraFragment injectSendReferenceFromCameraFragment(
        SendReferenceFromCameraFragment instance) {
      SendReferenceFromCameraFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendReferenceFromDiskFragment injectSendReferenceFromDiskFragment(
        SendReferenceFromDiskFragment instance) {
      // FileHelp is read from the dependencies each time this method runs, not through
      // fileHelpProvider; both paths apply the same null check, and the component does not cache
      // the result.
      SendReferenceFromDiskFragment_MembersInjector.injectFileHelp(instance, Preconditions.checkNotNullFromComponent(refinanceDependencies.fileHelp()));
      SendReferenceFromDiskFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_refinance_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Each nested provider re-reads its dependency on every get() without caching, so whatever the
     * dependencies object returns at that moment is used; a null return throws
     * NullPointerException from checkNotNullFromComponent.
     */
    private static final class GetNavigationProvider implements Provider<RefinanceNavDependencies> {
      private final RefinanceDependencies refinanceDependencies;

      GetNavigationProvider(RefinanceDependencies refinanceDependencies) {
        this.refinanceDependencies = refinanceDependencies;
      }

      @Override
      public RefinanceNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(refinanceDependencies.getNavigation());
      }
    }

    /**
     * The repository factory is its only consumer here; because the repository is cached, the
     * network client is needed only while that single repository is built.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final RefinanceDependencies refinanceDependencies;

      BankRestApiProvider(RefinanceDependencies refinanceDependencies) {
        this.refinanceDependencies = refinanceDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(refinanceDependencies.bankRestApi());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final RefinanceDependencies refinanceDependencies;

      PrefsManagerProvider(RefinanceDependencies refinanceDependencies) {
        this.refinanceDependencies = refinanceDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(refinanceDependencies.prefsManager());
      }
    }

    /**
     * Feeds only providerPaymentsHelpRepositoryProvider, which converts the returned
     * PaymentHelpApi into a repository.
     */
    private static final class PaymentsHelpProvider implements Provider<PaymentHelpApi> {
      private final RefinanceDependencies refinanceDependencies;

      PaymentsHelpProvider(RefinanceDependencies refinanceDependencies) {
        this.refinanceDependencies = refinanceDependencies;
      }

      @Override
      public PaymentHelpApi get() {
        return Preconditions.checkNotNullFromComponent(refinanceDependencies.paymentsHelp());
      }
    }

    private static final class FileHelpProvider implements Provider<FileHelp> {
      private final RefinanceDependencies refinanceDependencies;

      FileHelpProvider(RefinanceDependencies refinanceDependencies) {
        this.refinanceDependencies = refinanceDependencies;
      }

      @Override
      public FileHelp get() {
        return Preconditions.checkNotNullFromComponent(refinanceDependencies.fileHelp());
      }
    }

    /**
     * Consumed only by the OTP dialog factory, which is unscoped, so OtpVerificationApi is read
     * from the dependencies again whenever a dialog is requested.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final RefinanceDependencies refinanceDependencies;

      OtpVerificationProvider(RefinanceDependencies refinanceDependencies) {
        this.refinanceDependencies = refinanceDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(refinanceDependencies.otpVerification());
      }
    }
  }
}
