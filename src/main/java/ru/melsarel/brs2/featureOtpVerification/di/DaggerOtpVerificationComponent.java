/*
 * Builds the OTP verification dependency graph from the single OtpVerificationDependencies object
 * given to the builder. Providers are wired in a fixed order: the starter and dialog first, then a
 * network-backed repository, then the confirm and signing use cases, which feed two view-model
 * factories. Scoped providers hold one starter, one dialog and one shared repository per component
 * instance, while the other providers build new objects on each request. Fragments receive their
 * view-model factory lazily through inject, and the starter and dialog are handed out directly.
 * External values come through two adapter providers that query the dependencies on every call.
 */
package ru.melsarel.brs2.featureOtpVerification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository;
import ru.melsarel.brs2.featureOtpVerification.domain.AutoPayDisableConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.AutoPayDisableConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.AutoRenewalConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.AutoRenewalConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.BaseConfirmOtpUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.BaseConfirmOtpUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.ChangeFavoriteCardConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ChangeFavoriteCardConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.ChangeLoginConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ChangeLoginConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.ChangePasswordConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ChangePasswordConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.ComposeConfirmOtpUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ComposeConfirmOtpUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentOneStepUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentOneStepUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.CreateSignDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.CreateSignDocumentUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.FinishSignUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.FinishSignUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.GeneralPaymentConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.GeneralPaymentConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.GetDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.GetDocumentUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.GetRepeatOtpTimeUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.GetRepeatOtpTimeUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.OtpVerificationRepositoryImpl;
import ru.melsarel.brs2.featureOtpVerification.domain.OtpVerificationRepositoryImpl_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.PinCodeConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.PinCodeConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.RegularPaymentConfirmUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.RegularPaymentConfirmUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.RejectSignDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.RejectSignDocumentUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentConfirmUserActivityEventUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentConfirmUserActivityEventUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentCreateUserActivityEventUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentCreateUserActivityEventUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentInformerUserActivityUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentInformerUserActivityUseCase_Factory;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;
import ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationFragment;
import ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationFragment_MembersInjector;
import ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationViewModel;
import ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationViewModel_Factory_Factory;
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment;
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment_MembersInjector;
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationViewModel;
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationViewModel_Factory_Factory;
import ru.melsarel.brs2.featureOtpVerification.starter.OptVerificationStarterImpl_Factory;
import ru.melsarel.brs2.featureOtpVerification.starter.OtpDialogImpl;
import ru.melsarel.brs2.featureOtpVerification.starter.OtpDialogImpl_Factory;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationStarter;

@DaggerGenerated
public final class DaggerOtpVerificationComponent {
  /**
   * The outer class is never instantiated; builder() is its only entry point.
   */
  private DaggerOtpVerificationComponent() {
  }

  /**
   * Each call returns a fresh Builder, so every component built from it is independent and has its
   * own scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The private constructor means builder() is the only way to obtain one.
   */
  public static final class Builder {
    /**
     * Holds the one required input; it stays null until the setter runs, and build refuses to
     * continue while it is null.
     */
    private OtpVerificationDependencies otpVerificationDependencies;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null, rather than failing later at build time.
     * Calling it again replaces the earlier value, and it returns the same builder for chaining.
     */
    public Builder otpVerificationDependencies(
        OtpVerificationDependencies otpVerificationDependencies) {
      this.otpVerificationDependencies = Preconditions.checkNotNull(otpVerificationDependencies);
      return this;
    }

    /**
     * Fails with IllegalStateException if the dependencies were never set. Each call builds a new
     * component, so calling build twice on one builder gives two graphs that share only the
     * dependencies object.
     */
    public OtpVerificationComponent build() {
      Preconditions.checkBuilderRequirement(otpVerificationDependencies, OtpVerificationDependencies.class);
      return new OtpVerificationComponentImpl(otpVerificationDependencies);
    }
  }

