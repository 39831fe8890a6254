/*
 * Supplies an OtpDialog by reading an OtpVerificationApi from its provider and passing it to
 * DynamicPaymentsBindModule.Companion.provideOtpDialog. The component hands this factory to the
 * fragment as a provider, so each get builds a dialog on demand.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di;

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
public final class DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Nothing is cached: every get reads the verification API again and asks the module for a new
    // dialog.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Accepts a javax.inject provider by converting it to Dagger's Provider type first, then
    // behaves like the other create.
    return new DynamicPaymentsBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  // Static, so it works without a factory instance. If the module returns null,
  // checkNotNullFromProvides throws NullPointerException instead of handing null to the fragment.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(DynamicPaymentsBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
