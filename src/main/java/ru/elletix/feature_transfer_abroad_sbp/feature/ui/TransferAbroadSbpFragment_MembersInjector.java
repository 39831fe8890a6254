/*
 * Fills the injectable fields of an already created TransferAbroadSbpFragment. The injector holds
 * two providers; injectMembers resolves the ViewModelProvider.Factory immediately and stores it,
 * but stores the OtpDialog provider itself, so the fragment obtains an OtpDialog only when it
 * calls get(). The static inject methods write straight into the fragment's fields, so those
 * fields cannot be private.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@DaggerGenerated
@QualifierMetadata
public final class TransferAbroadSbpFragment_MembersInjector implements MembersInjector<TransferAbroadSbpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Never resolved here; the provider object itself is what the fragment receives.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  public TransferAbroadSbpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<TransferAbroadSbpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new TransferAbroadSbpFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<TransferAbroadSbpFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new TransferAbroadSbpFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(TransferAbroadSbpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider, not otpDialogProvider.get(), because the fragment's field has type
    // javax.inject.Provider<OtpDialog>; a Dagger Provider fits there since it extends that
    // interface.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.elletix.feature_transfer_abroad_sbp.feature.ui.TransferAbroadSbpFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferAbroadSbpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, so calling injectMembers twice simply replaces the factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.elletix.feature_transfer_abroad_sbp.feature.ui.TransferAbroadSbpFragment.otpDialog")
  public static void injectOtpDialog(TransferAbroadSbpFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
