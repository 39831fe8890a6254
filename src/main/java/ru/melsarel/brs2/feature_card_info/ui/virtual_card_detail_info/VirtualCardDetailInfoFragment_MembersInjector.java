/*
 * Fills two fields of a VirtualCardDetailInfoFragment. The OTP dialog field gets the stored
 * provider itself, so dialogs are requested later by the fragment. The ViewModelProvider.Factory
 * field gets a concrete factory taken from its provider during injectMembers. This factory is
 * resolved eagerly, once per injection, unlike the Lazy factories set by the other injectors here.
 * The second create overload takes javax.inject providers and adapts them to Dagger's Provider
 * type.
 */
package ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info;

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
    "cast"
})
public final class VirtualCardDetailInfoFragment_MembersInjector implements MembersInjector<VirtualCardDetailInfoFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VirtualCardDetailInfoFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VirtualCardDetailInfoFragment> create(
      Provider<OtpDialog> otpDialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VirtualCardDetailInfoFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info.VirtualCardDetailInfoFragment.otpDialog")
  public static void injectOtpDialog(VirtualCardDetailInfoFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.virtual_card_detail_info.VirtualCardDetailInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(VirtualCardDetailInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<VirtualCardDetailInfoFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Arguments keep the constructor's order: the OTP dialog provider first, the factory provider
    // second.
    return new VirtualCardDetailInfoFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(VirtualCardDetailInfoFragment instance) {
    injectOtpDialog(instance, otpDialogProvider);
    // Calls viewModelFactoryProvider.get() once for each injected fragment. Because
    // injectOtpDialog runs first, an exception here leaves the OTP field set and the factory field
    // unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
