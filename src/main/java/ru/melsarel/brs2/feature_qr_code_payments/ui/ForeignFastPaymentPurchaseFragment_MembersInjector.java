/*
 * Sets two fields on a ForeignFastPaymentPurchaseFragment. otpDialog receives the provider itself,
 * so the fragment asks it again on each get, while viewModelFactory receives a DoubleCheck Lazy,
 * so the view model factory is fetched on first use and then reused. injectMembers performs both
 * writes, otpDialog first. The static inject methods carry out the actual field assignments and
 * can also be called on their own.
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
import ru.melsarel.brs2.feature_qr_code_payments.presenter.ForeignFastPaymentPurchaseViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForeignFastPaymentPurchaseFragment_MembersInjector implements MembersInjector<ForeignFastPaymentPurchaseFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ForeignFastPaymentPurchaseViewModel.Factory> viewModelFactoryProvider;

  public ForeignFastPaymentPurchaseFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ForeignFastPaymentPurchaseViewModel.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForeignFastPaymentPurchaseFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ForeignFastPaymentPurchaseViewModel.Factory> viewModelFactoryProvider) {
    return new ForeignFastPaymentPurchaseFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<ForeignFastPaymentPurchaseFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ForeignFastPaymentPurchaseViewModel.Factory> viewModelFactoryProvider) {
    // Each javax.inject.Provider is wrapped separately so both fields hold Dagger's Provider type.
    return new ForeignFastPaymentPurchaseFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ForeignFastPaymentPurchaseFragment instance) {
    // The stored provider is passed unchanged; since this compiles, Dagger's Provider type is
    // accepted where injectOtpDialog takes a javax.inject.Provider.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_payments.ui.ForeignFastPaymentPurchaseFragment.otpDialog")
  public static void injectOtpDialog(ForeignFastPaymentPurchaseFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The fragment holds a provider rather than a dialog, so a dialog is obtained when the
    // fragment asks for one, not at injection time.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_payments.ui.ForeignFastPaymentPurchaseFragment.viewModelFactory")
  public static void injectViewModelFactory(ForeignFastPaymentPurchaseFragment instance,
      Lazy<ForeignFastPaymentPurchaseViewModel.Factory> viewModelFactory) {
    // Repeated get calls on this Lazy return the first value it obtained.
    instance.viewModelFactory = viewModelFactory;
  }
}
