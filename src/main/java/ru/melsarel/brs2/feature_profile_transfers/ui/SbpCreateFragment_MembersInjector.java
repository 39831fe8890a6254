/*
 * Sets up a SbpCreateFragment's injected fields: a Lazy that yields the SbpCreateViewModel.Factory
 * and a provider of OtpDialog. The component creates this injector once from its two providers,
 * then runs injectMembers for each fragment instance. The factory is requested only on the
 * fragment's first Lazy.get() and is then cached. Each dialog request goes back to the provider.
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
import ru.melsarel.brs2.feature_profile_transfers.presenter.SbpCreateViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SbpCreateFragment_MembersInjector implements MembersInjector<SbpCreateFragment> {
  private final Provider<SbpCreateViewModel.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public SbpCreateFragment_MembersInjector(
      Provider<SbpCreateViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<SbpCreateFragment> create(
      Provider<SbpCreateViewModel.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new SbpCreateFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<SbpCreateFragment> create(
      javax.inject.Provider<SbpCreateViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Wraps each javax.inject.Provider so the stored fields are Dagger Providers whichever
    // overload the component uses.
    return new SbpCreateFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(SbpCreateFragment instance) {
    // No factory is created here. DoubleCheck.lazy only defers the provider's get() until the
    // fragment first reads its Lazy, then reuses the result for that fragment.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Left unmemoized, so a dialog obtained on one get() is not reused by the next one unless the
    // binding itself is scoped.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.SbpCreateFragment.viewModelFactory")
  public static void injectViewModelFactory(SbpCreateFragment instance,
      Lazy<SbpCreateViewModel.Factory> viewModelFactory) {
    // Written straight into the fragment, so a private field would not compile.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.SbpCreateFragment.otpDialog")
  public static void injectOtpDialog(SbpCreateFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
