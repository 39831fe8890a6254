/*
 * Produces an OtpDialog for Dagger: get pulls an OtpVerificationApi from the held provider and
 * hands it to the module's provideOtpDialog, repeating both steps on every call since nothing is
 * cached. Two create overloads accept a Dagger provider or a javax.inject one, the latter adapted
 * before construction. The static provideOtpDialog lets callers skip the provider when they
 * already hold an API.
 */
package com.example.feature_payment_by_accruals.feature.di;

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
public final class PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Because the API is fetched per call, a scoped API provider yields one shared API, while an
    // unscoped one triggers a new fetch each time.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new PaymentByAccrualsModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(PaymentByAccrualsModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
