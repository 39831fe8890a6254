/*
 * Fills viewModelFactory and otpDialog on a PaymentsListFragment created outside Dagger.
 * injectMembers resolves the ViewModelFactory provider at once, then stores the OtpDialog provider
 * itself, unresolved. The fragment obtains dialogs only when it calls get() on that field. Both
 * static inject methods assign fields directly, so these fields must be reachable from this
 * package, and both are unset until injectMembers has run.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments;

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
public final class PaymentsListFragment_MembersInjector implements MembersInjector<PaymentsListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Never resolved by this class; it is handed to the fragment as it is.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  public PaymentsListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<PaymentsListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new PaymentsListFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<PaymentsListFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new PaymentsListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(PaymentsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The Dagger provider is accepted as a javax.inject.Provider, the field's type, so no
    // adaptation is needed.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsListFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsListFragment.otpDialog")
  public static void injectOtpDialog(PaymentsListFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
    // The fragment may call get() on this any number of times, and each call goes to the binding
    // behind it.
    instance.otpDialog = otpDialog;
  }
}
