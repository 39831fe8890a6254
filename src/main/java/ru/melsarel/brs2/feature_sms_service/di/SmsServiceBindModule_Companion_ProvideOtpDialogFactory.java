/*
 * Supplies an OtpDialog by taking an OtpVerificationApi from its provider and handing it to the
 * module's provideOtpDialog. Nothing is cached, so each get() resolves the API and calls the
 * module again. The static create overloads accept either Dagger or javax.inject providers,
 * adapting the latter with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_sms_service.di;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SmsServiceBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public SmsServiceBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Called each time a fragment asks its stored dialog provider for a dialog, so the module
    // method runs once per request.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static SmsServiceBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new SmsServiceBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static SmsServiceBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Wraps the javax.inject provider before construction; the wrapped provider is then used
    // exactly like a Dagger one.
    return new SmsServiceBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null from the module becomes a NullPointerException naming the provides method rather than
    // a null dialog.
    return Preconditions.checkNotNullFromProvides(SmsServiceBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
