/*
 * Adapts FullRepaymentModule.Companion.provideOtpDialog to Dagger's Factory interface. get()
 * resolves an OtpVerificationApi from the wrapped provider and passes it to the module method, so
 * the module method runs on every call. Callers who already hold an api can use the static
 * provideOtpDialog directly.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di;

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
public final class FullRepaymentModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Resolved lazily on each get(), not when the factory is constructed.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public FullRepaymentModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static FullRepaymentModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new FullRepaymentModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // Overload for javax.inject providers, which wraps the argument with Providers.asDaggerProvider
  // so both kinds build the same factory.
  public static FullRepaymentModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new FullRepaymentModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null dialog.
    return Preconditions.checkNotNullFromProvides(FullRepaymentModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
