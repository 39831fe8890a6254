/*
 * Supplies an OtpDialog to Dagger. It resolves an OtpVerificationApi from the stored provider and
 * passes it to CreditDetailBindModule.Companion.provideOtpDialog. Nothing is cached here, so each
 * get() looks up the API again and runs the module method again. The two create overloads accept
 * either provider type and end at the same constructor.
 */
package ru.melsarel.brs2.feature_credit_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreditDetailBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public CreditDetailBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Resolves the API on every call, so the scoping of the injected provider decides whether the
    // same API instance is reused.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static CreditDetailBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CreditDetailBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static CreditDetailBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CreditDetailBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null dialog.
    return Preconditions.checkNotNullFromProvides(CreditDetailBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
