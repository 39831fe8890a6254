/*
 * Fills the injectable fields of a TransferByRequisitesFragment. injectMembers resolves the
 * view-model factory and the navigation dependencies from their providers at injection time. The
 * OTP dialog provider itself is stored, so the fragment obtains a dialog later by calling it. Each
 * static inject method sets one field and can be called on its own. The two create overloads
 * accept Dagger or javax.inject providers and wrap the latter.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TransferByRequisitesFragment_MembersInjector implements MembersInjector<TransferByRequisitesFragment> {
  // Providers are kept rather than their values, so one injector can serve many fragment instances
  // and fetches fresh values on every injectMembers call.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<TransferByRequisitesNavDependencies> navigationProvider;

  public TransferByRequisitesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<TransferByRequisitesNavDependencies> navigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<TransferByRequisitesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<TransferByRequisitesNavDependencies> navigationProvider) {
    return new TransferByRequisitesFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider, navigationProvider);
  }

  // Fields are set in this order: view-model factory, OTP dialog provider, navigation. If a
  // provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(TransferByRequisitesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the lines around it, this passes the provider unresolved, because the fragment's
    // otpDialog field has the javax.inject.Provider type. Each get on it may yield a different
    // dialog, depending on how the binding is scoped.
    injectOtpDialog(instance, otpDialogProvider);
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferByRequisitesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment.otpDialog")
  public static void injectOtpDialog(TransferByRequisitesFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment.navigation")
  public static void injectNavigation(TransferByRequisitesFragment instance,
      TransferByRequisitesNavDependencies navigation) {
    instance.navigation = navigation;
  }

  // Wraps plain javax.inject providers with Providers.asDaggerProvider so they fit the
  // constructor, which only takes Dagger's Provider type.
  public static MembersInjector<TransferByRequisitesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<TransferByRequisitesNavDependencies> navigationProvider) {
    return new TransferByRequisitesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(navigationProvider));
  }
}
