/*
 * Supplies an OtpDialog by resolving an OtpVerificationApi and passing it to
 * BonusProgramDetailBindModule.Companion.provideOtpDialog. The binding is unscoped. The component
 * passes this factory itself, not a resolved dialog, into the transfer and connect fragments, so
 * each get() they make calls the module again.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di;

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
    "cast"
})
public final class BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Resolved lazily inside get(), so the OTP verification dependency is reached only when a dialog
  // is actually requested.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  // The two create overloads differ only in provider type; this one adapts a javax.inject provider
  // first.
  public static BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new BonusProgramDetailBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Rejects a null dialog from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BonusProgramDetailBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
