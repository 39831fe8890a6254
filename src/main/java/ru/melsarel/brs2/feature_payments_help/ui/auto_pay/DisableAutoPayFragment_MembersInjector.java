/*
 * Sets up a DisableAutoPayFragment by writing two fields: a ViewModelFactory and an OtpDialog
 * provider. Callers create the injector with either create overload and pass each fragment to
 * injectMembers. injectMembers calls get once on the factory provider but hands over the OtpDialog
 * provider as is, leaving the fragment to decide when, and how often, to ask for a dialog. Each
 * static setter is a plain field assignment, so a null argument is stored without complaint.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay;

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
public final class DisableAutoPayFragment_MembersInjector implements MembersInjector<DisableAutoPayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept as a provider rather than an instance because injectOtpDialog stores the provider itself
   * in the fragment.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  public DisableAutoPayFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<DisableAutoPayFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new DisableAutoPayFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<DisableAutoPayFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new DisableAutoPayFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(DisableAutoPayFragment instance) {
    // The factory is resolved here, once per injection. If its provider throws, the OtpDialog
    // field is left unset because the next line is not reached.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.auto_pay.DisableAutoPayFragment.viewModelFactory")
  public static void injectViewModelFactory(DisableAutoPayFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.auto_pay.DisableAutoPayFragment.otpDialog")
  public static void injectOtpDialog(DisableAutoPayFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
