/*
 * Adapts the module's provideOtpDialog into a Dagger Factory over a provider of
 * OtpVerificationApi. Each get() fetches the API and calls the module method, with no caching in
 * between. The create overloads accept either a javax.inject or a Dagger provider, and the static
 * provideOtpDialog applies the module method plus a null check for direct callers.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di;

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
public final class TransferByPhoneModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TransferByPhoneModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // A new OtpVerificationApi lookup and module call happen on every request, so a fragment
    // holding this factory's provider gets a fresh call each time it asks.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static TransferByPhoneModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // The javax.inject provider is wrapped into Dagger's Provider type before it is stored.
    return new TransferByPhoneModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static TransferByPhoneModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferByPhoneModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(TransferByPhoneModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
