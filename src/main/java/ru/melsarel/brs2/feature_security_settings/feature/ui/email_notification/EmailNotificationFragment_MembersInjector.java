/*
 * Supplies the Dagger members injector that fills two fields of EmailNotificationFragment: a
 * provider of the OTP dialog and the view-model factory. injectMembers is the only place the held
 * providers are used. It hands the dialog provider over unchanged but resolves the factory at
 * once. The static create overloads accept Dagger or javax.inject providers and adapt the latter
 * before construction.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification;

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
    "rawtypes"
})
public final class EmailNotificationFragment_MembersInjector implements MembersInjector<EmailNotificationFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailNotificationFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailNotificationFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailNotificationFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailNotificationFragment instance) {
    // Passes the provider rather than a dialog, so no OtpDialog is created here; the fragment
    // obtains one only when it calls get on the stored provider.
    injectOtpDialog(instance, otpDialogProvider);
    // The factory, by contrast, is fetched once now and stored as a plain value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<EmailNotificationFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Both providers are wrapped so either create overload reaches the same constructor.
    return new EmailNotificationFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));}

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification.EmailNotificationFragment.otpDialog")
  public static void injectOtpDialog(EmailNotificationFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field is typed as a javax.inject provider, so the Dagger provider object itself is
    // stored and later resolved by the fragment.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification.EmailNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(EmailNotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
