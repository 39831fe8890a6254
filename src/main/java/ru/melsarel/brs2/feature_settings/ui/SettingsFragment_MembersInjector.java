/*
 * Fills the two injectable fields of an existing SettingsFragment. otpDialog receives the provider
 * itself, so the fragment can obtain an OtpDialog later and as often as it asks.
 * settingsViewModelFactory receives one ViewModelProvider.Factory resolved at injection time. The
 * static inject methods assign the fields directly, so those fields must stay non-private and
 * reachable from this package. The create overloads accept Dagger or javax.inject providers,
 * wrapping the latter.
 */
package ru.melsarel.brs2.feature_settings.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> settingsViewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> settingsViewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.settingsViewModelFactoryProvider = settingsViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> settingsViewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(otpDialogProvider, settingsViewModelFactoryProvider);
  }

  public static MembersInjector<SettingsFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> settingsViewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(settingsViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is passed rather than a value, because the otpDialog field holds a javax.inject
    // Provider. Dagger's Provider type is accepted here because it must be assignable to that
    // interface.
    injectOtpDialog(instance, otpDialogProvider);
    // Resolved once here. The fragment keeps this factory instance until injectMembers runs on it
    // again.
    injectSettingsViewModelFactory(instance, settingsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_settings.ui.SettingsFragment.otpDialog")
  public static void injectOtpDialog(SettingsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Storing the provider defers creating any OtpDialog until the fragment calls get() on it.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_settings.ui.SettingsFragment.settingsViewModelFactory")
  public static void injectSettingsViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory settingsViewModelFactory) {
    // Any earlier value of the field is overwritten, so repeated injection simply replaces it.
    instance.settingsViewModelFactory = settingsViewModelFactory;
  }
}
