/*
 * Fills the two injectable fields of a TransferBetweenAccountsFragment from providers captured at
 * construction. injectMembers resolves the view-model factory at once, but puts the OTP dialog
 * provider itself into the fragment. The fragment therefore gets dialogs later, on each get(), and
 * whether those are fresh instances depends on how the OtpDialog binding is scoped. The static
 * inject methods assign the fields directly, so both fields must stay non-private and visible from
 * this package.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class TransferBetweenAccountsFragment_MembersInjector implements MembersInjector<TransferBetweenAccountsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public TransferBetweenAccountsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<TransferBetweenAccountsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new TransferBetweenAccountsFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * before the injector is built, and the wrapping happens once per create call.
   */
  public static MembersInjector<TransferBetweenAccountsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new TransferBetweenAccountsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  /**
   * Stores the provider, not an OtpDialog, because the fragment field is typed
   * javax.inject.Provider; no dialog is created during injection.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment.otpDialog")
  public static void injectOtpDialog(TransferBetweenAccountsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.screens.TransferBetweenAccountsFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferBetweenAccountsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Only the view-model factory is resolved here. A broken ViewModelFactory binding therefore
   * throws during injection, while a broken OtpDialog binding fails only when the fragment first
   * calls get() on its provider.
   */
  @Override
  public void injectMembers(TransferBetweenAccountsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }
}
