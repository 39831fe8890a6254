/*
 * Supplies OtpDialog instances to the graph by taking an OtpVerificationApi from its provider on
 * each get and passing it to the companion's provideOtpDialog. create accepts either a Dagger or a
 * javax.inject provider and adapts the latter. The static provideOtpDialog rejects a null result
 * from the module method.
 */
package ru.melsarel.brs2.feature_product_operations.di;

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
public final class OperationsModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public OperationsModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Nothing is cached here: each call fetches the API and builds a new dialog.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static OperationsModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new OperationsModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OperationsModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new OperationsModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OperationsModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
