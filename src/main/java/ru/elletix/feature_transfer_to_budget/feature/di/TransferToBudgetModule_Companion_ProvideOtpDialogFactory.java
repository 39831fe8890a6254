/*
 * Builds OtpDialog objects for injection by delegating to
 * TransferToBudgetModule.Companion.provideOtpDialog. Each get() resolves an OtpVerificationApi
 * from the stored provider and passes it to the static provideOtpDialog. That method returns the
 * dialog only after a null check. Callers obtain the factory through one of two create overloads,
 * which differ only in whether the provider is a javax.inject one that must be adapted first.
 */
package ru.elletix.feature_transfer_to_budget.feature.di;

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
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class TransferToBudgetModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Only the provider is stored, so each get() resolves an OtpVerificationApi again, and this
  // factory keeps no dialog between calls.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TransferToBudgetModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static TransferToBudgetModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferToBudgetModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static TransferToBudgetModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferToBudgetModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null OtpDialog never reaches the caller.
    return Preconditions.checkNotNullFromProvides(TransferToBudgetModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
