/*
 * Populates a SbpayConnectFragment with a deferred SbpayConnectViewModel.Factory and a provider of
 * OtpDialog after the fragment is created. The injector is built once by the component and reused
 * for every fragment passed to injectMembers. Each call wraps the factory provider in a new
 * memoizing Lazy. The dialog provider is assigned unchanged, so repeated requests from the
 * fragment each reach the binding.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpayConnectViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SbpayConnectFragment_MembersInjector implements MembersInjector<SbpayConnectFragment> {
  private final Provider<SbpayConnectViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public SbpayConnectFragment_MembersInjector(
      Provider<SbpayConnectViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<SbpayConnectFragment> create(
      Provider<SbpayConnectViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new SbpayConnectFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<SbpayConnectFragment> create(
      javax.inject.Provider<SbpayConnectViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // The adapted providers behave the same as Dagger's own, so injectMembers does not care which
    // create overload built this injector.
    return new SbpayConnectFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(SbpayConnectFragment instance) {
    // The Lazy holds off fetching the factory until first use and then returns the same factory
    // for the rest of that fragment's life.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Stored as a provider, so the fragment can ask for a dialog each time it needs one instead of
    // holding a single dialog from injection time.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.SbpayConnectFragment.viewModelFactory")
  public static void injectViewModelFactory(SbpayConnectFragment instance,
      Lazy<SbpayConnectViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.SbpayConnectFragment.otpDialog")
  public static void injectOtpDialog(SbpayConnectFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Direct assignment ties this code to the field name and type in SbpayConnectFragment;
    // renaming or privatizing the field breaks it.
    instance.otpDialog = otpDialog;
  }
}
