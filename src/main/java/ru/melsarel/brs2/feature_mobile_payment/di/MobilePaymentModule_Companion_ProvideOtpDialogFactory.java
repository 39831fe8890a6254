/*
 * Supplies OtpDialog objects to the Dagger graph. Each get() resolves an OtpVerificationApi and
 * passes it to MobilePaymentModule.Companion.provideOtpDialog. The factory is built through one of
 * two create overloads, and provideOtpDialog can also be called directly by a caller that already
 * holds an API instance.
 */
package ru.melsarel.brs2.feature_mobile_payment.di;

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
public final class MobilePaymentModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Queried again on each get(), so any sharing of the API instance comes from this provider and
  // not from the factory.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public MobilePaymentModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static MobilePaymentModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Adapts a plain javax.inject provider, while the other overload stores Dagger's Provider as
    // it is.
    return new MobilePaymentModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static MobilePaymentModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new MobilePaymentModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Rejects a null dialog from the module method by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobilePaymentModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
