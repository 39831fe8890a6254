/*
 * Fills the two injected fields of an already created SmsServiceFragment: its view-model factory
 * and its source of OTP dialogs. injectMembers writes both fields, and the static inject methods
 * can also be called one at a time. The two fields get different wrappers. The factory is wrapped
 * in a Lazy that resolves it at most once, while the dialog field holds a plain Provider, so the
 * fragment can request a dialog whenever it needs one.
 */
package ru.melsarel.brs2.feature_sms_service.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_sms_service.presenter.SmsServiceViewModel;

@QualifierMetadata
@DaggerGenerated
public final class SmsServiceFragment_MembersInjector implements MembersInjector<SmsServiceFragment> {
  private final Provider<SmsServiceViewModel.Factory> smsServiceViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public SmsServiceFragment_MembersInjector(
      Provider<SmsServiceViewModel.Factory> smsServiceViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.smsServiceViewModelFactoryProvider = smsServiceViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  @Override
  public void injectMembers(SmsServiceFragment instance) {
    // DoubleCheck.lazy creates a new Lazy for this fragment that calls the provider only on the
    // first get() and returns the same factory afterwards; each injectMembers call gets its own
    // Lazy.
    injectSmsServiceViewModelFactory(instance, DoubleCheck.lazy(smsServiceViewModelFactoryProvider));
    // Stores the provider itself, not a dialog, so no OtpDialog is created during injection.
    injectOtpDialog(instance, otpDialogProvider);
  }

  public static MembersInjector<SmsServiceFragment> create(
      javax.inject.Provider<SmsServiceViewModel.Factory> smsServiceViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new SmsServiceFragment_MembersInjector(Providers.asDaggerProvider(smsServiceViewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<SmsServiceFragment> create(
      Provider<SmsServiceViewModel.Factory> smsServiceViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new SmsServiceFragment_MembersInjector(smsServiceViewModelFactoryProvider, otpDialogProvider);
  }

  /**
   * The annotation records the target field's fully qualified name; the direct assignment below
   * needs that field to be visible from this package.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_sms_service.ui.SmsServiceFragment.smsServiceViewModelFactory")
  public static void injectSmsServiceViewModelFactory(SmsServiceFragment instance,
      Lazy<SmsServiceViewModel.Factory> smsServiceViewModelFactory) {
    instance.smsServiceViewModelFactory = smsServiceViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sms_service.ui.SmsServiceFragment.otpDialog")
  public static void injectOtpDialog(SmsServiceFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
