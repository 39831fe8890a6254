/*
 * Supplies OtpDialog instances by passing an OtpVerificationApi taken from a provider to
 * EarlyPaymentModule.Companion.provideOtpDialog. Each get pulls the API from the wrapped provider
 * and calls the module method again, so no dialog is cached here. A null result from the module
 * method is turned into a NullPointerException. The two create overloads accept either a javax or
 * a Dagger provider, and the javax one is adapted before being stored.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di;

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
public final class EarlyPaymentModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public EarlyPaymentModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static EarlyPaymentModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new EarlyPaymentModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static EarlyPaymentModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new EarlyPaymentModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // Static so callers can produce a dialog from an API they already hold, without a factory; a
  // module method returning null fails here rather than later in the fragment.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(EarlyPaymentModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
