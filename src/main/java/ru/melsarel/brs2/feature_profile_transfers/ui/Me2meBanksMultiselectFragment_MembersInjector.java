/*
 * Fills the two injected fields of a Me2meBanksMultiselectFragment once the fragment exists: a
 * memoized view model factory and a provider of OTP dialogs. The component builds this injector
 * with both providers and calls injectMembers for each fragment. The static inject methods can
 * also be used on their own with ready values. The view model factory is fetched at most once per
 * fragment, while the dialog provider is passed through unwrapped.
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
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meBanksViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Me2meBanksMultiselectFragment_MembersInjector implements MembersInjector<Me2meBanksMultiselectFragment> {
  private final Provider<Me2meBanksViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public Me2meBanksMultiselectFragment_MembersInjector(
      Provider<Me2meBanksViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<Me2meBanksMultiselectFragment> create(
      Provider<Me2meBanksViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new Me2meBanksMultiselectFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<Me2meBanksMultiselectFragment> create(
      javax.inject.Provider<Me2meBanksViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject argument is adapted to Dagger's Provider, so this overload stores the same
    // field types as the other one.
    return new Me2meBanksMultiselectFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(Me2meBanksMultiselectFragment instance) {
    // The two calls set separate fields, and neither calls get() on its provider, so their order
    // has no effect and nothing is built yet.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Passed without DoubleCheck, so every otpDialog.get() in the fragment goes back to the
    // binding. Whether that yields a new dialog each time depends on how OtpDialog is bound.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.Me2meBanksMultiselectFragment.viewModelFactory")
  public static void injectViewModelFactory(Me2meBanksMultiselectFragment instance,
      Lazy<Me2meBanksViewModel.Factory> viewModelFactory) {
    // A direct field write, so the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.Me2meBanksMultiselectFragment.otpDialog")
  public static void injectOtpDialog(Me2meBanksMultiselectFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
