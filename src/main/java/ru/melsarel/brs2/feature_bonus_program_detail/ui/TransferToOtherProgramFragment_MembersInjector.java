/*
 * Fills two fields of TransferToOtherProgramFragment: otpDialog receives the OtpDialog provider
 * unresolved, so the fragment decides when and how often to obtain a dialog, while
 * viewModelFactory receives an androidx ViewModelProvider.Factory resolved at injection time. The
 * constructor and both create overloads take the OTP provider first and the factory provider
 * second, and injectMembers follows the same order.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui;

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
public final class TransferToOtherProgramFragment_MembersInjector implements MembersInjector<TransferToOtherProgramFragment> {
  /**
   * Stored and forwarded as is; no OtpDialog exists until the fragment calls get on it.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TransferToOtherProgramFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransferToOtherProgramFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransferToOtherProgramFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<TransferToOtherProgramFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Both javax.inject providers are adapted in constructor order, OTP first.
    return new TransferToOtherProgramFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(TransferToOtherProgramFragment instance) {
    injectOtpDialog(instance, otpDialogProvider);
    // Only this dependency is resolved during injection; the two writes are independent, so their
    // order does not change the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_bonus_program_detail.ui.TransferToOtherProgramFragment.otpDialog")
  public static void injectOtpDialog(TransferToOtherProgramFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field is declared as javax.inject.Provider, so a provider of either kind can be
    // assigned.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_bonus_program_detail.ui.TransferToOtherProgramFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferToOtherProgramFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
