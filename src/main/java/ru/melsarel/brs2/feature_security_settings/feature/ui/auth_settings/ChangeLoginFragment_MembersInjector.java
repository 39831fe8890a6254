/*
 * Injects a ChangeLoginFragment with two dependencies held as providers. Construction stores them
 * without checks. injectMembers hands the OtpDialog provider through unchanged and resolves the
 * ViewModelProvider.Factory with one get() call. Each value is assigned by a static setter that
 * other code can also call directly for a single field.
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
public final class ChangeLoginFragment_MembersInjector implements MembersInjector<ChangeLoginFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  /**
   * Nothing is checked for null here; a null value would only fail later, when injectMembers calls
   * get() on it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangeLoginFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLoginFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeLoginFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLoginFragment instance) {
    // The fragment stores the provider, so each later get() on its otpDialog field goes back to
    // this provider.
    injectOtpDialog(instance, otpDialogProvider);
    // Runs after the dialog field is set, so a failure here leaves otpDialog assigned and
    // viewModelFactory untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangeLoginFragment.otpDialog")
  public static void injectOtpDialog(ChangeLoginFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  /**
   * Plain assignment with no null check: a null instance throws NullPointerException, while a null
   * factory is stored as is.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangeLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same as the other create, but first wraps each javax.inject provider with
   * Providers.asDaggerProvider.
   */
  public static MembersInjector<ChangeLoginFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeLoginFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
