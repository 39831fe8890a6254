/*
 * Injects StandardPaymentFragment in the same way. injectMembers stores the OTP dialog provider as
 * it is, so each request for a dialog goes back to that provider, and it fetches the
 * ViewModelProvider.Factory once so the fragment keeps that single instance. Callers pick the
 * create overload that matches their provider type; both end in the constructor with Dagger
 * providers.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.ui;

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
public final class StandardPaymentFragment_MembersInjector implements MembersInjector<StandardPaymentFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StandardPaymentFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StandardPaymentFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StandardPaymentFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StandardPaymentFragment instance) {
    // Only the provider reference is stored; whether dialogs are shared or new depends on that
    // provider.
    injectOtpDialog(instance, otpDialogProvider);
    // The factory is resolved here, once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentFragment.otpDialog")
  public static void injectOtpDialog(StandardPaymentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(StandardPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, with no null check on the factory passed in.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Adapter overload for javax.inject providers; the other create takes Dagger providers directly.
   */
  public static MembersInjector<StandardPaymentFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StandardPaymentFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
