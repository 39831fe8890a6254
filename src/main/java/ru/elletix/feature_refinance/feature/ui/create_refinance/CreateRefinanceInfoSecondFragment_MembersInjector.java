/*
 * Fills three fields of a CreateRefinanceInfoSecondFragment: a view-model factory, a source of OTP
 * dialogs and an NFC reader. The injector holds one provider per field, and injectMembers sets
 * them in the order factory, dialog, reader. The factory and the reader are resolved once per
 * injection. The dialog field instead receives the provider itself, so the fragment gets OtpDialog
 * objects only when it later calls get(). The static inject methods let other code set one field
 * without building an injector.
 */
package ru.elletix.feature_refinance.feature.ui.create_refinance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.core_nfc_api.NfcReader;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateRefinanceInfoSecondFragment_MembersInjector implements MembersInjector<CreateRefinanceInfoSecondFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<NfcReader> nfcReaderProvider;

  public CreateRefinanceInfoSecondFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider, Provider<NfcReader> nfcReaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
    this.nfcReaderProvider = nfcReaderProvider;
  }

  public static MembersInjector<CreateRefinanceInfoSecondFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider, Provider<NfcReader> nfcReaderProvider) {
    return new CreateRefinanceInfoSecondFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider, nfcReaderProvider);
  }

  public static MembersInjector<CreateRefinanceInfoSecondFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<NfcReader> nfcReaderProvider) {
    // Wraps each javax.inject provider separately, so the constructor only ever stores Dagger
    // providers.
    return new CreateRefinanceInfoSecondFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(nfcReaderProvider));
  }

  @Override
  public void injectMembers(CreateRefinanceInfoSecondFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider object, not a value, so no OtpDialog is created during injection.
    injectOtpDialog(instance, otpDialogProvider);
    // If an earlier get() throws, this line never runs and nfcReader stays unset.
    injectNfcReader(instance, nfcReaderProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateRefinanceInfoSecondFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment.otpDialog")
  public static void injectOtpDialog(CreateRefinanceInfoSecondFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment.nfcReader")
  public static void injectNfcReader(CreateRefinanceInfoSecondFragment instance,
      NfcReader nfcReader) {
    instance.nfcReader = nfcReader;
  }
}
