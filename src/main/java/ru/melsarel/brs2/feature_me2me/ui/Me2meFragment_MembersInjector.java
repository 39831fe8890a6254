/*
 * Fills two fields of a Me2meFragment: a Lazy wrapper around the Me2meViewModel.Factory provider,
 * and the raw OtpDialog provider. Neither value is created during injection, so the fragment
 * decides when to ask for them. create accepts javax.inject or Dagger providers and wraps the
 * former with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_me2me.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_me2me.presenter.Me2meViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Me2meFragment_MembersInjector implements MembersInjector<Me2meFragment> {
  private final Provider<Me2meViewModel.Factory> me2meViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public Me2meFragment_MembersInjector(
      Provider<Me2meViewModel.Factory> me2meViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.me2meViewModelFactoryProvider = me2meViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<Me2meFragment> create(
      javax.inject.Provider<Me2meViewModel.Factory> me2meViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new Me2meFragment_MembersInjector(Providers.asDaggerProvider(me2meViewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<Me2meFragment> create(
      Provider<Me2meViewModel.Factory> me2meViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new Me2meFragment_MembersInjector(me2meViewModelFactoryProvider, otpDialogProvider);
  }

  @Override
  public void injectMembers(Me2meFragment instance) {
    // With DoubleCheck.lazy, the first get() on the Lazy calls the provider and caches the result,
    // so later calls in the same fragment return the same Me2meViewModel.Factory. Each injection
    // creates its own Lazy.
    injectMe2meViewModelFactory(instance, DoubleCheck.lazy(me2meViewModelFactoryProvider));
    // The provider is stored unwrapped, so each otpDialog.get() asks it again and may return a new
    // dialog, depending on the binding.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_me2me.ui.Me2meFragment.me2meViewModelFactory")
  public static void injectMe2meViewModelFactory(Me2meFragment instance,
      Lazy<Me2meViewModel.Factory> me2meViewModelFactory) {
    instance.me2meViewModelFactory = me2meViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_me2me.ui.Me2meFragment.otpDialog")
  public static void injectOtpDialog(Me2meFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
    // The parameter is a javax.inject.Provider, and the Dagger provider from the field is accepted
    // because it is a subtype.
    instance.otpDialog = otpDialog;
  }
}
