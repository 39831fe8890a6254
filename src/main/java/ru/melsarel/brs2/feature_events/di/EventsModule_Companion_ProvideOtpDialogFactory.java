/*
 * Supplies OtpDialog instances by calling the companion provideOtpDialog of EventsModule with an
 * OtpVerificationApi taken from a provider. get resolves the API again on each call and passes it
 * to the static provideOtpDialog, which rejects a null result.
 */
package ru.melsarel.brs2.feature_events.di;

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
public final class EventsModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public EventsModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * The two create overloads accept a Dagger Provider or a javax.inject Provider; the second is
   * adapted with Providers.asDaggerProvider, so the constructor sees only one type.
   */
  public static EventsModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new EventsModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static EventsModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new EventsModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  /**
   * Throws NullPointerException if the module method returns null, so get never yields null.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(EventsModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
