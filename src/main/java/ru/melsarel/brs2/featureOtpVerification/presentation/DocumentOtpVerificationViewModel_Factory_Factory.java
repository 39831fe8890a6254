/*
 * Builds DocumentOtpVerificationViewModel.Factory objects for Dagger from ten providers: nine
 * domain use cases used in document signing, plus the OTP navigation dependencies. The providers
 * come in through the constructor or one of the two create overloads and are kept as they are.
 * get() passes the providers themselves, not their values, on to newInstance, which hands them to
 * the Factory constructor. Because of this, no use case is created here; each is created only when
 * the Factory asks its provider for it. Nothing is cached, so every get() returns a new Factory.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentOneStepUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.ConfirmSignDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.CreateSignDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.FinishSignUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.GetDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.RejectSignDocumentUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentConfirmUserActivityEventUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentCreateUserActivityEventUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.SignDocumentInformerUserActivityUseCase;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentOtpVerificationViewModel_Factory_Factory implements Factory<DocumentOtpVerificationViewModel.Factory> {
  // This field and the nine that follow store the constructor arguments unchanged; this class
  // never calls get() on any of them.
  private final Provider<CreateSignDocumentUseCase> createSignDocumentUseCaseProvider;

  private final Provider<ConfirmSignDocumentUseCase> confirmSignDocumentUseCaseProvider;

  private final Provider<ConfirmSignDocumentOneStepUseCase> confirmSignDocumentOneStepUseCaseProvider;

  private final Provider<FinishSignUseCase> finishSignUseCaseProvider;

  private final Provider<GetDocumentUseCase> getDocumentUseCaseProvider;

  private final Provider<RejectSignDocumentUseCase> rejectSignDocumentUseCaseProvider;

  private final Provider<SignDocumentCreateUserActivityEventUseCase> signDocumentCreateUserActivityEventUseCaseProvider;

  private final Provider<SignDocumentConfirmUserActivityEventUseCase> signDocumentConfirmUserActivityEventUseCaseProvider;

  private final Provider<SignDocumentInformerUserActivityUseCase> signDocumentInformerUserActivityUseCaseProvider;

  // Gives access to the navigation dependencies of the OTP feature; like the use cases, it is
  // forwarded and not resolved here.
  private final Provider<OtpVerificationNavDependencies> navigationProvider;

  // Takes the providers in a fixed positional order that get(), both create overloads and
  // newInstance all repeat.
  public DocumentOtpVerificationViewModel_Factory_Factory(
      Provider<CreateSignDocumentUseCase> createSignDocumentUseCaseProvider,
      Provider<ConfirmSignDocumentUseCase> confirmSignDocumentUseCaseProvider,
      Provider<ConfirmSignDocumentOneStepUseCase> confirmSignDocumentOneStepUseCaseProvider,
      Provider<FinishSignUseCase> finishSignUseCaseProvider,
      Provider<GetDocumentUseCase> getDocumentUseCaseProvider,
      Provider<RejectSignDocumentUseCase> rejectSignDocumentUseCaseProvider,
      Provider<SignDocumentCreateUserActivityEventUseCase> signDocumentCreateUserActivityEventUseCaseProvider,
      Provider<SignDocumentConfirmUserActivityEventUseCase> signDocumentConfirmUserActivityEventUseCaseProvider,
      Provider<SignDocumentInformerUserActivityUseCase> signDocumentInformerUserActivityUseCaseProvider,
      Provider<OtpVerificationNavDependencies> navigationProvider) {
    this.createSignDocumentUseCaseProvider = createSignDocumentUseCaseProvider;
    this.confirmSignDocumentUseCaseProvider = confirmSignDocumentUseCaseProvider;
    this.confirmSignDocumentOneStepUseCaseProvider = confirmSignDocumentOneStepUseCaseProvider;
    this.finishSignUseCaseProvider = finishSignUseCaseProvider;
    this.getDocumentUseCaseProvider = getDocumentUseCaseProvider;
    this.rejectSignDocumentUseCaseProvider = rejectSignDocumentUseCaseProvider;
    this.signDocumentCreateUserActivityEventUseCaseProvider = signDocumentCreateUserActivityEventUseCaseProvider;
    this.signDocumentConfirmUserActivityEventUseCaseProvider = signDocumentConfirmUserActivityEventUseCaseProvider;
    this.signDocumentInformerUserActivityUseCaseProvider = signDocumentInformerUserActivityUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  // Each call builds a fresh Factory, so the binding behaves as unscoped unless a component caches
  // the result.
  @Override
  public DocumentOtpVerificationViewModel.Factory get() {
    // The stored fields are Dagger internal providers, and they are passed where newInstance
    // expects javax.inject providers; this works because Dagger's internal Provider extends
    // javax.inject.Provider.
    return newInstance(createSignDocumentUseCaseProvider, confirmSignDocumentUseCaseProvider, confirmSignDocumentOneStepUseCaseProvider, finishSignUseCaseProvider, getDocumentUseCaseProvider, rejectSignDocumentUseCaseProvider, signDocumentCreateUserActivityEventUseCaseProvider, signDocumentConfirmUserActivityEventUseCaseProvider, signDocumentInformerUserActivityUseCaseProvider, navigationProvider);
  }

  // Static entry point for code that already holds Dagger internal providers; it only calls the
  // constructor and adds no caching.
  public static DocumentOtpVerificationViewModel_Factory_Factory create(
      Provider<CreateSignDocumentUseCase> createSignDocumentUseCaseProvider,
      Provider<ConfirmSignDocumentUseCase> confirmSignDocumentUseCaseProvider,
      Provider<ConfirmSignDocumentOneStepUseCase> confirmSignDocumentOneStepUseCaseProvider,
      Provider<FinishSignUseCase> finishSignUseCaseProvider,
      Provider<GetDocumentUseCase> getDocumentUseCaseProvider,
      Provider<RejectSignDocumentUseCase> rejectSignDocumentUseCaseProvider,
      Provider<SignDocumentCreateUserActivityEventUseCase> signDocumentCreateUserActivityEventUseCaseProvider,
      Provider<SignDocumentConfirmUserActivityEventUseCase> signDocumentConfirmUserActivityEventUseCaseProvider,
      Provider<SignDocumentInformerUserActivityUseCase> signDocumentInformerUserActivityUseCaseProvider,
      Provider<OtpVerificationNavDependencies> navigationProvider) {
    return new DocumentOtpVerificationViewModel_Factory_Factory(createSignDocumentUseCaseProvider, confirmSignDocumentUseCaseProvider, confirmSignDocumentOneStepUseCaseProvider, finishSignUseCaseProvider, getDocumentUseCaseProvider, rejectSignDocumentUseCaseProvider, signDocumentCreateUserActivityEventUseCaseProvider, signDocumentConfirmUserActivityEventUseCaseProvider, signDocumentInformerUserActivityUseCaseProvider, navigationProvider);
  }

  // Overload for javax.inject providers; without it, such callers could not reach the constructor,
  // which accepts only Dagger's internal Provider type.
  public static DocumentOtpVerificationViewModel_Factory_Factory create(
      javax.inject.Provider<CreateSignDocumentUseCase> createSignDocumentUseCaseProvider,
      javax.inject.Provider<ConfirmSignDocumentUseCase> confirmSignDocumentUseCaseProvider,
      javax.inject.Provider<ConfirmSignDocumentOneStepUseCase> confirmSignDocumentOneStepUseCaseProvider,
      javax.inject.Provider<FinishSignUseCase> finishSignUseCaseProvider,
      javax.inject.Provider<GetDocumentUseCase> getDocumentUseCaseProvider,
      javax.inject.Provider<RejectSignDocumentUseCase> rejectSignDocumentUseCaseProvider,
      javax.inject.Provider<SignDocumentCreateUserActivityEventUseCase> signDocumentCreateUserActivityEventUseCaseProvider,
      javax.inject.Provider<SignDocumentConfirmUserActivityEventUseCase> signDocumentConfirmUserActivityEventUseCaseProvider,
      javax.inject.Provider<SignDocumentInformerUserActivityUseCase> signDocumentInformerUserActivityUseCaseProvider,
      javax.inject.Provider<OtpVerificationNavDependencies> navigationProvider) {
    // Each argument is wrapped one by one with Providers.asDaggerProvider, keeping the same order
    // as the constructor's parameters.
    return new DocumentOtpVerificationViewModel_Factory_Factory(Providers.asDaggerProvider(createSignDocumentUseCaseProvider), Providers.asDaggerProvider(confirmSignDocumentUseCaseProvider), Providers.asDaggerProvider(confirmSignDocumentOneStepUseCaseProvider), Providers.asDaggerProvider(finishSignUseCaseProvider), Providers.asDaggerProvider(getDocumentUseCaseProvider), Providers.asDaggerProvider(rejectSignDocumentUseCaseProvider), Providers.asDaggerProvider(signDocumentCreateUserActivityEventUseCaseProvider), Providers.asDaggerProvider(signDocumentConfirmUserActivityEventUseCaseProvider), Providers.asDaggerProvider(signDocumentInformerUserActivityUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Also usable directly with plain javax.inject providers, for example hand-made ones in a test,
  // without building this class at all.
  public static DocumentOtpVerificationViewModel.Factory newInstance(
      javax.inject.Provider<CreateSignDocumentUseCase> createSignDocumentUseCaseProvider,
      javax.inject.Provider<ConfirmSignDocumentUseCase> confirmSignDocumentUseCaseProvider,
      javax.inject.Provider<ConfirmSignDocumentOneStepUseCase> confirmSignDocumentOneStepUseCaseProvider,
      javax.inject.Provider<FinishSignUseCase> finishSignUseCaseProvider,
      javax.inject.Provider<GetDocumentUseCase> getDocumentUseCaseProvider,
      javax.inject.Provider<RejectSignDocumentUseCase> rejectSignDocumentUseCaseProvider,
      javax.inject.Provider<SignDocumentCreateUserActivityEventUseCase> signDocumentCreateUserActivityEventUseCaseProvider,
      javax.inject.Provider<SignDocumentConfirmUserActivityEventUseCase> signDocumentConfirmUserActivityEventUseCaseProvider,
      javax.inject.Provider<SignDocumentInformerUserActivityUseCase> signDocumentInformerUserActivityUseCaseProvider,
      javax.inject.Provider<OtpVerificationNavDependencies> navigationProvider) {
    // Every one of the ten parameters has a distinct type, so passing two of them in swapped
    // positions fails to compile rather than silently miswiring the Factory.
    return new DocumentOtpVerificationViewModel.Factory(createSignDocumentUseCaseProvider, confirmSignDocumentUseCaseProvider, confirmSignDocumentOneStepUseCaseProvider, finishSignUseCaseProvider, getDocumentUseCaseProvider, rejectSignDocumentUseCaseProvider, signDocumentCreateUserActivityEventUseCaseProvider, signDocumentConfirmUserActivityEventUseCaseProvider, signDocumentInformerUserActivityUseCaseProvider, navigationProvider);
  }
}
