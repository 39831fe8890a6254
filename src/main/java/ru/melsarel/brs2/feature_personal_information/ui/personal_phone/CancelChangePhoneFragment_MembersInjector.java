/*
 * Sets two fields of a CancelChangePhoneFragment. otpDialog receives the OtpDialog provider
 * itself, while viewModelFactory receives one factory taken from its provider when injection runs.
 * A create overload builds the injector from both providers, and injectMembers calls the two
 * static inject methods in turn, each writing its field directly.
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
public final class CancelChangePhoneFragment_MembersInjector implements MembersInjector<CancelChangePhoneFragment> {
  // Handed to the fragment without calling get(), so no OtpDialog is built during injection. The
  // fragment decides when and how often to obtain one.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CancelChangePhoneFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelChangePhoneFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CancelChangePhoneFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelChangePhoneFragment instance) {
    // This passes the provider, not its result. Because the field is set before the factory is
    // fetched, a failing factory provider leaves otpDialog already assigned.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.personal_phone.CancelChangePhoneFragment.otpDialog")
  public static void injectOtpDialog(CancelChangePhoneFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The parameter is a javax.inject.Provider. The Dagger Provider held by this injector is
    // passed straight in, so it satisfies that type.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.personal_phone.CancelChangePhoneFragment.viewModelFactory")
  public static void injectViewModelFactory(CancelChangePhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check, so a null factory would be stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<CancelChangePhoneFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each javax.inject.Provider is wrapped separately. The arguments must stay in constructor
    // order, OtpDialog first and factory second, because both have Provider types and a swap would
    // not be caught by type alone.
    return new CancelChangePhoneFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
