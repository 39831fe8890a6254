/*
 * Supplies an OtpDialog to the Dagger graph by forwarding to TBRModule.Companion.provideOtpDialog.
 * The factory holds only a provider of OtpVerificationApi. Each get() pulls an API value from that
 * provider and builds a new dialog, since nothing here keeps the result. The static
 * provideOtpDialog lets a caller skip the provider and pass an API directly.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di;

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
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TBRModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TBRModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  // Adapts a plain javax.inject.Provider. Because dagger.internal.Provider extends that interface,
  // a call with a Dagger provider resolves to the more specific overload below.
  public static TBRModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TBRModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static TBRModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TBRModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null from the module method makes this throw a NullPointerException, so a null dialog
    // never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(TBRModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
