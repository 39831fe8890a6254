/*
 * Fills the two injectable fields of BonusProgramConnectFragment. injectMembers resolves the
 * ViewModelFactory at once and stores that object, but hands over the OtpDialog provider itself,
 * so the fragment obtains an OtpDialog only when it calls get, and can obtain more than one. The
 * static inject methods write the fields directly, so those fields must stay visible from this
 * package.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui;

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
public final class BonusProgramConnectFragment_MembersInjector implements MembersInjector<BonusProgramConnectFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept as a provider and passed through unresolved, unlike viewModelFactoryProvider.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  public BonusProgramConnectFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<BonusProgramConnectFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new BonusProgramConnectFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<BonusProgramConnectFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject provider is adapted separately; argument order matches the constructor's.
    return new BonusProgramConnectFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(BonusProgramConnectFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The dagger provider is accepted where a javax.inject.Provider is expected, and no OtpDialog
    // is created at this point.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramConnectFragment.viewModelFactory")
  public static void injectViewModelFactory(BonusProgramConnectFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramConnectFragment.otpDialog")
  public static void injectOtpDialog(BonusProgramConnectFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
