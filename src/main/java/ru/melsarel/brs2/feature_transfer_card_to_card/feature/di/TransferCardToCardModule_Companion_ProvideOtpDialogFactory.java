/*
 * Supplies an OtpDialog by passing the OtpVerificationApi from the wrapped provider to the module
 * companion's provideOtpDialog. Nothing is cached, so each get produces whatever the module
 * returns for the current API. The component hands this factory itself to the fragment, which can
 * request dialogs on demand. A null dialog throws NullPointerException. The two create overloads
 * accept either a javax.inject or a Dagger Provider.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di;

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
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferCardToCardModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TransferCardToCardModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // The OTP verification API is read on each call, so it reaches the dependencies every time.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static TransferCardToCardModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // The javax.inject provider is adapted so that it can be stored in the Dagger Provider field.
    return new TransferCardToCardModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static TransferCardToCardModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferCardToCardModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Rejects a null dialog from the module with NullPointerException instead of passing it to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(TransferCardToCardModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
