/*
 * Fills the injected fields of a DetailInfoFragment that already exists, using two stored
 * providers. injectMembers sets the view-model factory first and the OTP dialog field second. The
 * static inject methods each make a single assignment and can also be called on their own. The two
 * create overloads differ only in whether javax.inject providers must first be wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_card_info.ui;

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
    "deprecation"
})
public final class DetailInfoFragment_MembersInjector implements MembersInjector<DetailInfoFragment> {
  private final Provider<ViewModelProvider.Factory> detailInfoViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public DetailInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> detailInfoViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.detailInfoViewModelFactoryProvider = detailInfoViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<DetailInfoFragment> create(
      Provider<ViewModelProvider.Factory> detailInfoViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new DetailInfoFragment_MembersInjector(detailInfoViewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<DetailInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> detailInfoViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new DetailInfoFragment_MembersInjector(Providers.asDaggerProvider(detailInfoViewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(DetailInfoFragment instance) {
    // The view-model factory is resolved here, so the fragment holds the one concrete factory
    // obtained at injection time.
    injectDetailInfoViewModelFactory(instance, detailInfoViewModelFactoryProvider.get());
    // The OTP dialog is not resolved here. The provider itself is stored, so the fragment decides
    // when to get a dialog, and each of its get() calls goes back to this provider.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.DetailInfoFragment.detailInfoViewModelFactory")
  public static void injectDetailInfoViewModelFactory(DetailInfoFragment instance,
      ViewModelProvider.Factory detailInfoViewModelFactory) {
    // The field is written directly, which requires it to be visible from this package, so it
    // cannot be private.
    instance.detailInfoViewModelFactory = detailInfoViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.DetailInfoFragment.otpDialog")
  public static void injectOtpDialog(DetailInfoFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
    // The field holds a provider, not a dialog, so code reading it must call get() to obtain an
    // OtpDialog.
    instance.otpDialog = otpDialog;
  }
}
