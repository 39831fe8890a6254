/*
 * Fills the injected fields of an AccrualByPaymentTransferToBudgetFragment that already exists.
 * injectMembers resolves the ViewModel factory to a single instance right away but stores the
 * OtpDialog provider as is, so the fragment can ask for a dialog later. The create overloads
 * differ only in whether javax.inject providers must first be wrapped into Dagger ones.
 */
package com.example.feature_payment_by_accruals.feature.ui;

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
public final class AccrualByPaymentTransferToBudgetFragment_MembersInjector implements MembersInjector<AccrualByPaymentTransferToBudgetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public AccrualByPaymentTransferToBudgetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<AccrualByPaymentTransferToBudgetFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider so the constructor only
    // ever sees Dagger provider types.
    return new AccrualByPaymentTransferToBudgetFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<AccrualByPaymentTransferToBudgetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new AccrualByPaymentTransferToBudgetFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(AccrualByPaymentTransferToBudgetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider itself rather than calling get(), because the fragment's otpDialog field
    // has a Provider type and decides when to obtain a dialog.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("com.example.feature_payment_by_accruals.feature.ui.AccrualByPaymentTransferToBudgetFragment.otpDialog")
  public static void injectOtpDialog(AccrualByPaymentTransferToBudgetFragment instance,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Assigns the field directly, which requires otpDialog to be visible from this package rather
    // than private.
    instance.otpDialog = otpDialogProvider;
  }

  @InjectedFieldSignature("com.example.feature_payment_by_accruals.feature.ui.AccrualByPaymentTransferToBudgetFragment.viewModelFactory")
  public static void injectViewModelFactory(AccrualByPaymentTransferToBudgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
