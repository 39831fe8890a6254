/*
 * Injects a DepositSettingsFragment with a ViewModelFactory and with a source of OtpDialog
 * objects. The two fields are treated differently: the view model factory is resolved during
 * injectMembers and stored as a value, while the OTP dialog field receives the provider itself, so
 * the fragment gets dialogs later by calling get on it. The inject helpers are public and static,
 * so the assignments can be made without an injector instance.
 */
package ru.melsarel.brs2.feature_deposit_info.ui;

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
public final class DepositSettingsFragment_MembersInjector implements MembersInjector<DepositSettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public DepositSettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<DepositSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    return new DepositSettingsFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<DepositSettingsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Wrapping turns plain javax.inject providers into the dagger.internal type that the
    // constructor and fields require.
    return new DepositSettingsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(DepositSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // No OtpDialog is built at injection time, and each later get on the stored provider may yield
    // a new dialog, depending on its binding.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.DepositSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The field receives a javax.inject.Provider, which the dagger.internal provider held by this
  // injector can be passed as because it extends that interface.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.DepositSettingsFragment.otpDialog")
  public static void injectOtpDialog(DepositSettingsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
