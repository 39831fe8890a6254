/*
 * Injects two fields into a MobilePaymentFragment: a ViewModelFactory that is resolved
 * immediately, and an OtpDialog provider that is handed over unresolved. The view model factory is
 * fixed at injection. Because the fragment receives the provider itself, each get call it makes on
 * otpDialog can yield a separate dialog, depending on the provider's scope. The create overloads
 * accept javax.inject or Dagger providers and store Dagger ones.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobilePaymentFragment_MembersInjector implements MembersInjector<MobilePaymentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public MobilePaymentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<MobilePaymentFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new MobilePaymentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<MobilePaymentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    return new MobilePaymentFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(MobilePaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider object, not a dialog. This works because the Dagger Provider held here
    // is accepted where injectOtpDialog expects a javax.inject.Provider.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_mobile_payment.ui.MobilePaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(MobilePaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_mobile_payment.ui.MobilePaymentFragment.otpDialog")
  public static void injectOtpDialog(MobilePaymentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field holds a provider, so the fragment decides when dialogs are obtained.
    instance.otpDialog = otpDialog;
  }
}
