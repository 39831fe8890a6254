/*
 * Sets the two injectable fields of a ChangePassFragment. An injector is made through create, then
 * injectMembers assigns the OtpDialog provider as is and the ViewModelProvider.Factory obtained
 * from its provider. The assignments are done by static setters that reach the fragment's fields
 * directly, so the fields must be visible from this package.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings;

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
public final class ChangePassFragment_MembersInjector implements MembersInjector<ChangePassFragment> {
  /**
   * The provider itself is later handed to the fragment, which decides when to obtain an OtpDialog
   * from it.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangePassFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Used when the caller already holds dagger.internal.Provider objects; no wrapping is needed.
   */
  public static MembersInjector<ChangePassFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePassFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    // The dialog is injected first and stays lazy; only the factory below is resolved now.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Both static setters assign the given value to the named field and return nothing; the
   * annotation names that field in full.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangePassFragment.otpDialog")
  public static void injectOtpDialog(ChangePassFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangePassFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePassFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so the constructor always
   * receives dagger.internal.Provider values.
   */
  public static MembersInjector<ChangePassFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePassFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
