/*
 * Sets the two injectable fields of IssueDigitalCardFragment from Dagger providers held by the
 * injector. injectMembers gives the fragment the OTP dialog provider itself, not a dialog, while
 * the view model factory is resolved with get() once, at injection time. The static inject methods
 * let a component fill the same fields directly without building an injector.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card;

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
public final class IssueDigitalCardFragment_MembersInjector implements MembersInjector<IssueDigitalCardFragment> {
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssueDigitalCardFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssueDigitalCardFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueDigitalCardFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider, so the injector itself only stores Dagger providers.
   */
  public static MembersInjector<IssueDigitalCardFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssueDigitalCardFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(IssueDigitalCardFragment instance) {
    // No dialog is created here; the fragment keeps the provider and obtains dialogs from it
    // later.
    injectOtpDialog(instance, otpDialogProvider);
    // Calling get() here means the factory is fixed for this fragment instance and is not looked
    // up again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this class in the same package;
   * the annotation names the target field.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.IssueDigitalCardFragment.otpDialog")
  public static void injectOtpDialog(IssueDigitalCardFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  /**
   * Same direct assignment as injectOtpDialog, but with an already resolved factory rather than a
   * provider.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.IssueDigitalCardFragment.viewModelFactory")
  public static void injectViewModelFactory(IssueDigitalCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
