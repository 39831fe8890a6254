/*
 * Injects a RegularPayDetailFragment with two dependencies taken from providers given at
 * construction. injectMembers resolves the ViewModelFactory immediately by calling get. The
 * OtpDialog dependency is passed through as a javax.inject.Provider, which the stored Dagger
 * provider satisfies as a subtype. Each static setter assigns its argument straight to the
 * fragment field named in its InjectedFieldSignature annotation.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment;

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
public final class RegularPayDetailFragment_MembersInjector implements MembersInjector<RegularPayDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public RegularPayDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<RegularPayDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new RegularPayDetailFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  /**
   * Lets callers that only have javax.inject providers build the injector. Each provider is
   * wrapped by Providers.asDaggerProvider so the stored fields keep the Dagger provider type.
   */
  public static MembersInjector<RegularPayDetailFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new RegularPayDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(RegularPayDetailFragment instance) {
    // Only the factory provider is queried during injection. The OtpDialog provider is not called
    // here, so injecting this fragment never creates a dialog.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(RegularPayDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayDetailFragment.otpDialog")
  public static void injectOtpDialog(RegularPayDetailFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
