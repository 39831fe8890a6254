/*
 * Dagger members injector for TransferToJuridicalPersonFragment that sets its viewModelFactory,
 * otpDialog and navigation fields once the fragment exists. Two create overloads accept either
 * Dagger or javax.inject providers and converge on one constructor. injectMembers then resolves
 * the values and routes each through a static setter, which the generated component may also
 * invoke on its own. Because the setters write the fields directly, renaming those fields or
 * making them private in the fragment breaks this class.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferToJuridicalPersonFragment_MembersInjector implements MembersInjector<TransferToJuridicalPersonFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Stored as a provider and handed over unchanged, letting the fragment obtain an OtpDialog on
  // demand instead of receiving one fixed at injection time.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<TransferToJuridicalPersonNavDependencies> navigationProvider;

  public TransferToJuridicalPersonFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<TransferToJuridicalPersonNavDependencies> navigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<TransferToJuridicalPersonFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<TransferToJuridicalPersonNavDependencies> navigationProvider) {
    return new TransferToJuridicalPersonFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider, navigationProvider);
  }

  public static MembersInjector<TransferToJuridicalPersonFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<TransferToJuridicalPersonNavDependencies> navigationProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type so that one constructor
    // serves both overloads.
    return new TransferToJuridicalPersonFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(navigationProvider));
  }

  @Override
  public void injectMembers(TransferToJuridicalPersonFragment instance) {
    // viewModelFactory and navigation are resolved now through get(), while the OTP dialog stays
    // deferred; a throwing provider aborts the remaining assignments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment.viewModelFactory")
  public static void injectViewModelFactory(TransferToJuridicalPersonFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment.otpDialog")
  public static void injectOtpDialog(TransferToJuridicalPersonFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The parameter is a provider, matching a fragment field that holds the provider rather than
    // an OtpDialog.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui.TransferToJuridicalPersonFragment.navigation")
  public static void injectNavigation(TransferToJuridicalPersonFragment instance,
      TransferToJuridicalPersonNavDependencies navigation) {
    // No null check is made; a null navigation value is stored as it is.
    instance.navigation = navigation;
  }
}
