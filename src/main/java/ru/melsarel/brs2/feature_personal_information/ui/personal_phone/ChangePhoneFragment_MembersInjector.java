/*
 * Sets two fields of a ChangePhoneFragment. otpDialog gets the OtpDialog provider itself, so the
 * fragment can obtain dialogs later. viewModelFactory gets one factory, taken from its provider
 * when injection runs. A create overload builds the injector, and injectMembers runs the two
 * static inject methods in that order.
 */
package ru.melsarel.brs2.feature_personal_information.ui.personal_phone;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChangePhoneFragment_MembersInjector implements MembersInjector<ChangePhoneFragment> {
  // This provider is never invoked here. It is stored in the fragment as is, so creating each
  // OtpDialog is left to the fragment's own get() calls.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangePhoneFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePhoneFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePhoneFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    // The provider is passed rather than a dialog. If the factory provider then throws, otpDialog
    // has already been set.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.personal_phone.ChangePhoneFragment.otpDialog")
  public static void injectOtpDialog(ChangePhoneFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Takes the javax.inject.Provider type. The Dagger Provider stored in this injector is
    // accepted here directly.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.personal_phone.ChangePhoneFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned without a null check, so a null factory ends up in the field.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<ChangePhoneFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Both javax.inject.Provider arguments are wrapped one by one and passed in constructor order.
    // Swapping them would not be caught by type alone, since both are Provider types.
    return new ChangePhoneFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
