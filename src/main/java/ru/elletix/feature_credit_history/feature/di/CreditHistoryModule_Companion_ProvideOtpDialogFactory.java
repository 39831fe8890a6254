/*
 * Dagger factory that supplies an OtpDialog. get() obtains an OtpVerificationApi from its provider
 * and delegates to CreditHistoryModule.Companion.provideOtpDialog. Nothing is cached in this
 * class, so every get() call queries the provider and invokes the module method again.
 */
package ru.elletix.feature_credit_history.feature.di;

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
public final class CreditHistoryModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public CreditHistoryModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // The dependency is resolved at call time rather than at construction, so building the factory
    // does not create the API.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static CreditHistoryModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the other overload takes a
    // Dagger provider as is.
    return new CreditHistoryModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static CreditHistoryModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CreditHistoryModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // The static form lets callers that already hold the API get a dialog directly. A null from
    // the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CreditHistoryModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
