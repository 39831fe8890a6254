/*
 * Supplies OtpDialog by taking an OtpVerificationApi from the given provider and passing it to
 * StandardPaymentModule.Companion.provideOtpDialog. No result is kept, so every get, including
 * each one made through the provider injected into fragments, calls the module method again.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di;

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
public final class StandardPaymentModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  /**
   * Queried anew on each get, never read in the constructor.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public StandardPaymentModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider; the overload
   * below skips the wrapping for Dagger providers.
   */
  public static StandardPaymentModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new StandardPaymentModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static StandardPaymentModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new StandardPaymentModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * Callable without a factory instance; a null OtpDialog from the module throws
   * NullPointerException here rather than reaching a fragment.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(StandardPaymentModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
