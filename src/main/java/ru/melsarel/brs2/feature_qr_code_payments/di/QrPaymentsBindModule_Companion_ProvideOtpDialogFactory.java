/*
 * Dagger factory that builds an OtpDialog from an OtpVerificationApi through the module's
 * companion function. Each get() asks the wrapped provider for the API and then builds a new
 * dialog, with no instance kept. The component passes this factory to the QrPayments and
 * foreign-purchase fragments, so both use the same creation path.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

/**
 * Empty metadata marks the dialog binding as unscoped and unqualified, which is why no instance is
 * reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaymentsBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public QrPaymentsBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Both steps run on every call: a new API lookup, then a new dialog.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static QrPaymentsBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new QrPaymentsBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * The javax.inject overload wraps its argument with Providers.asDaggerProvider and otherwise
   * behaves like the other create.
   */
  public static QrPaymentsBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new QrPaymentsBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null from provideOtpDialog is turned into a NullPointerException, so injected fragments
    // never receive a null dialog.
    return Preconditions.checkNotNullFromProvides(QrPaymentsBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
