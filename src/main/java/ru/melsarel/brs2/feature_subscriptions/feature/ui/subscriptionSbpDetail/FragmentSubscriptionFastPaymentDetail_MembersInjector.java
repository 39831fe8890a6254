/*
 * Fills the two injectable fields of an existing FragmentSubscriptionFastPaymentDetail, since
 * these fields are not set through a constructor. injectMembers resolves the ViewModelFactory at
 * once but stores the OtpDialog provider itself. The fragment therefore gets a dialog only when it
 * calls get() on that provider. The static inject methods assign fields directly, so those fields
 * must be visible from this package.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentSubscriptionFastPaymentDetail_MembersInjector implements MembersInjector<FragmentSubscriptionFastPaymentDetail> {
  // Called once per injectMembers, so each injected fragment receives the factory resolved at that
  // moment.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Never resolved here; it is handed to the fragment unchanged.
  private final Provider<OtpDialog> otpDialogProvider;

  public FragmentSubscriptionFastPaymentDetail_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<FragmentSubscriptionFastPaymentDetail> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    // Callers holding dagger providers use this overload without any wrapping.
    return new FragmentSubscriptionFastPaymentDetail_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<FragmentSubscriptionFastPaymentDetail> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new FragmentSubscriptionFastPaymentDetail_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(FragmentSubscriptionFastPaymentDetail instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The dagger.internal.Provider is passed where a javax.inject.Provider is expected. That only
    // compiles because the former is a subtype, so no adapter is needed in this direction.
    injectOtpDialog(instance, otpDialogProvider);
  }

  // Records which fragment field this method writes.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.FragmentSubscriptionFastPaymentDetail.viewModelFactory")
  public static void injectViewModelFactory(FragmentSubscriptionFastPaymentDetail instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.FragmentSubscriptionFastPaymentDetail.otpDialog")
  public static void injectOtpDialog(FragmentSubscriptionFastPaymentDetail instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
