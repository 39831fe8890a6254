/*
 * Supplies the OtpDialog binding for the card block graph by handing an OtpVerificationApi to the
 * companion method of CardBlockBindModule. The factory keeps only a provider of that API and pulls
 * from it on each get, so whether the API instance is shared depends on that provider, not on this
 * class.
 */
package ru.melsarel.brs2.feature_card_block.di;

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
public final class CardBlockBindModule_Companion_ProvideOtpDialogFactory implements Factory<OtpDialog> {
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public CardBlockBindModule_Companion_ProvideOtpDialogFactory(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public OtpDialog get() {
    return provideOtpDialog(otpVerificationApiProvider.get());
  }

  /**
   * Wraps a javax.inject provider in Dagger's Provider type so callers holding either interface
   * can build this factory; the overload below stores a Dagger provider unchanged.
   */
  public static CardBlockBindModule_Companion_ProvideOtpDialogFactory create(
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CardBlockBindModule_Companion_ProvideOtpDialogFactory(Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static CardBlockBindModule_Companion_ProvideOtpDialogFactory create(
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new CardBlockBindModule_Companion_ProvideOtpDialogFactory(otpVerificationApiProvider);
  }

  public static OtpDialog provideOtpDialog(OtpVerificationApi otpVerificationApi) {
    // Throws if the module method returns null, because the binding must yield a non-null
    // OtpDialog.
    return Preconditions.checkNotNullFromProvides(CardBlockBindModule.Companion.provideOtpDialog(otpVerificationApi));
  }
}
