/*
 * Supplies an OtpDialog to the Dagger graph. Either create overload wraps a provider of
 * OtpVerificationApi into this factory, and get() asks that provider for the api and hands it to
 * the static provideOtpDialog. That method forwards to the module companion and rejects a null
 * result. The factory keeps no instance itself, so each get() repeats the lookup and the companion
 * call.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di;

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
public final class TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Read only inside get(), so the api is not resolved when the factory is built.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Providers.asDaggerProvider adapts a javax.inject.Provider to Dagger's Provider type, so both
    // overloads end in the same constructor.
    return new TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory(Providers.<OtpVerificationApi>asDaggerProvider(otpVerificationApiProvider));
  }

  public static TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferToJuridicalPersonModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // callers never see a null OtpDialog.
    return Preconditions.checkNotNullFromProvides(TransferToJuridicalPersonModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
