/*
 * Supplies OtpDialog instances by passing an OtpVerificationApi, taken from the held provider, to
 * TemplateModule.Companion.provideOtpDialog. Nothing is cached: each get fetches the API again and
 * makes a fresh call. The two create overloads take either a Dagger provider or a javax.inject
 * one, and the latter is adapted with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_template.feature.di;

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
public final class TemplateModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TemplateModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static TemplateModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TemplateModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static TemplateModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TemplateModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null dialog.
    return Preconditions.checkNotNullFromProvides(TemplateModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
