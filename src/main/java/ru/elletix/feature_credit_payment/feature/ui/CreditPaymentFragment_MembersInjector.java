/*
 * Injects two fields into a CreditPaymentFragment. The OTP dialog field receives its provider
 * object unresolved, so no dialog is created during injection. The view-model factory field
 * receives one concrete factory, taken from its provider at the moment of injection. Either create
 * overload builds the injector, injectMembers runs both field setters, and those static setters
 * can also be called on their own.
 */
package ru.elletix.feature_credit_payment.feature.ui;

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
public final class CreditPaymentFragment_MembersInjector implements MembersInjector<CreditPaymentFragment> {
  /**
   * Stored and later handed to the fragment as-is, so resolving an OtpDialog is left to the
   * fragment.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditPaymentFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditPaymentFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditPaymentFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditPaymentFragment instance) {
    // The provider itself is assigned, so creating the dialog is deferred until the fragment calls
    // get on it.
    injectOtpDialog(instance, otpDialogProvider);
    // get runs here, once per injectMembers call, so the fragment holds a ready factory rather
    // than a provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a caller can set this single field without building an injector instance.
   */
  @InjectedFieldSignature("ru.elletix.feature_credit_payment.feature.ui.CreditPaymentFragment.otpDialog")
  public static void injectOtpDialog(CreditPaymentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.elletix.feature_credit_payment.feature.ui.CreditPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider so that the single constructor, which takes dagger.internal
   * providers, can be reused.
   */
  public static MembersInjector<CreditPaymentFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditPaymentFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
