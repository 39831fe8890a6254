/*
 * Fills the injectable fields of CreditDetailFragment after the fragment exists. It holds
 * providers for the view model factory and the OTP dialog; injectMembers passes the first as a
 * memoizing Lazy and the second as a raw provider, each through a static setter. The static
 * setters write the fields directly and can be called on their own to inject a single member.
 */
package ru.melsarel.brs2.feature_credit_detail.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CreditDetailFragment_MembersInjector implements MembersInjector<CreditDetailFragment> {
  // Source of the fragment's view model factory; it is not resolved at injection time.
  private final Provider<CreditDetailViewModel.Factory> creditDetailViewModelFactoryProvider;

  // Handed to the fragment unchanged, so the dialog is obtained only when the fragment asks.
  private final Provider<OtpDialog> otpDialogProvider;

  public CreditDetailFragment_MembersInjector(
      Provider<CreditDetailViewModel.Factory> creditDetailViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.creditDetailViewModelFactoryProvider = creditDetailViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<CreditDetailFragment> create(
      Provider<CreditDetailViewModel.Factory> creditDetailViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new CreditDetailFragment_MembersInjector(creditDetailViewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<CreditDetailFragment> create(
      javax.inject.Provider<CreditDetailViewModel.Factory> creditDetailViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new CreditDetailFragment_MembersInjector(Providers.asDaggerProvider(creditDetailViewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(CreditDetailFragment instance) {
    // DoubleCheck.lazy defers the lookup until the fragment first calls get() and then returns
    // that same factory on later calls.
    injectCreditDetailViewModelFactory(instance, DoubleCheck.lazy(creditDetailViewModelFactoryProvider));
    // The Dagger provider fits the javax.inject.Provider parameter because it extends that
    // interface; each get() on the fragment's field queries the provider again, so an unscoped
    // binding yields a new OtpDialog each time.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailFragment.creditDetailViewModelFactory")
  public static void injectCreditDetailViewModelFactory(CreditDetailFragment instance,
      Lazy<CreditDetailViewModel.Factory> creditDetailViewModelFactory) {
    // Direct field write, so the fragment's field cannot be private.
    instance.creditDetailViewModelFactory = creditDetailViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailFragment.otpDialog")
  public static void injectOtpDialog(CreditDetailFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
