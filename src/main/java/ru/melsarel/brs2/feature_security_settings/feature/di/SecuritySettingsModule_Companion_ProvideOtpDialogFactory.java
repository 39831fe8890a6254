/*
 * Adapts the module's companion provideOtpDialog for the generated component. get() fetches an
 * OtpVerificationApi from the stored provider and passes it to the module method. A null result
 * throws NullPointerException via checkNotNullFromProvides. The create overloads accept a Dagger
 * or javax.inject Provider, and the latter is wrapped by Providers.asDaggerProvider. The scope
 * metadata is empty, and the component uses this factory unwrapped, so every get() builds a new
 * dialog. The static provideOtpDialog can also be called directly with an API instance, bypassing
 * the provider.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di;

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
    "rawtypes"
})
public final class SecuritySettingsModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public SecuritySettingsModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static SecuritySettingsModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new SecuritySettingsModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static SecuritySettingsModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new SecuritySettingsModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(SecuritySettingsModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
