/*
 * Supplies an OtpDialog by passing an OtpVerificationApi from the stored provider to
 * TransferAbroadByRequisitesModule.Companion.provideOtpDialog. Nothing is cached: each get()
 * fetches the API and calls the module anew, so the fragment's provider can yield a new dialog
 * every time. A null result from the module throws NullPointerException. The two create overloads
 * differ only in whether the incoming provider must first be adapted.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di;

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
public final class TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  // Takes a javax.inject.Provider and adapts it with Providers.asDaggerProvider before storing it.
  public static TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferAbroadByRequisitesModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // Static, so it can be called with an OtpVerificationApi in hand without a factory. A null
  // dialog from the module is rejected here.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(TransferAbroadByRequisitesModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
