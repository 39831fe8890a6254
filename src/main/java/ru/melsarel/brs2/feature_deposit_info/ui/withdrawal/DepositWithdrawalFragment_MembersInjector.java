/*
 * Populates a DepositWithdrawalFragment with a ViewModelFactory and an OtpDialog provider. When
 * injectMembers runs, the ViewModelFactory provider is resolved immediately and its result written
 * to the fragment. The OtpDialog provider is assigned unchanged, so dialogs come into being only
 * when the fragment asks for them. The public static inject helpers perform each assignment, and
 * the two create methods accept either provider flavour and convert the javax.inject ones.
 */
package ru.melsarel.brs2.feature_deposit_info.ui.withdrawal;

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
public final class DepositWithdrawalFragment_MembersInjector implements MembersInjector<DepositWithdrawalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public DepositWithdrawalFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<DepositWithdrawalFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    return new DepositWithdrawalFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<DepositWithdrawalFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new DepositWithdrawalFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(DepositWithdrawalFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The second field keeps the provider object instead of a resolved dialog, so calling
    // injectMembers creates no OtpDialog.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.DepositWithdrawalFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositWithdrawalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Assigns the provider reference as given, with no call to get, so a provider that fails only
  // does so later when the fragment requests a dialog.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.DepositWithdrawalFragment.otpDialog")
  public static void injectOtpDialog(DepositWithdrawalFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
