/*
 * Sets the two injected fields of an InstallmentCancellationFragment, otpDialog and
 * viewModelFactory. injectMembers passes the OtpDialog provider itself rather than a value from
 * it, so the fragment can ask for a dialog later and as often as it needs, whereas the ViewModel
 * factory is read once at injection time. Both providers are fixed at construction, and the static
 * inject methods write the fields directly so they can also be called on their own.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation;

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
public final class InstallmentCancellationFragment_MembersInjector implements MembersInjector<InstallmentCancellationFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstallmentCancellationFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstallmentCancellationFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallmentCancellationFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<InstallmentCancellationFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallmentCancellationFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallmentCancellationFragment instance) {
    // The provider object is stored, not called; passing it where a javax.inject.Provider is
    // expected compiles only because the Dagger Provider type is a subtype of it.
    injectOtpDialog(instance, otpDialogProvider);
    // Unlike the line above, this calls get(), so the fragment receives a concrete factory rather
    // than a way to obtain one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation.InstallmentCancellationFragment.otpDialog")
  public static void injectOtpDialog(InstallmentCancellationFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Each later get() the fragment makes on this provider yields whatever the OtpDialog binding
    // supplies at that moment.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation.InstallmentCancellationFragment.viewModelFactory")
  public static void injectViewModelFactory(InstallmentCancellationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
