/*
 * Hands out OtpDialog objects by asking an OtpVerificationApi provider for its value and passing
 * it to ProfileBindModule.Companion.provideOtpDialog. Nothing is cached here because the binding
 * has no scope, so repeated get() calls repeat the module call.
 */
package ru.melsarel.brs2.profile.featureProfile.di;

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
@QualifierMetadata
@DaggerGenerated
public final class ProfileBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  /**
   * Resolved only inside get(); building the factory does not touch the OtpVerificationApi.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public ProfileBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  /**
   * Resolves the API and delegates to the static provideOtpDialog, so both paths share the same
   * null check.
   */
  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider so it can be stored in the
   * field.
   */
  public static ProfileBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new ProfileBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static ProfileBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new ProfileBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null OtpDialog from the module raises NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ProfileBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
