/*
 * Builds the dependency graph for the add-documents-for-credit feature from a single
 * AddDocumentsForCreditDependencies object given to the Builder. The component implementation
 * wires every provider once in initialize. Network, OTP and navigation objects are pulled lazily
 * from the dependencies, and a repository is created over the network. Eight use cases share that
 * repository, and three view models are built from the use cases. The view models are collected
 * into a class-keyed map behind one ViewModelFactory. The inject methods hand that factory to the
 * three fragments together with the temp directory, the file provider authority, navigation or the
 * OTP dialog provider. The starter, the repository and the view model factory are wrapped in
 * DoubleCheck, so each is created at most once per component.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditStarter;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddDocumentsForCreditRepository;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddSelfPhotoUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.AddSelfPhotoUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.ConfirmAddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.ConfirmAddDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.CreateAddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.CreateAddDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.DocumentConfigUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.DocumentConfigUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeAllDocumentsUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeAllDocumentsUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.RevokeDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.AddDocumentsForCreditViewModel;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.AddDocumentsForCreditViewModel_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoInfoViewModel;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoInfoViewModel_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoViewModel;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoViewModel_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.repository.AddDocumentsForCreditRepositoryImpl;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.repository.AddDocumentsForCreditRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.starter.AddDocumentsForCreditStarterImpl_Factory;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment_MembersInjector;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoFragment;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoFragment_MembersInjector;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoInfoFragment;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoInfoFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAddDocumentsForCreditComponent {
  // Not instantiable; the graph is reached only through builder().
  private DaggerAddDocumentsForCreditComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required dependency object; build refuses to proceed if it was never set.
  public static final class Builder {
    private AddDocumentsForCreditDependencies addDocumentsForCreditDependencies;

    private Builder() {
    }

    public Builder addDocumentsForCreditDependencies(
        AddDocumentsForCreditDependencies addDocumentsForCreditDependencies) {
      // Null is rejected at setter time, so build later sees either a real object or a field that
      // was never assigned.
      this.addDocumentsForCreditDependencies = Preconditions.checkNotNull(addDocumentsForCreditDependencies);
      return this;
    }

    public AddDocumentsForCreditComponent build() {
      // checkBuilderRequirement throws when the setter was never called, so a component cannot
      // exist without its dependencies.
      Preconditions.checkBuilderRequirement(addDocumentsForCreditDependencies, AddDocumentsForCreditDependencies.class);
      return new AddDocumentsForCreditComponentImpl(addDocumentsForCreditDependencies);
    }
  }

  // Holds all providers for one component instance; the memoized ones live as long as this object.
  private static final class AddDocumentsForCreditComponentImpl implements AddDocumentsForCreditComponent {
    private final AddDocumentsForCreditDependencies addDocumentsForCreditDependencies;

    private final AddDocumentsForCreditComponentImpl addDocumentsForCreditComponentImpl = this;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<AddDocumentsForCreditStarter> bindStarterProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private Provider<AddDocumentsForCreditNavDependencies> getNavigationProvider;

    private Provider<AddDocumentsForCreditRepositoryImpl> addDocumentsForCreditRepositoryImplProvider;

    private Provider<AddDocumentsForCreditRepository> bindRepositoryProvider;

    private Provider<DocumentConfigUseCase> documentConfigUseCaseProvider;

    private Provider<AddDocumentUseCase> addDocumentUseCaseProvider;

    private Provider<RevokeDocumentUseCase> revokeDocumentUseCaseProvider;

    private Provider<CreateAddDocumentUseCase> createAddDocumentUseCaseProvider;

    private Provider<ConfirmAddDocumentUseCase> confirmAddDocumentUseCaseProvider;

    private Provider<RevokeAllDocumentsUseCase> revokeAllDocumentsUseCaseProvider;

    private Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider;

    private Provider<AddDocumentsForCreditViewModel> addDocumentsForCreditViewModelProvider;

    private Provider<AddSelfPhotoUseCase> addSelfPhotoUseCaseProvider;

    private Provider<SelfPhotoViewModel> selfPhotoViewModelProvider;

    private Provider<SelfPhotoInfoViewModel> selfPhotoInfoViewModelProvider;

    /**
     * Raw-typed provider of a map from view model class to that class's provider; initialize
     * registers three entries.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * One shared ViewModelProvider.Factory per component, reused by all three fragment injections.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_add_documents_for_credit_gmsReleaseProvider;

    /**
     * Keeps the dependencies because the inject methods read some values from them directly
     * instead of through providers.
     */
    private AddDocumentsForCreditComponentImpl(
        final AddDocumentsForCreditDependencies addDocumentsForCreditDependencies) {
      this.addDocumentsForCreditDependencies = addDocumentsForCreditDependencies;
      initialize(addDocumentsForCreditDependencies);
    }

    /**
     * Order matters: each provider is built only after the providers it takes as arguments, since
     * create captures them by reference.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddDocumentsForCreditDependencies addDocumentsForCreditDependencies) {
      // Only wraps the dependencies; bankRestApi is not called until some provider downstream asks
      // for it.
      this.bankRestApiProvider = new BankRestApiProvider(addDocumentsForCreditDependencies);
      // DoubleCheck memoizes the starter, so starter() returns the same instance for the
      // component's lifetime.
      this.bindStarterProvider = DoubleCheck.provider((Provider) AddDocumentsForCreditStarterImpl_Factory.create());
      Provider<OtpVerificationApi> otpVerificationProvider = new OtpVerificationProvider(addDocumentsForCreditDependencies);
      this.otpVerificationProvider = otpVerificationProvider;
      // Unscoped: each get on this provider resolves OtpVerificationApi again and calls the module
      // method again.
      this.provideOtpDialogProvider = AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory.create(otpVerificationProvider);
      Provider<AddDocumentsForCreditNavDependencies> getNavigationProvider = new GetNavigationProvider(addDocumentsForCreditDependencies);
      this.getNavigationProvider = getNavigationProvider;
      // The repository factory itself is unscoped; only the DoubleCheck wrapper below makes the
      // repository shared.
      Provider<AddDocumentsForCreditRepositoryImpl> addDocumentsForCreditRepositoryImplProvider = AddDocumentsForCreditRepositoryImpl_Factory.create(bankRestApiProvider);
      this.addDocumentsForCreditRepositoryImplProvider = addDocumentsForCreditRepositoryImplProvider;
      // Every use case receives this memoized provider, so all of them share one repository; the
      // raw cast lets the implementation provider stand in for the interface type.
      Provider<AddDocumentsForCreditRepository> bindRepositoryProvider = DoubleCheck.provider((Provider) addDocumentsForCreditRepositoryImplProvider);
      this.bindRepositoryProvider = bindRepositoryProvider;
      // The use case providers have no DoubleCheck wrapper, so the component does not cache use
      // case objects between requests.
      Provider<DocumentConfigUseCase> documentConfigUseCaseProvider = DocumentConfigUseCase_Factory.create(bindRepositoryProvider);
      this.documentConfigUseCaseProvider = documentConfigUseCaseProvider;
      Provider<AddDocumentUseCase> addDocumentUseCaseProvider = AddDocumentUseCase_Factory.create(bindRepositoryProvider);
      this.addDocumentUseCaseProvider = addDocumentUseCaseProvider;
      Provider<RevokeDocumentUseCase> revokeDocumentUseCaseProvider = RevokeDocumentUseCase_Factory.create(bindRepositoryProvider);
      this.revokeDocumentUseCaseProvider = revokeDocumentUseCaseProvider;
      Provider<CreateAddDocumentUseCase> createAddDocumentUseCaseProvider = CreateAddDocumentUseCase_Factory.create(bindRepositoryProvider);
      this.createAddDocumentUseCaseProvider = createAddDocumentUseCaseProvider;
      Provider<ConfirmAddDocumentUseCase> confirmAddDocumentUseCaseProvider = ConfirmAddDocumentUseCase_Factory.create(bindRepositoryProvider);
      this.confirmAddDocumentUseCaseProvider = confirmAddDocumentUseCaseProvider;
      Provider<RevokeAllDocumentsUseCase> revokeAllDocumentsUseCaseProvider = RevokeAllDocumentsUseCase_Factory.create(bindRepositoryProvider);
      this.revokeAllDocumentsUseCaseProvider = revokeAllDocumentsUseCaseProvider;
      Provider<UserActivityAddDocumentUseCase> userActivityAddDocumentUseCaseProvider = UserActivityAddDocumentUseCase_Factory.create(bindRepositoryProvider);
      this.userActivityAddDocumentUseCaseProvider = userActivityAddDocumentUseCaseProvider;
      // Arguments must follow the generated factory's create order: navigation first, then the
      // seven use cases.
      Provider<AddDocumentsForCreditViewModel> addDocumentsForCreditViewModelProvider = AddDocumentsForCreditViewModel_Factory.create(getNavigationProvider, documentConfigUseCaseProvider, addDocumentUseCaseProvider, revokeDocumentUseCaseProvider, createAddDocumentUseCaseProvider, confirmAddDocumentUseCaseProvider, revokeAllDocumentsUseCaseProvider, userActivityAddDocumentUseCaseProvider);
      this.addDocumentsForCreditViewModelProvider = addDocumentsForCreditViewModelProvider;
      Provider<AddSelfPhotoUseCase> addSelfPhotoUseCaseProvider = AddSelfPhotoUseCase_Factory.create(bindRepositoryProvider);
      this.addSelfPhotoUseCaseProvider = addSelfPhotoUseCaseProvider;
      // Shares userActivityAddDocumentUseCaseProvider with the other two view models and adds the
      // self photo use case.
      Provider<SelfPhotoViewModel> selfPhotoViewModelProvider = SelfPhotoViewModel_Factory.create(getNavigationProvider, addSelfPhotoUseCaseProvider, userActivityAddDocumentUseCaseProvider);
      this.selfPhotoViewModelProvider = selfPhotoViewModelProvider;
      // Depends only on the user activity use case, with no navigation or repository-specific use
      // case of its own.
      Provider<SelfPhotoInfoViewModel> selfPhotoInfoViewModelProvider = SelfPhotoInfoViewModel_Factory.create(userActivityAddDocumentUseCaseProvider);
      this.selfPhotoInfoViewModelProvider = selfPhotoInfoViewModelProvider;
      // The capacity of 3 matches the three put calls, and the keys are view model classes, so
      // SelfPhotoViewModel.class maps to selfPhotoViewModelProvider. Raw casts let providers of
      // different types share one map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(3).put(AddDocumentsForCreditViewModel.class, (Provider) addDocumentsForCreditViewModelProvider).put(SelfPhotoViewModel.class, (Provider) selfPhotoViewModelProvider).put(SelfPhotoInfoViewModel.class, (Provider) selfPhotoInfoViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Memoized, so every fragment injected by this component gets the same factory object.
      this.bindViewModelFactory$feature_add_documents_for_credit_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(AddDocumentsForCreditFragment fragment) {
      injectAddDocumentsForCreditFragment(fragment);
    }

    @Override
    public void inject(SelfPhotoInfoFragment fragment) {
      injectSelfPhotoInfoFragment(fragment);
    }

    @Override
    public void inject(SelfPhotoFragment fragment) {
      injectSelfPhotoFragment(fragment);
    }

    /**
     * Returns the instance memoized by DoubleCheck, so repeated calls give the same starter.
     */
    @Override
    public AddDocumentsForCreditStarter starter() {
      return bindStarterProvider.get();
    }

    @CanIgnoreReturnValue
    private AddDocumentsForCreditFragment injectAddDocumentsForCreditFragment(
        AddDocumentsForCreditFragment instance) {
      // Passes the provider itself, not a dialog, so the fragment can obtain a dialog later, with
      // each get going through the module method again.
      AddDocumentsForCreditFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      AddDocumentsForCreditFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_add_documents_for_credit_gmsReleaseProvider.get());
      // Both values are read from the dependencies on each injection and are not cached.
      // checkNotNullFromComponent throws if either one is null.
      AddDocumentsForCreditFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.tempDataDir()));
      AddDocumentsForCreditFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.authorityOfFileProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SelfPhotoInfoFragment injectSelfPhotoInfoFragment(SelfPhotoInfoFragment instance) {
      // Navigation comes straight from the dependencies here, while the view models get it through
      // GetNavigationProvider.
      SelfPhotoInfoFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.getNavigation()));
      SelfPhotoInfoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_add_documents_for_credit_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelfPhotoFragment injectSelfPhotoFragment(SelfPhotoFragment instance) {
      // This fragment receives only the view model factory and the temp directory, with no OTP
      // dialog or file provider authority.
      SelfPhotoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_add_documents_for_credit_gmsReleaseProvider.get());
      SelfPhotoFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.tempDataDir()));
      return instance;
    }

    /**
     * Adapts the bankRestApi accessor to a Provider, deferring the call until get and rejecting a
     * null result on every call.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final AddDocumentsForCreditDependencies addDocumentsForCreditDependencies;

      BankRestApiProvider(AddDocumentsForCreditDependencies addDocumentsForCreditDependencies) {
        this.addDocumentsForCreditDependencies = addDocumentsForCreditDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.bankRestApi());
      }
    }

    /**
     * Defers the otpVerification accessor until get; each call asks the dependencies again and
     * rejects null.
     */
    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final AddDocumentsForCreditDependencies addDocumentsForCreditDependencies;

      OtpVerificationProvider(AddDocumentsForCreditDependencies addDocumentsForCreditDependencies) {
        this.addDocumentsForCreditDependencies = addDocumentsForCreditDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.otpVerification());
      }
    }

    /**
     * Defers the getNavigation accessor until get, so each view model creation reads navigation
     * anew and fails on null.
     */
    private static final class GetNavigationProvider implements Provider<AddDocumentsForCreditNavDependencies> {
      private final AddDocumentsForCreditDependencies addDocumentsForCreditDependencies;

      GetNavigationProvider(AddDocumentsForCreditDependencies addDocumentsForCreditDependencies) {
        this.addDocumentsForCreditDependencies = addDocumentsForCreditDependencies;
      }

      @Override
      public AddDocumentsForCreditNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(addDocumentsForCreditDependencies.getNavigation());
      }
    }
  }
}
