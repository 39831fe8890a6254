/*
 * Fills the two injectable fields of a BrandLinkFragment, otpDialog and viewModelFactory. A
 * component builds this injector from two providers and calls injectMembers on each fragment. The
 * static inject methods write a single field directly and can also be called on their own.
 */
package ru.melsarel.brs2.feature_brandlink.feature.ui;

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
public final class BrandLinkFragment_MembersInjector implements MembersInjector<BrandLinkFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BrandLinkFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BrandLinkFragment instance) {
    // Passes the provider itself rather than a dialog, so the fragment decides when to obtain an
    // OtpDialog and may call get() again later. What each later call returns depends on the
    // binding.
    injectOtpDialog(instance, otpDialogProvider);
    // Unlike otpDialog, the factory is resolved here, once per injectMembers call, and stored as a
    // plain value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BrandLinkFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrandLinkFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<BrandLinkFragment> create(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BrandLinkFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  // The assignment reaches the field directly rather than by reflection, so the field must be
  // visible from this package.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_brandlink.feature.ui.BrandLinkFragment.otpDialog")
  public static void injectOtpDialog(BrandLinkFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_brandlink.feature.ui.BrandLinkFragment.viewModelFactory")
  public static void injectViewModelFactory(BrandLinkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
