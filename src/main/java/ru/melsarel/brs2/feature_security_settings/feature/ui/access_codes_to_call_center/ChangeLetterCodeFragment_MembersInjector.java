/*
 * Writes an OtpDialog provider and a ViewModelProvider.Factory into a ChangeLetterCodeFragment.
 * The static create overloads build the injector from either kind of provider. injectMembers then
 * sets the dialog provider first and the resolved factory second, by direct assignment to the
 * fragment's package-visible fields.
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
public final class ChangeLetterCodeFragment_MembersInjector implements MembersInjector<ChangeLetterCodeFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  /**
   * Holds no factory itself; one is requested each time injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangeLetterCodeFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLetterCodeFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeLetterCodeFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLetterCodeFragment instance) {
    // Passes the stored provider object, not a dialog, so no OtpDialog is built at injection time.
    injectOtpDialog(instance, otpDialogProvider);
    // The single get() happens here. Injecting two fragments with this injector calls it twice,
    // and whether both get the same factory depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeLetterCodeFragment.otpDialog")
  public static void injectOtpDialog(ChangeLetterCodeFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeLetterCodeFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLetterCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, then delegates to the same
   * constructor as the other create.
   */
  public static MembersInjector<ChangeLetterCodeFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeLetterCodeFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
