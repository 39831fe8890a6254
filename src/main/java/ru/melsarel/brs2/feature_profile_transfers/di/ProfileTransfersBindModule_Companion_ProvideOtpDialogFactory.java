/*
 * Supplies OtpDialog for the graph: each get() fetches an OtpVerificationApi from its provider and
 * asks the module's provideOtpDialog for a dialog, keeping nothing between calls. The javax.inject
 * overload of create adapts its argument with Providers.asDaggerProvider; the Dagger overload
 * stores its argument directly, and the component's call matches that one. Fragments receive this
 * factory as a provider, so every get() they make yields a new module call.
 */
package ru.melsarel.brs2.feature_profile_transfers.di;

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
public final class ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Fetching happens inside get(), so creating the factory never touches the OTP verification
    // dependency.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new ProfileTransfersBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null from the module's provideOtpDialog throws NullPointerException here instead of
    // reaching a fragment.
    return Preconditions.checkNotNullFromProvides(ProfileTransfersBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
