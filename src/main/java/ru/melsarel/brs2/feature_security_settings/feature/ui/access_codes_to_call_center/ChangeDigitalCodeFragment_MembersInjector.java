/*
 * Fills the two injectable fields of a ChangeDigitalCodeFragment. It keeps one provider per
 * dependency, and injectMembers passes them to two static setters that write straight into the
 * fragment's fields, so those fields must be reachable from this package.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center;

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
public final class ChangeDigitalCodeFragment_MembersInjector implements MembersInjector<ChangeDigitalCodeFragment> {
  /**
   * Kept as a provider, not a value: the fragment receives this provider itself and can ask it for
   * an OtpDialog whenever it needs one.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangeDigitalCodeFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeDigitalCodeFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeDigitalCodeFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeDigitalCodeFragment instance) {
    injectOtpDialog(instance, otpDialogProvider);
    // Unlike the dialog, the factory is taken from its provider once, here. If get() throws,
    // injectMembers fails after otpDialog has already been set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeDigitalCodeFragment.otpDialog")
  public static void injectOtpDialog(ChangeDigitalCodeFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeDigitalCodeFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeDigitalCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overload for plain javax.inject providers: each one is wrapped by Providers.asDaggerProvider
   * before reaching the constructor. A dagger.internal.Provider argument selects the more specific
   * overload above instead, since it is also a javax.inject.Provider, as the injectOtpDialog call
   * shows.
   */
  public static MembersInjector<ChangeDigitalCodeFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeDigitalCodeFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
