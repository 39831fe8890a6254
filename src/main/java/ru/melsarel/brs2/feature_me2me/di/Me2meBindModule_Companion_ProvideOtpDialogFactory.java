/*
 * Produces an OtpDialog by handing an OtpVerificationApi to
 * Me2meBindModule.Companion.provideOtpDialog. Nothing is memoised: each get() fetches the API from
 * its provider and invokes the module method again. DaggerMe2meComponent injects this provider
 * into Me2meFragment as-is, so every request there repeats that work.
 */
package ru.melsarel.brs2.feature_me2me.di;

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
public final class Me2meBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public Me2meBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static Me2meBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new Me2meBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // This overload is for javax.inject providers. The argument is converted with
  // Providers.asDaggerProvider, so it behaves the same as the Dagger-provider overload.
  public static Me2meBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new Me2meBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  // Direct call path that needs no provider. A null result from the module method fails fast with
  // NullPointerException.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(Me2meBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
