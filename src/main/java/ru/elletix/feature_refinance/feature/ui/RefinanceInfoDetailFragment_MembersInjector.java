/*
 * Fills two fields on an existing RefinanceInfoDetailFragment: a ViewModelProvider.Factory and an
 * OtpDialog provider. injectMembers first resolves the view model factory and writes it, then
 * stores the OTP dialog provider itself instead of a resolved dialog. This lets the fragment
 * obtain dialogs later, possibly several times. Both writes go through static helpers that assign
 * the fields directly.
 */
package ru.elletix.feature_refinance.feature.ui;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RefinanceInfoDetailFragment_MembersInjector implements MembersInjector<RefinanceInfoDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Kept as a provider, and handed to the fragment without ever calling get here.
  private final Provider<OtpDialog> otpDialogProvider;

  public RefinanceInfoDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<RefinanceInfoDetailFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new RefinanceInfoDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<RefinanceInfoDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new RefinanceInfoDetailFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  // Only the view model factory is resolved now. The OTP dialog is not created until the fragment
  // calls get on its injected provider.
  @Override
  public void injectMembers(RefinanceInfoDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.RefinanceInfoDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(RefinanceInfoDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The parameter type is javax.inject.Provider. The Dagger provider passed in injectMembers is
  // accepted here, which means it is assignable to that type.
  @InjectedFieldSignature("ru.elletix.feature_refinance.feature.ui.RefinanceInfoDetailFragment.otpDialog")
  public static void injectOtpDialog(RefinanceInfoDetailFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
