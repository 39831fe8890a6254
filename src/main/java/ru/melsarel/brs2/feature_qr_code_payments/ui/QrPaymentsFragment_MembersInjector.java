/*
 * Sets two fields on a QrPaymentsFragment. otpDialog receives the stored provider unwrapped, so
 * each get the fragment makes goes back to that provider. viewModelFactory receives a DoubleCheck
 * Lazy, which fetches the view model factory on the first get and then returns that same value.
 * injectMembers writes otpDialog and then viewModelFactory; neither write reads the other field.
 */
package ru.melsarel.brs2.feature_qr_code_payments.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_qr_code_payments.presenter.QrPaymentsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrPaymentsFragment_MembersInjector implements MembersInjector<QrPaymentsFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<QrPaymentsViewModel.Factory> viewModelFactoryProvider;

  public QrPaymentsFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<QrPaymentsViewModel.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrPaymentsFragment> create(Provider<OtpDialog> otpDialogProvider,
      Provider<QrPaymentsViewModel.Factory> viewModelFactoryProvider) {
    return new QrPaymentsFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<QrPaymentsFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<QrPaymentsViewModel.Factory> viewModelFactoryProvider) {
    // Both javax.inject.Provider arguments are wrapped into Dagger's Provider type before reaching
    // the constructor.
    return new QrPaymentsFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(QrPaymentsFragment instance) {
    // Passing the provider without a Lazy wrapper means no OtpDialog is created during injection.
    injectOtpDialog(instance, otpDialogProvider);
    // Only this field is memoised; the fragment obtains the factory when it first calls get.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_payments.ui.QrPaymentsFragment.otpDialog")
  public static void injectOtpDialog(QrPaymentsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // A direct field write, so the field must be reachable from this package and not private.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_payments.ui.QrPaymentsFragment.viewModelFactory")
  public static void injectViewModelFactory(QrPaymentsFragment instance,
      Lazy<QrPaymentsViewModel.Factory> viewModelFactory) {
    // Replaces any value the field already held with the given Lazy.
    instance.viewModelFactory = viewModelFactory;
  }
}
