/*
 * Assembles ComposeConfirmOtpUseCase from nine use-case providers, one for each confirmation use
 * case whose factory appears alongside it in this package. Unlike those single-repository
 * factories, get() resolves none of its dependencies. It passes the provider objects themselves to
 * newInstance, leaving it to ComposeConfirmOtpUseCase whether and when each use case is created.
 * The create overloads take either javax.inject or Dagger providers, and both reach the same
 * constructor.
 */
package ru.melsarel.brs2.featureOtpVerification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposeConfirmOtpUseCase_Factory implements Factory<ComposeConfirmOtpUseCase> {
  /**
   * The nine provider fields are stored as given and are only forwarded, never called, within this
   * factory.
   */
  private final Provider<BaseConfirmOtpUseCase> baseConfirmOtpUseCaseProvider;

  private final Provider<PinCodeConfirmUseCase> pinCodeConfirmUseCaseProvider;

  private final Provider<GeneralPaymentConfirmUseCase> generalPaymentConfirmUseCaseProvider;

  private final Provider<ChangeLoginConfirmUseCase> changeLoginConfirmUseCaseProvider;

  private final Provider<ChangePasswordConfirmUseCase> changePasswordConfirmUseCaseProvider;

  private final Provider<AutoRenewalConfirmUseCase> autoRenewalConfirmUseCaseProvider;

  private final Provider<AutoPayDisableConfirmUseCase> autoPayDisableConfirmUseCaseProvider;

  private final Provider<RegularPaymentConfirmUseCase> regularPaymentConfirmUseCaseProvider;

  private final Provider<ChangeFavoriteCardConfirmUseCase> changeFavoriteCardConfirmUseCaseProvider;

  /**
   * Arguments are positional. Because every parameter has a distinct generic type, supplying them
   * in the wrong order fails to compile instead of miswiring the graph.
   */
  public ComposeConfirmOtpUseCase_Factory(
      Provider<BaseConfirmOtpUseCase> baseConfirmOtpUseCaseProvider,
      Provider<PinCodeConfirmUseCase> pinCodeConfirmUseCaseProvider,
      Provider<GeneralPaymentConfirmUseCase> generalPaymentConfirmUseCaseProvider,
      Provider<ChangeLoginConfirmUseCase> changeLoginConfirmUseCaseProvider,
      Provider<ChangePasswordConfirmUseCase> changePasswordConfirmUseCaseProvider,
      Provider<AutoRenewalConfirmUseCase> autoRenewalConfirmUseCaseProvider,
      Provider<AutoPayDisableConfirmUseCase> autoPayDisableConfirmUseCaseProvider,
      Provider<RegularPaymentConfirmUseCase> regularPaymentConfirmUseCaseProvider,
      Provider<ChangeFavoriteCardConfirmUseCase> changeFavoriteCardConfirmUseCaseProvider) {
    // No null checks are made, so a null provider is stored as is and forwarded on get().
    this.baseConfirmOtpUseCaseProvider = baseConfirmOtpUseCaseProvider;
    this.pinCodeConfirmUseCaseProvider = pinCodeConfirmUseCaseProvider;
    this.generalPaymentConfirmUseCaseProvider = generalPaymentConfirmUseCaseProvider;
    this.changeLoginConfirmUseCaseProvider = changeLoginConfirmUseCaseProvider;
    this.changePasswordConfirmUseCaseProvider = changePasswordConfirmUseCaseProvider;
    this.autoRenewalConfirmUseCaseProvider = autoRenewalConfirmUseCaseProvider;
    this.autoPayDisableConfirmUseCaseProvider = autoPayDisableConfirmUseCaseProvider;
    this.regularPaymentConfirmUseCaseProvider = regularPaymentConfirmUseCaseProvider;
    this.changeFavoriteCardConfirmUseCaseProvider = changeFavoriteCardConfirmUseCaseProvider;
  }

  @Override
  public ComposeConfirmOtpUseCase get() {
    // Dagger Provider fields are passed where newInstance expects javax.inject.Provider, which
    // compiles because Dagger's Provider extends that interface. Two get() calls give two
    // ComposeConfirmOtpUseCase objects sharing the same nine provider instances.
    return newInstance(baseConfirmOtpUseCaseProvider, pinCodeConfirmUseCaseProvider, generalPaymentConfirmUseCaseProvider, changeLoginConfirmUseCaseProvider, changePasswordConfirmUseCaseProvider, autoRenewalConfirmUseCaseProvider, autoPayDisableConfirmUseCaseProvider, regularPaymentConfirmUseCaseProvider, changeFavoriteCardConfirmUseCaseProvider);
  }

  public static ComposeConfirmOtpUseCase_Factory create(
      javax.inject.Provider<BaseConfirmOtpUseCase> baseConfirmOtpUseCaseProvider,
      javax.inject.Provider<PinCodeConfirmUseCase> pinCodeConfirmUseCaseProvider,
      javax.inject.Provider<GeneralPaymentConfirmUseCase> generalPaymentConfirmUseCaseProvider,
      javax.inject.Provider<ChangeLoginConfirmUseCase> changeLoginConfirmUseCaseProvider,
      javax.inject.Provider<ChangePasswordConfirmUseCase> changePasswordConfirmUseCaseProvider,
      javax.inject.Provider<AutoRenewalConfirmUseCase> autoRenewalConfirmUseCaseProvider,
      javax.inject.Provider<AutoPayDisableConfirmUseCase> autoPayDisableConfirmUseCaseProvider,
      javax.inject.Provider<RegularPaymentConfirmUseCase> regularPaymentConfirmUseCaseProvider,
      javax.inject.Provider<ChangeFavoriteCardConfirmUseCase> changeFavoriteCardConfirmUseCaseProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider so that
    // every field has Dagger's Provider type.
    return new ComposeConfirmOtpUseCase_Factory(Providers.asDaggerProvider(baseConfirmOtpUseCaseProvider), Providers.asDaggerProvider(pinCodeConfirmUseCaseProvider), Providers.asDaggerProvider(generalPaymentConfirmUseCaseProvider), Providers.asDaggerProvider(changeLoginConfirmUseCaseProvider), Providers.asDaggerProvider(changePasswordConfirmUseCaseProvider), Providers.asDaggerProvider(autoRenewalConfirmUseCaseProvider), Providers.asDaggerProvider(autoPayDisableConfirmUseCaseProvider), Providers.asDaggerProvider(regularPaymentConfirmUseCaseProvider), Providers.asDaggerProvider(changeFavoriteCardConfirmUseCaseProvider));
  }

  /**
   * Builds the use case straight from caller-supplied providers, without a factory instance. Any
   * javax.inject.Provider implementation is accepted, so callers outside the graph can construct
   * it too.
   */
  public static ComposeConfirmOtpUseCase newInstance(
      javax.inject.Provider<BaseConfirmOtpUseCase> baseConfirmOtpUseCaseProvider,
      javax.inject.Provider<PinCodeConfirmUseCase> pinCodeConfirmUseCaseProvider,
      javax.inject.Provider<GeneralPaymentConfirmUseCase> generalPaymentConfirmUseCaseProvider,
      javax.inject.Provider<ChangeLoginConfirmUseCase> changeLoginConfirmUseCaseProvider,
      javax.inject.Provider<ChangePasswordConfirmUseCase> changePasswordConfirmUseCaseProvider,
      javax.inject.Provider<AutoRenewalConfirmUseCase> autoRenewalConfirmUseCaseProvider,
      javax.inject.Provider<AutoPayDisableConfirmUseCase> autoPayDisableConfirmUseCaseProvider,
      javax.inject.Provider<RegularPaymentConfirmUseCase> regularPaymentConfirmUseCaseProvider,
      javax.inject.Provider<ChangeFavoriteCardConfirmUseCase> changeFavoriteCardConfirmUseCaseProvider) {
    // The argument order must match ComposeConfirmOtpUseCase's constructor. The distinct types
    // again turn any mismatch into a compile error.
    return new ComposeConfirmOtpUseCase(baseConfirmOtpUseCaseProvider, pinCodeConfirmUseCaseProvider, generalPaymentConfirmUseCaseProvider, changeLoginConfirmUseCaseProvider, changePasswordConfirmUseCaseProvider, autoRenewalConfirmUseCaseProvider, autoPayDisableConfirmUseCaseProvider, regularPaymentConfirmUseCaseProvider, changeFavoriteCardConfirmUseCaseProvider);
  }

  /**
   * Overload for callers that already hold Dagger providers. It skips wrapping and forwards all
   * nine unchanged.
   */
  public static ComposeConfirmOtpUseCase_Factory create(
      Provider<BaseConfirmOtpUseCase> baseConfirmOtpUseCaseProvider,
      Provider<PinCodeConfirmUseCase> pinCodeConfirmUseCaseProvider,
      Provider<GeneralPaymentConfirmUseCase> generalPaymentConfirmUseCaseProvider,
      Provider<ChangeLoginConfirmUseCase> changeLoginConfirmUseCaseProvider,
      Provider<ChangePasswordConfirmUseCase> changePasswordConfirmUseCaseProvider,
      Provider<AutoRenewalConfirmUseCase> autoRenewalConfirmUseCaseProvider,
      Provider<AutoPayDisableConfirmUseCase> autoPayDisableConfirmUseCaseProvider,
      Provider<RegularPaymentConfirmUseCase> regularPaymentConfirmUseCaseProvider,
      Provider<ChangeFavoriteCardConfirmUseCase> changeFavoriteCardConfirmUseCaseProvider) {
    // Produces the same factory shape as the javax overload, so both paths give identical get()
    // behaviour.
    return new ComposeConfirmOtpUseCase_Factory(baseConfirmOtpUseCaseProvider, pinCodeConfirmUseCaseProvider, generalPaymentConfirmUseCaseProvider, changeLoginConfirmUseCaseProvider, changePasswordConfirmUseCaseProvider, autoRenewalConfirmUseCaseProvider, autoPayDisableConfirmUseCaseProvider, regularPaymentConfirmUseCaseProvider, changeFavoriteCardConfirmUseCaseProvider);
  }
}
