/*
 * Fills the two dependency fields of a NewPinCodeFragment from providers kept since construction.
 * injectMembers wraps the view-model factory provider in DoubleCheck.lazy, so the fragment gets a
 * Lazy that asks the provider only on its first get and returns that same factory afterwards. The
 * OTP dialog provider is handed over as it is, so the fragment decides when to request a dialog.
 * The two create overloads differ only in whether they take Dagger's Provider type or
 * javax.inject.Provider, which they adapt first.
 */
package ru.melsarel.brs2.feature_card_info.ui.pin;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_card_info.presenter.NewPinCodeViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class NewPinCodeFragment_MembersInjector implements MembersInjector<NewPinCodeFragment> {
  private final Provider<NewPinCodeViewModel.Factory> newPinCodeViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public NewPinCodeFragment_MembersInjector(
      Provider<NewPinCodeViewModel.Factory> newPinCodeViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.newPinCodeViewModelFactoryProvider = newPinCodeViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<NewPinCodeFragment> create(
      Provider<NewPinCodeViewModel.Factory> newPinCodeViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new NewPinCodeFragment_MembersInjector(newPinCodeViewModelFactoryProvider, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.pin.NewPinCodeFragment.newPinCodeViewModelFactory")
  public static void injectNewPinCodeViewModelFactory(NewPinCodeFragment instance,
      Lazy<NewPinCodeViewModel.Factory> newPinCodeViewModelFactory) {
    instance.newPinCodeViewModelFactory = newPinCodeViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.pin.NewPinCodeFragment.otpDialog")
  public static void injectOtpDialog(NewPinCodeFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  // Adapts each javax.inject provider to Dagger's Provider type before calling the constructor, so
  // both provider kinds end in the same injector.
  public static MembersInjector<NewPinCodeFragment> create(
      javax.inject.Provider<NewPinCodeViewModel.Factory> newPinCodeViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new NewPinCodeFragment_MembersInjector(Providers.asDaggerProvider(newPinCodeViewModelFactoryProvider),
        Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(NewPinCodeFragment instance) {
    // A new Lazy is built on every call, so each fragment instance caches its own factory. The
    // factory provider itself is not queried during injection.
    injectNewPinCodeViewModelFactory(instance, DoubleCheck.lazy(newPinCodeViewModelFactoryProvider));
    injectOtpDialog(instance, otpDialogProvider);
  }
}