  /**
   * Every provider is kept as a field so that the scoped ones keep their single cached instance
   * for the life of this component.
   */
  private static final class OtpVerificationComponentImpl implements OtpVerificationComponent {
    private final OtpVerificationComponentImpl otpVerificationComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    /**
     * Unscoped: each get creates a new OtpVerificationRepositoryImpl, which pulls a fresh
     * bankRestApi value through the adapter.
     */
    private Provider<OtpVerificationRepositoryImpl> otpVerificationRepositoryImplProvider;

    /**
     * Scoped view of the same impl factory: the first get creates one repository, and every later
     * get returns that same object as the interface type.
     */
    private Provider<OtpVerificationRepository> bindOtpVerificationRepositoryProvider;

    private Provider<BaseConfirmOtpUseCase> baseConfirmOtpUseCaseProvider;

    private Provider<PinCodeConfirmUseCase> pinCodeConfirmUseCaseProvider;

    private Provider<GeneralPaymentConfirmUseCase> generalPaymentConfirmUseCaseProvider;

    private Provider<ChangeLoginConfirmUseCase> changeLoginConfirmUseCaseProvider;

    private Provider<ChangePasswordConfirmUseCase> changePasswordConfirmUseCaseProvider;

    private Provider<AutoRenewalConfirmUseCase> autoRenewalConfirmUseCaseProvider;

    private Provider<AutoPayDisableConfirmUseCase> autoPayDisableConfirmUseCaseProvider;

    private Provider<RegularPaymentConfirmUseCase> regularPaymentConfirmUseCaseProvider;

    private Provider<ChangeFavoriteCardConfirmUseCase> changeFavoriteCardConfirmUseCaseProvider;

    private Provider<ComposeConfirmOtpUseCase> composeConfirmOtpUseCaseProvider;

    private Provider<GetRepeatOtpTimeUseCase> getRepeatOtpTimeUseCaseProvider;

    private Provider<OtpVerificationNavDependencies> navigationProvider;

    /**
     * View-model factory for the plain OTP screen; factoryProvider2 below serves the
     * document-signing screen.
     */
    private Provider<OtpVerificationViewModel.Factory> factoryProvider;

    private Provider<CreateSignDocumentUseCase> createSignDocumentUseCaseProvider;

    private Provider<ConfirmSignDocumentUseCase> confirmSignDocumentUseCaseProvider;

    private Provider<ConfirmSignDocumentOneStepUseCase> confirmSignDocumentOneStepUseCaseProvider;

    private Provider<FinishSignUseCase> finishSignUseCaseProvider;

    private Provider<GetDocumentUseCase> getDocumentUseCaseProvider;

    private Provider<RejectSignDocumentUseCase> rejectSignDocumentUseCaseProvider;

    private Provider<SignDocumentCreateUserActivityEventUseCase> signDocumentCreateUserActivityEventUseCaseProvider;

    private Provider<SignDocumentConfirmUserActivityEventUseCase> signDocumentConfirmUserActivityEventUseCaseProvider;

    private Provider<SignDocumentInformerUserActivityUseCase> signDocumentInformerUserActivityUseCaseProvider;

    private Provider<DocumentOtpVerificationViewModel.Factory> factoryProvider2;

    private Provider<OtpDialogImpl> otpDialogImplProvider;

    private Provider<OtpDialog> bindOtpBuilderProvider;

    private Provider<OtpVerificationStarter> bindOtpVerificationStarterProvider;

    /**
     * Kept after construction because injectDocumentOtpVerificationFragment reads
     * authorityOfFileProvider from it at injection time.
     */
    private final OtpVerificationDependencies otpVerificationDependencies;

