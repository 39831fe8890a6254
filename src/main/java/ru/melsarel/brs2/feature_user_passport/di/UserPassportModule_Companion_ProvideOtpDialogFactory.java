/*
 * Turns an OtpVerificationApi provider into OtpDialog instances by calling UserPassportModule's
 * companion provideOtpDialog method. Each get pulls a new OtpVerificationApi from the provider and
 * builds a new dialog, with no caching, and a null result from the module method throws.
 */
package ru.melsarel.brs2.feature_user_passport.di;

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
public final class UserPassportModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public UserPassportModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static UserPassportModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new UserPassportModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * Adapts a javax.inject provider, so callers holding either provider type reach the same
   * constructor.
   */
  public static UserPassportModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new UserPassportModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  /**
   * Static path used when an OtpVerificationApi is already in hand; it skips the provider
   * entirely.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(UserPassportModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
