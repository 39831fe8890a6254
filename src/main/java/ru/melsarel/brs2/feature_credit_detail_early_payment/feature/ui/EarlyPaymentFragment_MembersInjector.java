/*
 * Fills the two injectable fields of an EarlyPaymentFragment. injectMembers resolves the
 * ViewModelProvider.Factory at injection time but hands the fragment the OtpDialog provider
 * itself, so dialogs are obtained later, when the fragment asks for them. The static inject
 * methods write the fields directly and can be called on their own. The create overloads differ
 * only in the provider type they accept, with javax.inject ones adapted through
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EarlyPaymentFragment_MembersInjector implements MembersInjector<EarlyPaymentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public EarlyPaymentFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<EarlyPaymentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new EarlyPaymentFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<EarlyPaymentFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new EarlyPaymentFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(EarlyPaymentFragment instance) {
    // get() runs once per injection, so the fragment holds the factory resolved at this moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // No get() here: the field is typed as a provider, so each later get() on it decides whether a
    // new OtpDialog is made, according to how OtpDialog is bound in the graph.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.EarlyPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(EarlyPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.EarlyPaymentFragment.otpDialog")
  public static void injectOtpDialog(EarlyPaymentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
