/*
 * Fills the injectable fields of a TemplateFragment from two providers. injectMembers resolves the
 * view-model factory at once and stores it, but hands the OTP dialog provider itself to the
 * fragment, so the fragment can ask for an OtpDialog later instead of receiving one at injection.
 * The static inject methods write the fields directly and can be called on their own, and create
 * builds the injector from Dagger or javax.inject providers.
 */
package ru.melsarel.brs2.feature_template.feature.ui;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public TemplateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new TemplateFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<TemplateFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new TemplateFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider rather than otpDialogProvider.get(), so no OtpDialog is created during
    // injection. This compiles because Dagger's Provider is accepted where a javax.inject Provider
    // is expected.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_template.feature.ui.TemplateFragment.viewModelFactory")
  public static void injectViewModelFactory(TemplateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so TemplateFragment.viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_template.feature.ui.TemplateFragment.otpDialog")
  public static void injectOtpDialog(TemplateFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
