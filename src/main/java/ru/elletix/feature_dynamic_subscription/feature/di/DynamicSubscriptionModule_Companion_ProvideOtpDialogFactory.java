/*
 * Supplies OtpDialog objects to Dagger on demand. Each get() pulls an OtpVerificationApi from the
 * stored provider, passes it to DynamicSubscriptionModule.Companion.provideOtpDialog, and rejects
 * a null result. Two create overloads accept either a javax.inject or a Dagger provider and
 * convert the former. The static provideOtpDialog does the same work without a factory instance.
 */
package ru.elletix.feature_dynamic_subscription.feature.di;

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
public final class DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Source of the OtpVerificationApi argument; it is read on every get() and never stored.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Nothing is cached here, so each call repeats both the provider lookup and the module call.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new DynamicSubscriptionModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null dialog.
    return Preconditions.checkNotNullFromProvides(DynamicSubscriptionModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
