/*
 * Dagger factory that produces an OtpDialog. Its get() pulls an OtpVerificationApi from the stored
 * provider, passes it to DepositInfoBindModule.Companion.provideOtpDialog, and rejects a null
 * result. The component caches this factory with DoubleCheck and gives the cached provider to the
 * settings, withdrawal and account-change fragments.
 */
package ru.melsarel.brs2.feature_deposit_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

@ScopeMetadata("ru.melsarel.brs2.feature_deposit_info.di.DepositInfoScope")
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
public final class DepositInfoBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Queried on each get(), so a new OtpVerificationApi lookup happens on every uncached call.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public DepositInfoBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // Does no caching here; repeated calls go back to the module method each time.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  // This overload wraps a javax.inject.Provider via Providers.asDaggerProvider. The other overload
  // takes a dagger.internal.Provider directly, and the component uses that one.
  public static DepositInfoBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new DepositInfoBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static DepositInfoBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new DepositInfoBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(DepositInfoBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
