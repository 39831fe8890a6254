/*
 * Fills the four injected fields of an AddDocumentsForCreditFragment from providers captured at
 * construction. injectMembers resolves the view-model factory, the TempDataDir-qualified directory
 * and the String at injection time, but stores the OTP dialog provider itself, so the fragment
 * obtains dialogs later on demand. The static inject methods write the fields directly and can be
 * called one at a time. Both create overloads end in the same constructor; the javax.inject one
 * first wraps each provider with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.TempDataDir;

@QualifierMetadata("ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.TempDataDir")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDocumentsForCreditFragment_MembersInjector implements MembersInjector<AddDocumentsForCreditFragment> {
  // Passed on unresolved: get() is never called on it here.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Must be bound under the TempDataDir qualifier, which the class metadata records.
  private final Provider<File> tempDataDirProvider;

  private final Provider<String> authorityOfFileProvider;

  public AddDocumentsForCreditFragment_MembersInjector(
      Provider<OtpDialog> otpDialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider, Provider<String> authorityOfFileProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tempDataDirProvider = tempDataDirProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  public static MembersInjector<AddDocumentsForCreditFragment> create(
      Provider<OtpDialog> otpDialogProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider, Provider<String> authorityOfFileProvider) {
    return new AddDocumentsForCreditFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider, tempDataDirProvider, authorityOfFileProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(AddDocumentsForCreditFragment instance,
      String authorityOfFileProvider) {
    // Takes a javax.inject.Provider so that the fragment field holds a provider, not a dialog.
    // injectMembers passes its stored provider in unchanged.
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment.otpDialog")
  public static void injectOtpDialog(AddDocumentsForCreditFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  // The qualifier selects the TempDataDir-bound File rather than an unqualified File.
  @TempDataDir
  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment.tempDataDir")
  public static void injectTempDataDir(AddDocumentsForCreditFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment.viewModelFactory")
  public static void injectViewModelFactory(AddDocumentsForCreditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Accepts plain javax.inject providers and adapts each one to the constructor's Dagger provider
  // type, so both create overloads yield equivalent injectors.
  public static MembersInjector<AddDocumentsForCreditFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<File> tempDataDirProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new AddDocumentsForCreditFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(tempDataDirProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  @Override
  public void injectMembers(AddDocumentsForCreditFragment instance) {
    // The order is fixed: dialog provider, view-model factory, directory, then the String. If a
    // provider throws in get(), the fields after it stay unset.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
  }
}
