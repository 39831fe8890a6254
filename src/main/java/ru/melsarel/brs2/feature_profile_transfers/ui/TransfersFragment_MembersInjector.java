/*
 * Completes a TransfersFragment's dependencies after construction: a Lazy for
 * TransfersViewModel.Factory and a provider of OtpDialog. The component passes both providers to
 * create once, and each fragment then goes through injectMembers. Within one fragment, the factory
 * is fetched at most once, on the first Lazy.get(). Dialogs are requested from the provider
 * whenever the fragment calls it.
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
import ru.melsarel.brs2.feature_profile_transfers.presenter.TransfersViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersFragment_MembersInjector implements MembersInjector<TransfersFragment> {
  private final Provider<TransfersViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public TransfersFragment_MembersInjector(
      Provider<TransfersViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<TransfersFragment> create(
      Provider<TransfersViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new TransfersFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<TransfersFragment> create(
      javax.inject.Provider<TransfersViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Converts both javax.inject providers so the single constructor, which takes Dagger
    // Providers, can be used.
    return new TransfersFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(TransfersFragment instance) {
    // A separate Lazy per injected fragment keeps the cached factory tied to that instance.
    // Injecting the same fragment twice replaces its Lazy with a new one.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // No dialog is built at injection. The fragment gets the provider and calls get() itself, once
    // per dialog it needs.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.TransfersFragment.viewModelFactory")
  public static void injectViewModelFactory(TransfersFragment instance,
      Lazy<TransfersViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.TransfersFragment.otpDialog")
  public static void injectOtpDialog(TransfersFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Set directly, so TransfersFragment must declare this field with non-private access and type
    // javax.inject.Provider.
    instance.otpDialog = otpDialog;
  }
}
