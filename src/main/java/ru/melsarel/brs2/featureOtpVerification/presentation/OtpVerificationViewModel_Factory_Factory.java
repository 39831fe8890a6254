/*
 * Builds OtpVerificationViewModel.Factory objects for Dagger from three providers: one that
 * composes the OTP confirmation, one for the repeat-OTP time, and the OTP navigation dependencies.
 * The providers come in through the constructor or a create overload. get() forwards them, still
 * unresolved, through newInstance into the Factory constructor. As a result, no use case is
 * created at this level, and each get() call yields a separate Factory.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerification.domain.ComposeConfirmOtpUseCase;
import ru.melsarel.brs2.featureOtpVerification.domain.GetRepeatOtpTimeUseCase;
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
public final class OtpVerificationViewModel_Factory_Factory implements Factory<OtpVerificationViewModel.Factory> {
  // These three fields hold the providers exactly as given, and this class never calls get() on
  // them.
  private final Provider<ComposeConfirmOtpUseCase> composeConfirmOtpUseCaseProvider;

  private final Provider<GetRepeatOtpTimeUseCase> getRepeatOtpTimeUseCaseProvider;

  private final Provider<OtpVerificationNavDependencies> navigationProvider;

  // The parameter order set here is repeated by get(), both create overloads and newInstance; each
  // position has its own type, so a swap does not compile.
  public OtpVerificationViewModel_Factory_Factory(
      Provider<ComposeConfirmOtpUseCase> composeConfirmOtpUseCaseProvider,
      Provider<GetRepeatOtpTimeUseCase> getRepeatOtpTimeUseCaseProvider,
      Provider<OtpVerificationNavDependencies> navigationProvider) {
    this.composeConfirmOtpUseCaseProvider = composeConfirmOtpUseCaseProvider;
    this.getRepeatOtpTimeUseCaseProvider = getRepeatOtpTimeUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OtpVerificationViewModel.Factory get() {
    // Passes the providers themselves rather than their values, which leaves each use case unbuilt
    // until the Factory requests it; the stored Dagger internal providers fit the javax.inject
    // parameters because the internal type extends javax.inject.Provider.
    return newInstance(composeConfirmOtpUseCaseProvider, getRepeatOtpTimeUseCaseProvider, navigationProvider);
  }

  public static OtpVerificationViewModel_Factory_Factory create(
      Provider<ComposeConfirmOtpUseCase> composeConfirmOtpUseCaseProvider,
      Provider<GetRepeatOtpTimeUseCase> getRepeatOtpTimeUseCaseProvider,
      Provider<OtpVerificationNavDependencies> navigationProvider) {
    return new OtpVerificationViewModel_Factory_Factory(composeConfirmOtpUseCaseProvider, getRepeatOtpTimeUseCaseProvider, navigationProvider);
  }

  // Lets callers that hold javax.inject providers build this class by wrapping each one with
  // Providers.asDaggerProvider.
  public static OtpVerificationViewModel_Factory_Factory create(
      javax.inject.Provider<ComposeConfirmOtpUseCase> composeConfirmOtpUseCaseProvider,
      javax.inject.Provider<GetRepeatOtpTimeUseCase> getRepeatOtpTimeUseCaseProvider,
      javax.inject.Provider<OtpVerificationNavDependencies> navigationProvider) {
    return new OtpVerificationViewModel_Factory_Factory(Providers.asDaggerProvider(composeConfirmOtpUseCaseProvider), Providers.asDaggerProvider(getRepeatOtpTimeUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Builds the Factory with a direct constructor call and no caching; it can also be called
  // without an instance of this class.
  public static OtpVerificationViewModel.Factory newInstance(
      javax.inject.Provider<ComposeConfirmOtpUseCase> composeConfirmOtpUseCaseProvider,
      javax.inject.Provider<GetRepeatOtpTimeUseCase> getRepeatOtpTimeUseCaseProvider,
      javax.inject.Provider<OtpVerificationNavDependencies> navigationProvider) {
    return new OtpVerificationViewModel.Factory(composeConfirmOtpUseCaseProvider, getRepeatOtpTimeUseCaseProvider, navigationProvider);
  }
}
