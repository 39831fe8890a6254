/*
 * Fills the injectable fields of an AuthByPhoneWithPasswordFragment that already exists.
 * injectMembers reads the view-model factory from its provider once and stores it, but stores the
 * OtpDialog provider itself, so the fragment gets a dialog only when it calls get(). The static
 * inject methods write straight to the fragment's fields, so those fields must stay visible to
 * this package.
 */
package ru.melsarel.brs2.feature_sign.ui.auth;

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
public final class AuthByPhoneWithPasswordFragment_MembersInjector implements MembersInjector<AuthByPhoneWithPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public AuthByPhoneWithPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<AuthByPhoneWithPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new AuthByPhoneWithPasswordFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(AuthByPhoneWithPasswordFragment instance) {
    // The factory is resolved at injection time, so an exception from its binding surfaces here
    // rather than later inside the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider, not a dialog: the parameter type is javax.inject.Provider, which
    // dagger.internal.Provider extends, so the fragment can defer or repeat dialog lookups.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthByPhoneWithPasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(AuthByPhoneWithPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_sign.ui.auth.AuthByPhoneWithPasswordFragment.otpDialog")
  public static void injectOtpDialog(AuthByPhoneWithPasswordFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  public static MembersInjector<AuthByPhoneWithPasswordFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so both create overloads
    // feed the same constructor.
    return new AuthByPhoneWithPasswordFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }
}
