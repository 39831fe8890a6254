/*
 * Injects a ChangeApinFragment with an OtpDialog provider and a ViewModelProvider.Factory.
 * Providers passed to create or the constructor are kept unchanged. Each injectMembers call
 * reassigns both fields, so injecting the same fragment twice overwrites them, and the factory
 * field then holds whatever the factory provider returns on that call.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin;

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
public final class ChangeApinFragment_MembersInjector implements MembersInjector<ChangeApinFragment> {
  /**
   * Stays a provider all the way into the fragment, so creating a dialog is left to the fragment.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores both providers without calling them; no dependency is produced until injectMembers
   * runs.
   */
  public ChangeApinFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeApinFragment> create(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeApinFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeApinFragment instance) {
    injectOtpDialog(instance, otpDialogProvider);
    // The only place this injector calls get(). An exception from the factory provider leaves the
    // dialog field already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin.ChangeApinFragment.otpDialog")
  public static void injectOtpDialog(ChangeApinFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  /**
   * Setter used by injectMembers, and callable on its own to replace just the factory.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin.ChangeApinFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeApinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Bridges javax.inject providers through Providers.asDaggerProvider into the
   * dagger.internal.Provider constructor.
   */
  public static MembersInjector<ChangeApinFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeApinFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
