/*
 * Supplies an OtpDialog by taking an OtpVerificationApi from its provider on every get and passing
 * it to TransferAbroadSbpModule.Companion.provideOtpDialog. Since get is not cached, a holder of
 * this factory receives the result of a new module call each time. The two create overloads let a
 * javax.inject.Provider stand in for a Dagger Provider by converting it first.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di;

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
public final class TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // The api is fetched at call time, not at construction, so the provider's own caching rule
    // decides which api instance is used.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Wrapped into a Dagger Provider so the single constructor and field type serve both
    // overloads.
    return new TransferAbroadSbpModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null dialog from the module method fails here instead of being handed to the fragment.
    return Preconditions.checkNotNullFromProvides(TransferAbroadSbpModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
