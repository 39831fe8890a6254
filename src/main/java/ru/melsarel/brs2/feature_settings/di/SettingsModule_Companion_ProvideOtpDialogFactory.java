/*
 * Dagger factory that builds an OtpDialog from an OtpVerificationApi by calling
 * SettingsModule.Companion.provideOtpDialog. Each get() first resolves the API through the stored
 * provider and then calls the static provideOtpDialog, which turns a null result from the module
 * into a NullPointerException. The factory holds no instance, so repeated get() calls give
 * whatever new object the module returns each time.
 */
package ru.melsarel.brs2.feature_settings.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public SettingsModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static SettingsModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new SettingsModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so the
  // constructor only ever stores a dagger.internal.Provider.
  public static SettingsModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new SettingsModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  // The null check from checkNotNullFromProvides applies to every path, both through get() and
  // through direct calls to this static method.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
