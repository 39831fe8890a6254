/*
 * Supplies an OtpDialog to Dagger. get() asks the held OtpVerificationApi provider for its value
 * and hands it to RefinanceModule.Companion.provideOtpDialog. The static provideOtpDialog runs
 * that same step for callers that already hold an OtpVerificationApi and have no provider.
 */
package ru.elletix.feature_refinance.feature.di;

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
public final class RefinanceModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  /**
   * Set once in the constructor and read on every get() call.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public RefinanceModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Resolves the API again on each call; this class keeps no cached dialog.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static RefinanceModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads end in
    // the same constructor.
    return new RefinanceModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static RefinanceModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new RefinanceModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // If the module method returns null, Dagger's check throws a NullPointerException here instead
    // of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(RefinanceModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
