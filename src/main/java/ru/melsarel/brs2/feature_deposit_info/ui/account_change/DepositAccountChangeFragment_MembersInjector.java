/*
 * Sets up a DepositAccountChangeFragment by assigning its viewModelFactory and otpDialog fields.
 * One ViewModelFactory is taken from its provider on each injectMembers call and stored directly.
 * The OtpDialog provider is handed over unresolved, which lets the fragment create dialogs when it
 * needs them rather than at injection. Both create overloads end in the same constructor, and the
 * javax.inject variant first adapts its providers with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_deposit_info.ui.account_change;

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
public final class DepositAccountChangeFragment_MembersInjector implements MembersInjector<DepositAccountChangeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public DepositAccountChangeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<DepositAccountChangeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    return new DepositAccountChangeFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<DepositAccountChangeFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new DepositAccountChangeFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(DepositAccountChangeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Injection order is view model factory first and then the dialog provider. Passing the
    // provider, not a dialog, defers any OtpDialog construction until the fragment calls get.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.account_change.DepositAccountChangeFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositAccountChangeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Its parameter is typed as javax.inject.Provider, so callers outside this injector can pass any
  // such provider, and this one passes its stored dagger.internal provider.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.account_change.DepositAccountChangeFragment.otpDialog")
  public static void injectOtpDialog(DepositAccountChangeFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
