/*
 * Adapts IssueVirtualCardModule.Companion.provideOtpDialog to a Dagger Factory. Each get fetches
 * an OtpVerificationApi from the stored provider and passes it to the module method, rejecting a
 * null result. Nothing is cached, so every get calls the module again. The component hands this
 * factory to fragments as their dialog provider, and the static provideOtpDialog can be called
 * directly without a factory.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di;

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
public final class IssueVirtualCardModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public IssueVirtualCardModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    // The OtpVerificationApi is looked up again on every call, not kept from construction.
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  public static IssueVirtualCardModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new IssueVirtualCardModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  /**
   * Overload for javax.inject providers, wrapped with Providers.asDaggerProvider before storing.
   */
  public static IssueVirtualCardModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new IssueVirtualCardModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Throws a NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(IssueVirtualCardModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
