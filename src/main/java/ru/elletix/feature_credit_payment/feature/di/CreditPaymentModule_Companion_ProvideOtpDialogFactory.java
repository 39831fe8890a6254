/*
 * Supplies an OtpDialog by fetching an OtpVerificationApi from the injected provider and handing
 * it to CreditPaymentModule.Companion.provideOtpDialog. This class stores no dialog. Every get()
 * repeats the whole chain, so two lookups give two module calls and possibly two dialogs.
 */
package ru.elletix.feature_credit_payment.feature.di;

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
public final class CreditPaymentModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  /**
   * Kept as a provider rather than a resolved API, so the API is looked up only when a dialog is
   * requested. The constructor does not null-check it.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public CreditPaymentModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Delegates to the static method so the module result is null-checked on each request.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * Overload for javax.inject providers. It wraps the argument as a Dagger Provider before
   * constructing the same factory type.
   */
  public static CreditPaymentModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CreditPaymentModule_Companion_ProvideOtpDialogFactory(Providers.<OtpVerificationApi>asDaggerProvider(otpVerificationApiProvider));
  }

  public static CreditPaymentModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CreditPaymentModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException when the module returns null
   * instead of passing null on to the caller.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(CreditPaymentModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
