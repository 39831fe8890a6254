/*
 * Supplies an OtpDialog by handing the OtpVerificationApi from its provider to
 * SignModule.Companion.provideOtpDialog. Each get call resolves the API again and asks the module
 * for a dialog again.
 */
package ru.melsarel.brs2.feature_sign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

/**
 * The scope metadata names no scope here, unlike the SignScope factories beside it, so this
 * binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public SignModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static SignModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Wraps a javax.inject.Provider with Providers.asDaggerProvider so the single constructor can
    // accept it.
    return new SignModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static SignModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new SignModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Rejects a null dialog from the module method with a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(SignModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
