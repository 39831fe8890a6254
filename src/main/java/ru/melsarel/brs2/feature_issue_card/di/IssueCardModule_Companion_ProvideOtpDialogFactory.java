/*
 * Dagger factory that supplies OtpDialog. Each get() takes OtpVerificationApi from the stored
 * provider, passes it to IssueCardModule.Companion.provideOtpDialog and checks the result for
 * null.
 */
package ru.melsarel.brs2.feature_issue_card.di;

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
public final class IssueCardModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  /**
   * Supplies the OTP verification API and is queried on every get().
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public IssueCardModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  /**
   * No caching: every call asks the provider and runs the module method again, so whether the
   * dialog is shared depends on what the module returns.
   */
  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so that both create overloads
   * produce the same factory type.
   */
  public static IssueCardModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new IssueCardModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static IssueCardModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new IssueCardModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * Static hook for generated components. A null dialog from the module triggers
   * NullPointerException.
   */
  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    return Preconditions.checkNotNullFromProvides(IssueCardModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
