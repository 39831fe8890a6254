/*
 * Supplies an OtpDialog on demand by taking an OtpVerificationApi from its provider and passing it
 * to the companion provideOtpDialog method of AddDocumentsForCreditModule. Nothing is cached here,
 * so each get call asks the provider again and runs the module method again. A null result from
 * the module method is rejected before it is returned.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Read only inside get, never at construction, so the OtpVerificationApi is resolved lazily on
  // each request.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  // Wraps a javax.inject provider into Dagger's own Provider type so both provider kinds reach the
  // same constructor.
  public static AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new AddDocumentsForCreditModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws when the module method returns null rather than handing a
    // null dialog to callers.
    return Preconditions.checkNotNullFromProvides(AddDocumentsForCreditModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
