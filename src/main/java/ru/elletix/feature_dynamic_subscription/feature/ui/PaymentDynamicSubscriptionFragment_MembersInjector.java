/*
 * Injects two fields of a PaymentDynamicSubscriptionFragment, otpDialog and viewModelFactory. The
 * injector holds a Dagger Provider for each, and the javax.inject create overload adapts both with
 * Providers.asDaggerProvider. injectMembers sets otpDialog first and viewModelFactory second,
 * through static helpers that write the fields directly. The two fields differ in kind:
 * viewModelFactory receives a resolved factory, while otpDialog receives the provider itself, so
 * the fragment obtains dialogs later by calling get.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDynamicSubscriptionFragment_MembersInjector implements MembersInjector<PaymentDynamicSubscriptionFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentDynamicSubscriptionFragment_MembersInjector(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDynamicSubscriptionFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentDynamicSubscriptionFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<PaymentDynamicSubscriptionFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentDynamicSubscriptionFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(PaymentDynamicSubscriptionFragment instance) {
    // Passes the provider, not a dialog, so no OtpDialog is created here; each later get made by
    // the fragment goes back to this provider.
    injectOtpDialog(instance, otpDialogProvider);
    // Unlike otpDialog, the factory is resolved now with get and stored as a plain object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_dynamic_subscription.feature.ui.PaymentDynamicSubscriptionFragment.otpDialog")
  public static void injectOtpDialog(PaymentDynamicSubscriptionFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.elletix.feature_dynamic_subscription.feature.ui.PaymentDynamicSubscriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentDynamicSubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
