/*
 * Fills two fields of a CreateStatementFragment: a lazily resolved view-model factory and a
 * provider of OtpDialog. The injector holds one provider for each. injectMembers writes the
 * view-model factory first, then the dialog provider, through static helpers that assign the
 * fields directly. The two writes do not depend on each other, so their order does not affect the
 * result.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.CreateStatementViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateStatementFragment_MembersInjector implements MembersInjector<CreateStatementFragment> {
  // Wrapped in a Lazy on each injection, so it is read at most once per fragment and only when the
  // factory is first needed.
  private final Provider<CreateStatementViewModel.Factory> viewModelFactoryProvider;

  // Passed through as is rather than read, so the fragment obtains dialogs on demand by calling
  // get itself.
  private final Provider<OtpDialog> otpDialogProvider;

  public CreateStatementFragment_MembersInjector(
      Provider<CreateStatementViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<CreateStatementFragment> create(
      Provider<CreateStatementViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new CreateStatementFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<CreateStatementFragment> create(
      javax.inject.Provider<CreateStatementViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject provider is adapted separately to Dagger's Provider type, in the same
    // order as the constructor parameters.
    return new CreateStatementFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(CreateStatementFragment instance) {
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The provider itself is stored, not a dialog, so each get by the fragment may yield a new
    // dialog or a shared one, depending on how OtpDialog is bound.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.claims.CreateStatementFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateStatementFragment instance,
      Lazy<CreateStatementViewModel.Factory> viewModelFactory) {
    // Overwrites any earlier Lazy, so re-injection discards the previously cached factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.claims.CreateStatementFragment.otpDialog")
  public static void injectOtpDialog(CreateStatementFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Accepts a javax.inject Provider, which Dagger's Provider type satisfies, so the stored field
    // can be passed here unchanged.
    instance.otpDialog = otpDialog;
  }
}
