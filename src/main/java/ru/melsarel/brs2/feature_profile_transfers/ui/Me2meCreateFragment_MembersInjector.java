/*
 * Injects a Me2meCreateFragment after construction with a lazily fetched
 * Me2meCreateViewModel.Factory and a raw provider of OtpDialog. The two providers are fixed when
 * the component calls create, and injectMembers applies them to each fragment handed to it. The
 * view model factory is cached inside that fragment's own Lazy. The dialog provider is stored as
 * is, so the fragment decides when and how often to request dialogs.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meCreateViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Me2meCreateFragment_MembersInjector implements MembersInjector<Me2meCreateFragment> {
  private final Provider<Me2meCreateViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public Me2meCreateFragment_MembersInjector(
      Provider<Me2meCreateViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<Me2meCreateFragment> create(
      Provider<Me2meCreateViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new Me2meCreateFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<Me2meCreateFragment> create(
      javax.inject.Provider<Me2meCreateViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Both javax.inject providers are converted with Providers.asDaggerProvider before reaching
    // the constructor, which accepts only Dagger's Provider type.
    return new Me2meCreateFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(Me2meCreateFragment instance) {
    // A fresh Lazy per fragment means two fragments never share a cached factory through this
    // injector. Within one fragment, repeated get() calls return the first result.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The provider itself is handed over, not an OtpDialog, so no dialog exists until the fragment
    // calls get().
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.Me2meCreateFragment.viewModelFactory")
  public static void injectViewModelFactory(Me2meCreateFragment instance,
      Lazy<Me2meCreateViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.Me2meCreateFragment.otpDialog")
  public static void injectOtpDialog(Me2meCreateFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The fragment field must accept a javax.inject.Provider and not be private, since it is set
    // directly here.
    instance.otpDialog = otpDialog;
  }
}
