/*
 * Injects CreditHistoryPaymentFragment with the same pair of dependencies as the agreement
 * fragment: an OtpDialog provider used lazily and a ViewModelProvider.Factory obtained at once.
 * The providers are fixed at construction. injectMembers then routes each one through its static
 * injector, which assigns the fragment field directly. Because the static injectors are public,
 * other code can set a single field without building this injector.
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
public final class CreditHistoryPaymentFragment_MembersInjector implements MembersInjector<CreditHistoryPaymentFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditHistoryPaymentFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditHistoryPaymentFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditHistoryPaymentFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  // Adapter overload: converts javax.inject providers with Providers.asDaggerProvider so the
  // stored fields keep the dagger type.
  public static MembersInjector<CreditHistoryPaymentFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditHistoryPaymentFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditHistoryPaymentFragment instance) {
    // The provider itself is stored, deferring any dialog creation until the fragment calls get()
    // on it.
    injectOtpDialog(instance, otpDialogProvider);
    // The factory is taken from its provider here, during injection, rather than on first use.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_credit_history.feature.ui.CreditHistoryPaymentFragment.otpDialog")
  public static void injectOtpDialog(CreditHistoryPaymentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  // Overwrites the field unconditionally, so a later injection replaces an earlier factory.
  @InjectedFieldSignature("ru.elletix.feature_credit_history.feature.ui.CreditHistoryPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditHistoryPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
