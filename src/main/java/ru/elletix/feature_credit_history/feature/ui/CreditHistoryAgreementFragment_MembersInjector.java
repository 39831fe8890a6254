/*
 * Fills the two injectable fields of CreditHistoryAgreementFragment: an OtpDialog provider and a
 * ViewModelProvider.Factory. injectMembers is the entry point. It hands the fragment the OTP
 * provider itself, so the fragment can obtain dialogs later and as often as it asks. The view
 * model factory, by contrast, is resolved at once with get(). The static inject methods assign the
 * fragment fields directly, which needs those fields to be visible from this package.
 */
package ru.elletix.feature_credit_history.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryAgreementFragment_MembersInjector implements MembersInjector<CreditHistoryAgreementFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditHistoryAgreementFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditHistoryAgreementFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditHistoryAgreementFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  // Adapter overload: wraps javax.inject providers with Providers.asDaggerProvider so the stored
  // fields keep the dagger type.
  public static MembersInjector<CreditHistoryAgreementFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditHistoryAgreementFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditHistoryAgreementFragment instance) {
    // The Provider is passed rather than a dialog, so no OtpDialog is created while the fragment
    // is being injected.
    injectOtpDialog(instance, otpDialogProvider);
    // get() runs here, so the view model factory must be resolvable at the moment the fragment is
    // injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // injectMembers passes its dagger.internal.Provider to this parameter, which this
  // javax.inject.Provider parameter type accepts.
  @InjectedFieldSignature("ru.elletix.feature_credit_history.feature.ui.CreditHistoryAgreementFragment.otpDialog")
  public static void injectOtpDialog(CreditHistoryAgreementFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  // Writes an already resolved factory; calling this again replaces the previous value.
  @InjectedFieldSignature("ru.elletix.feature_credit_history.feature.ui.CreditHistoryAgreementFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditHistoryAgreementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
