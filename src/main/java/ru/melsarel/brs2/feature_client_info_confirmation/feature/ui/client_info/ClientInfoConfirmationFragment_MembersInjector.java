/*
 * Populates two fields of a ClientInfoConfirmationFragment, otpDialog and viewModelFactory, from
 * one stored provider each. The two are handled differently. The OtpDialog provider is handed over
 * unresolved, so the fragment keeps a javax.inject.Provider and gets a dialog only when it calls
 * get(). The view-model factory is resolved during injection and stored as a value. The static
 * inject methods write the fields directly. The create overloads adapt javax.inject providers with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info;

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
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientInfoConfirmationFragment_MembersInjector implements MembersInjector<ClientInfoConfirmationFragment> {
  // Passed to the fragment as is, never resolved here; a Dagger Provider is accepted where a
  // javax.inject.Provider is expected.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClientInfoConfirmationFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClientInfoConfirmationFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientInfoConfirmationFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<ClientInfoConfirmationFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientInfoConfirmationFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClientInfoConfirmationFragment instance) {
    // The provider object itself is stored, not otpDialogProvider.get(), so no OtpDialog is
    // created at injection time. Each later get() by the fragment returns whatever this provider
    // yields then.
    injectOtpDialog(instance, otpDialogProvider);
    // Resolved now, once per injectMembers call, unlike the dialog above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.ClientInfoConfirmationFragment.otpDialog")
  public static void injectOtpDialog(ClientInfoConfirmationFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field's type is a provider, so the fragment decides when, and how often, to obtain a
    // dialog.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.ClientInfoConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(ClientInfoConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
