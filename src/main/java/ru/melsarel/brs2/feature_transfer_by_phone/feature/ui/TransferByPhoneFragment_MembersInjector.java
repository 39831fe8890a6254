/*
 * Fills TransferByPhoneFragment's two injected fields during Dagger members injection: a
 * ViewModelProvider.Factory and a source of OtpDialog objects. injectMembers resolves the view
 * model factory at once but stores the OtpDialog provider itself. The fragment therefore gets a
 * dialog only when it calls get() on that field, and whether it receives a new one each time
 * depends on the provider's binding. Both static inject methods write package-visible fields
 * directly, and the create overloads differ only in wrapping javax.inject providers.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferByPhoneFragment_MembersInjector implements MembersInjector<TransferByPhoneFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public TransferByPhoneFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<TransferByPhoneFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new TransferByPhoneFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<TransferByPhoneFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new TransferByPhoneFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(TransferByPhoneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider is passed unresolved; it is accepted where a javax.inject.Provider is expected,
    // so no wrapping is needed here.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.TransferByPhoneFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferByPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.TransferByPhoneFragment.otpDialog")
  public static void injectOtpDialog(TransferByPhoneFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
