/*
 * Sets the two injected fields of a StandardPaymentByAccrualsFragment. A component builds the
 * injector with one of the create overloads and then calls injectMembers on each fragment. The OTP
 * dialog field receives the provider itself, so the fragment obtains a dialog only when it asks
 * for one. The view-model factory is taken from its provider once, at injection time. The static
 * inject methods let a component set a single field without building an injector.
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
public final class StandardPaymentByAccrualsFragment_MembersInjector implements MembersInjector<StandardPaymentByAccrualsFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StandardPaymentByAccrualsFragment_MembersInjector(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StandardPaymentByAccrualsFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StandardPaymentByAccrualsFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StandardPaymentByAccrualsFragment instance) {
    // Hands over the provider rather than a dialog, so no OtpDialog is created during injection.
    injectOtpDialog(instance, otpDialogProvider);
    // Calls get now, so a fragment injected twice may hold different factories if the provider
    // does not cache.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentByAccrualsFragment.otpDialog")
  public static void injectOtpDialog(StandardPaymentByAccrualsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Writes the field directly, so the field must be visible from this package.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentByAccrualsFragment.viewModelFactory")
  public static void injectViewModelFactory(StandardPaymentByAccrualsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Converts both javax.inject providers with Providers.asDaggerProvider before delegating to the
   * constructor.
   */
  public static MembersInjector<StandardPaymentByAccrualsFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StandardPaymentByAccrualsFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
