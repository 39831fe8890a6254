/*
 * Fills the injectable fields of an IssueVirtualCardFragment from two providers. injectMembers
 * sets the OTP dialog field first and the view-model factory second. The dialog field receives the
 * provider itself, so the fragment obtains an OtpDialog only when it calls get() on it, while the
 * factory provider is resolved once here and its result stored. The static inject methods let
 * other code set either field on its own.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.ui;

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
public final class IssueVirtualCardFragment_MembersInjector implements MembersInjector<IssueVirtualCardFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssueVirtualCardFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueVirtualCardFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueVirtualCardFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<IssueVirtualCardFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueVirtualCardFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(IssueVirtualCardFragment instance) {
    // The provider is handed over unresolved, so no dialog is created during injection.
    injectOtpDialog(instance, otpDialogProvider);
    // Resolved immediately: the fragment keeps this one factory object for its lifetime unless
    // injected again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment.otpDialog")
  public static void injectOtpDialog(IssueVirtualCardFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field holds a provider rather than a dialog, so repeated get() calls on it may return
    // different dialog objects depending on how that provider is scoped.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment.viewModelFactory")
  public static void injectViewModelFactory(IssueVirtualCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
