/*
 * Fills the injected fields of a TransferCardToCardFragment: an OTP dialog provider, a
 * ViewModelProvider.Factory and an NfcReader. injectMembers runs the three static setters in a
 * fixed order. A component that wires the fragment itself can also call those setters directly.
 * The two create overloads differ only in whether the javax.inject providers must be wrapped
 * first.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@DaggerGenerated
@QualifierMetadata
public final class TransferCardToCardFragment_MembersInjector implements MembersInjector<TransferCardToCardFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NfcReader> nfcReaderProvider;

  public TransferCardToCardFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NfcReader> nfcReaderProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcReaderProvider = nfcReaderProvider;
  }

  /**
   * Both overloads only store the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<TransferCardToCardFragment> create(
      Provider<OtpDialog> otpDialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NfcReader> nfcReaderProvider) {
    return new TransferCardToCardFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider, nfcReaderProvider);
  }

  public static MembersInjector<TransferCardToCardFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<NfcReader> nfcReaderProvider) {
    return new TransferCardToCardFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(nfcReaderProvider));
  }

  @Override
  public void injectMembers(TransferCardToCardFragment instance) {
    // The OTP dialog field receives the provider itself rather than a resolved value, so the
    // fragment can ask for a dialog later, and more than once. The other two fields are resolved
    // here, once per injection.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcReader(instance, nfcReaderProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The assignment below writes that
   * field directly, so the field must be visible from this package and must not be private.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment.otpDialog")
  public static void injectOtpDialog(TransferCardToCardFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferCardToCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_card_to_card.feature.ui.TransferCardToCardFragment.nfcReader")
  public static void injectNfcReader(TransferCardToCardFragment instance, NfcReader nfcReader) {
    instance.nfcReader = nfcReader;
  }
}
