/*
 * Supplies OtpDialog instances by passing an OtpVerificationApi, fetched from its provider on
 * every get(), to InstallmentsModule.Companion.provideOtpDialog. Nothing is cached, so each get()
 * repeats both the lookup and the module call.
 */
package ru.melsarel.brs2.feature_installments.feature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class InstallmentsModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public InstallmentsModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider adapts the argument to
   * Dagger's Provider type before construction.
   */
  public static InstallmentsModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new InstallmentsModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static InstallmentsModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new InstallmentsModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * Static, so the module method can be called without a factory; a null return from it throws
   * NullPointerException instead of reaching callers.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(InstallmentsModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
