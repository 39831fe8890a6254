/*
 * A Dagger factory that yields an OtpDialog. Each get takes an OtpVerificationApi from the stored
 * provider and passes it to the companion module's provideOtpDialog. This class does no caching,
 * so every get repeats both calls.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di;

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
public final class ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  /**
   * The source of the API that each OtpDialog is built from. It is queried on every get.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * An overload for javax.inject providers, adapted by Providers.asDaggerProvider so that both
   * overloads store the same Provider type.
   */
  public static ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new ClientInfoConfirmationModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * A static path for callers that already hold the API. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so get never hands out null.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(ClientInfoConfirmationModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
