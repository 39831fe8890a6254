/*
 * Fills the three injectable fields of an AbroadTransferFragment from providers captured when the
 * injector is built. injectMembers asks the view model factory provider and the navigation
 * provider for values at once. It hands the OTP dialog provider itself to the fragment, so a
 * dialog is obtained only when the fragment later calls get. The two create overloads accept
 * either Dagger or javax.inject providers and adapt the latter, so the single constructor only
 * ever receives Dagger providers.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbroadTransferFragment_MembersInjector implements MembersInjector<AbroadTransferFragment> {
  // Providers are stored rather than values, so every injectMembers call asks them again; whether
  // that yields a new object depends on how each provider is scoped.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public AbroadTransferFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<AbroadTransferFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new AbroadTransferFragment_MembersInjector(viewModelFactoryProvider, navigationProvider, otpDialogProvider);
  }

  public static MembersInjector<AbroadTransferFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so it matches the
    // constructor's parameter types.
    return new AbroadTransferFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider),
        Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(AbroadTransferFragment instance) {
    // get runs here, at injection time, for the first two fields, so any exception from those
    // providers is thrown from injectMembers before the fragment sees either value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    // Passes the provider object, not a dialog; this compiles because the Dagger provider type is
    // also a javax.inject.Provider, which is what the fragment field holds.
    injectOtpDialog(instance, otpDialogProvider);
  }

  /**
   * Injects the value of {@code viewModelFactory} into the {@link AbroadTransferFragment#viewModelFactory} field.
   */
  @InjectedFieldSignature("ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment.viewModelFactory")
  public static void injectViewModelFactory(AbroadTransferFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the value of {@code navigation} into the {@link AbroadTransferFragment#navigation} field.
   */
  @InjectedFieldSignature("ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment.navigation")
  public static void injectNavigation(AbroadTransferFragment instance,
      TransferAbroadByRequisitesNavDependencies navigation) {
    instance.navigation = navigation;
  }

  /**
   * Injects the value of {@code otpDialog} into the {@link AbroadTransferFragment#otpDialog} field.
   */
  @InjectedFieldSignature("ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment.otpDialog")
  public static void injectOtpDialog(AbroadTransferFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
    // Stores the provider unchanged; no OtpDialog is created by this method.
    instance.otpDialog = otpDialog;
  }
}
