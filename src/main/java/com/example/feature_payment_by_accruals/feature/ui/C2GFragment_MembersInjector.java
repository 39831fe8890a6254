/*
 * Sets the viewModelFactory and otpDialog fields on an existing C2GFragment. injectMembers fetches
 * one ViewModelProvider.Factory from its provider, then hands over the OtpDialog provider without
 * calling it, so the fragment can request a dialog when it needs one. Either create overload
 * yields the same injector; the javax.inject one first converts its arguments with
 * Providers.asDaggerProvider.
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
public final class C2GFragment_MembersInjector implements MembersInjector<C2GFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public C2GFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<C2GFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new C2GFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<C2GFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new C2GFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(C2GFragment instance) {
    // Runs once per injection; calling injectMembers again on the same fragment replaces the
    // factory with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("com.example.feature_payment_by_accruals.feature.ui.C2GFragment.otpDialog")
  public static void injectOtpDialog(C2GFragment instance,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    instance.otpDialog = otpDialogProvider;
  }

  @InjectedFieldSignature("com.example.feature_payment_by_accruals.feature.ui.C2GFragment.viewModelFactory")
  public static void injectViewModelFactory(C2GFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so both target fields must be accessible from this package rather than
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
