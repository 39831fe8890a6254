/*
 * Sets the otpDialog and viewModelFactory fields of an OpenInstallmentFragment. The OtpDialog
 * dependency is handed over as a provider, so the fragment decides when and how many times to
 * obtain a dialog, while the ViewModel factory is resolved once during injectMembers. Both
 * providers come in through the constructor, either directly or after a javax.inject Provider is
 * adapted by Providers.asDaggerProvider in create.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.open_installment;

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
    "rawtypes"
})
public final class OpenInstallmentFragment_MembersInjector implements MembersInjector<OpenInstallmentFragment> {
  // Kept as a provider because the fragment's field is itself a provider, not a dialog instance.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OpenInstallmentFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenInstallmentFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OpenInstallmentFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<OpenInstallmentFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OpenInstallmentFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenInstallmentFragment instance) {
    // Passing the provider rather than calling get() defers any OtpDialog creation until the
    // fragment asks for one.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_installments.feature.ui.open_installment.OpenInstallmentFragment.otpDialog")
  public static void injectOtpDialog(OpenInstallmentFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The assignment works only because the Dagger Provider given by injectMembers is also a
    // javax.inject.Provider.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_installments.feature.ui.open_installment.OpenInstallmentFragment.viewModelFactory")
  public static void injectViewModelFactory(OpenInstallmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct write needs a non-private, package-visible viewModelFactory field on the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
