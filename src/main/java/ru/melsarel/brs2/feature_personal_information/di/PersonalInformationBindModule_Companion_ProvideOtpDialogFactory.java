/*
 * Supplies OtpDialog objects by fetching an OtpVerificationApi from a provider and passing it to
 * the module's companion provideOtpDialog, rejecting a null result. Nothing is cached: each get()
 * fetches the API again and makes a new call.
 */
package ru.melsarel.brs2.feature_personal_information.di;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PersonalInformationBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  // Read on every get(); the factory holds the provider, not an API instance.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public PersonalInformationBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static PersonalInformationBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new PersonalInformationBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  // Overload for javax.inject providers. It adapts the argument with Providers.asDaggerProvider,
  // so both overloads yield the same factory type.
  public static PersonalInformationBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new PersonalInformationBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  // Static so that callers already holding an API can produce a dialog without a factory; throws
  // NullPointerException if the module method returns null.
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(PersonalInformationBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