    /**
     * initialize must run before initialize2, because initialize2 reads the repository, signing
     * use-case and navigation providers that initialize creates. Reversing the calls would hand
     * null providers to the factories.
     */
    private OtpVerificationComponentImpl(OtpVerificationDependencies otpVerificationDependenciesParam) {
      this.otpVerificationDependencies = otpVerificationDependenciesParam;
      initialize(otpVerificationDependenciesParam);
      initialize2(otpVerificationDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OtpVerificationDependencies otpVerificationDependenciesParam) {
      // The starter must exist before the dialog factory that depends on it
      this.bindOtpVerificationStarterProvider = DoubleCheck.provider((Provider) OptVerificationStarterImpl_Factory.create());
      // The dialog factory receives the scoped starter, so every dialog it builds shares this
      // component's single starter instance.
      this.otpDialogImplProvider = OtpDialogImpl_Factory.create(bindOtpVerificationStarterProvider);
      // Caches one dialog per component, and otpBuilder returns that same object on every call.
      // The raw Provider cast lets the impl provider serve the OtpDialog interface.
      this.bindOtpBuilderProvider = DoubleCheck.provider((Provider) otpDialogImplProvider);
      // The adapter calls bankRestApi() on the dependencies each time it is asked, not once.
      this.bankRestApiProvider = new BankRestApiProvider(otpVerificationDependenciesParam);
      this.otpVerificationRepositoryImplProvider = OtpVerificationRepositoryImpl_Factory.create(bankRestApiProvider);
      // The raw cast lets the scoped impl provider serve the OtpVerificationRepository interface;
      // the unchecked warning suppressed on the method covers it.
      this.bindOtpVerificationRepositoryProvider = DoubleCheck.provider((Provider) otpVerificationRepositoryImplProvider);
      // Takes the unscoped impl provider rather than the scoped binding, so each instance gets its
      // own repository instead of the shared one.
      this.baseConfirmOtpUseCaseProvider = BaseConfirmOtpUseCase_Factory.create(otpVerificationRepositoryImplProvider);
      // This use case and the seven that follow all receive the single scoped repository.
      this.pinCodeConfirmUseCaseProvider = PinCodeConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.generalPaymentConfirmUseCaseProvider = GeneralPaymentConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.changeLoginConfirmUseCaseProvider = ChangeLoginConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.changePasswordConfirmUseCaseProvider = ChangePasswordConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.autoRenewalConfirmUseCaseProvider = AutoRenewalConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.autoPayDisableConfirmUseCaseProvider = AutoPayDisableConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.regularPaymentConfirmUseCaseProvider = RegularPaymentConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.changeFavoriteCardConfirmUseCaseProvider = ChangeFavoriteCardConfirmUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      // Combines the base use case with the eight specific confirm use cases into one composite,
      // passing each as a provider rather than as an instance.
      this.composeConfirmOtpUseCaseProvider = ComposeConfirmOtpUseCase_Factory.create(baseConfirmOtpUseCaseProvider, pinCodeConfirmUseCaseProvider, generalPaymentConfirmUseCaseProvider, changeLoginConfirmUseCaseProvider, changePasswordConfirmUseCaseProvider, autoRenewalConfirmUseCaseProvider, autoPayDisableConfirmUseCaseProvider, regularPaymentConfirmUseCaseProvider, changeFavoriteCardConfirmUseCaseProvider);
      this.getRepeatOtpTimeUseCaseProvider = GetRepeatOtpTimeUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      // Like the bank adapter, this asks the dependencies for navigation on each get; a null
      // result throws NullPointerException.
      this.navigationProvider = new NavigationProvider(otpVerificationDependenciesParam);
      // Unscoped, so each get yields a new OtpVerificationViewModel.Factory built from the
      // composite confirm use case, the repeat-time use case and navigation.
      this.factoryProvider = OtpVerificationViewModel_Factory_Factory.create(composeConfirmOtpUseCaseProvider, getRepeatOtpTimeUseCaseProvider, navigationProvider);
      // Like the other signing use cases here, this one shares the scoped repository, except
      // GetDocumentUseCase, which takes the unscoped impl provider.
      this.createSignDocumentUseCaseProvider = CreateSignDocumentUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.confirmSignDocumentUseCaseProvider = ConfirmSignDocumentUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.confirmSignDocumentOneStepUseCaseProvider = ConfirmSignDocumentOneStepUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.finishSignUseCaseProvider = FinishSignUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
      this.getDocumentUseCaseProvider = GetDocumentUseCase_Factory.create(otpVerificationRepositoryImplProvider);
      this.rejectSignDocumentUseCaseProvider = RejectSignDocumentUseCase_Factory.create(bindOtpVerificationRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final OtpVerificationDependencies otpVerificationDependenciesParam) {
      // This use case and the next two take the unscoped impl provider, so each one creates its
      // own repository rather than using the shared one.
      this.signDocumentCreateUserActivityEventUseCaseProvider = SignDocumentCreateUserActivityEventUseCase_Factory.create(otpVerificationRepositoryImplProvider);
      this.signDocumentConfirmUserActivityEventUseCaseProvider = SignDocumentConfirmUserActivityEventUseCase_Factory.create(otpVerificationRepositoryImplProvider);
      this.signDocumentInformerUserActivityUseCaseProvider = SignDocumentInformerUserActivityUseCase_Factory.create(otpVerificationRepositoryImplProvider);
      // Draws on the six signing use cases built in initialize, the three activity use cases above
      // and the navigation adapter that the plain OTP screen also uses.
      this.factoryProvider2 = DocumentOtpVerificationViewModel_Factory_Factory.create(createSignDocumentUseCaseProvider, confirmSignDocumentUseCaseProvider, confirmSignDocumentOneStepUseCaseProvider, finishSignUseCaseProvider, getDocumentUseCaseProvider, rejectSignDocumentUseCaseProvider, signDocumentCreateUserActivityEventUseCaseProvider, signDocumentConfirmUserActivityEventUseCaseProvider, signDocumentInformerUserActivityUseCaseProvider, navigationProvider);
    }

    @Override
    public void inject(OtpVerificationFragment fragment) {
      // Delegates to the private injector; the fragment it returns is discarded because injection
      // changes the fragment in place.
      injectOtpVerificationFragment(fragment);
    }

    @Override
    public void inject(DocumentOtpVerificationFragment fragment) {
      injectDocumentOtpVerificationFragment(fragment);
    }

    @Override
    public OtpDialog otpBuilder() {
      // Returns the same dialog on every call for this component. The first call also creates the
      // shared starter if starter() has not already done so.
      return bindOtpBuilderProvider.get();
    }

    @Override
    public OtpVerificationStarter starter() {
      // Scoped: the starter returned here is the very object the dialog holds.
      return bindOtpVerificationStarterProvider.get();
    }

    private OtpVerificationFragment injectOtpVerificationFragment(OtpVerificationFragment instance) {
      // DoubleCheck.lazy defers creating the view-model factory until the fragment first calls
      // get, then keeps that instance. Because factoryProvider is unscoped and each inject call
      // wraps a new Lazy, two fragments get separate factories.
      OtpVerificationFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private DocumentOtpVerificationFragment injectDocumentOtpVerificationFragment(
        DocumentOtpVerificationFragment instance) {
      // The document screen follows the same lazy rule: one factory per injected fragment, created
      // on first use.
      DocumentOtpVerificationFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider2));
      // Unlike the view-model factory, the file-provider authority is fetched eagerly during
      // injection, and a null from the dependencies throws NullPointerException here.
      DocumentOtpVerificationFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(otpVerificationDependencies.authorityOfFileProvider()));
      return instance;
    }
  }

  /**
   * Adapts dependencies.navigation() into a Provider the factories can take; it caches nothing, so
   * each get repeats the call.
   */
  private static final class NavigationProvider implements Provider<OtpVerificationNavDependencies> {
    private final OtpVerificationDependencies otpVerificationDependencies;

    NavigationProvider(OtpVerificationDependencies otpVerificationDependencies) {
      this.otpVerificationDependencies = otpVerificationDependencies;
    }

    @Override
    public OtpVerificationNavDependencies get() {
      return Preconditions.checkNotNullFromComponent(otpVerificationDependencies.navigation());
    }
  }

  /**
   * Adapts bankRestApi() in the same way. Since the repository impl factory is unscoped, every new
   * impl triggers another call, while the scoped repository triggers it only once.
   */
  private static final class BankRestApiProvider implements Provider<BankNetwork> {
    private final OtpVerificationDependencies otpVerificationDependencies;

    BankRestApiProvider(OtpVerificationDependencies otpVerificationDependencies) {
      this.otpVerificationDependencies = otpVerificationDependencies;
    }

    @Override
    public BankNetwork get() {
      return Preconditions.checkNotNullFromComponent(otpVerificationDependencies.bankRestApi());
    }
  }
}
