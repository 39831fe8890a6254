/*
 * Fills the injectable fields of CreditDetailRepaymentInfoFragment. It holds providers for the OTP
 * dialog and for an AndroidX ViewModelProvider.Factory; injectMembers stores the dialog provider
 * itself but resolves the view model factory at once. Each field has a static setter that assigns
 * it directly.
 */
package ru.melsarel.brs2.feature_credit_detail.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CreditDetailRepaymentInfoFragment_MembersInjector implements MembersInjector<CreditDetailRepaymentInfoFragment> {
  // Kept as a provider so the fragment chooses when, and how often, to obtain a dialog.
  private final Provider<OtpDialog> otpDialogProvider;

  // Resolved on every injectMembers call, not on first use by the fragment.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditDetailRepaymentInfoFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditDetailRepaymentInfoFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditDetailRepaymentInfoFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<CreditDetailRepaymentInfoFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditDetailRepaymentInfoFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditDetailRepaymentInfoFragment instance) {
    // The fragment receives the provider, not a dialog, so no OtpDialog is built during injection.
    injectOtpDialog(instance, otpDialogProvider);
    // Unlike the Lazy fields in sibling fragments, the factory is fetched here, so a failure in
    // building it surfaces during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailRepaymentInfoFragment.otpDialog")
  public static void injectOtpDialog(CreditDetailRepaymentInfoFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailRepaymentInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditDetailRepaymentInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the resolved factory; the fragment field holds a plain ViewModelProvider.Factory,
    // not a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
