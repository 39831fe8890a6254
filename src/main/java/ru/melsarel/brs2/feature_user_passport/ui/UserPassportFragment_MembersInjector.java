/*
 * Fills four fields of a UserPassportFragment: a lazy view-model factory, a file authority string,
 * a temporary data directory and an OTP dialog provider. injectMembers resolves these from its
 * four held providers, while the static inject methods each set one field and are what the
 * component calls directly. Two values are resolved at injection time, one is wrapped lazily, and
 * one stays a provider so the fragment chooses when to build dialogs.
 */
package ru.melsarel.brs2.feature_user_passport.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import javax.inject.Named;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_user_passport.presenter.UserPassportViewModel;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class UserPassportFragment_MembersInjector implements MembersInjector<UserPassportFragment> {
  // Never resolved here; only wrapped in a lazy holder for the fragment.
  private final Provider<UserPassportViewModel.Factory> userPassportViewModelFactoryProvider;

  // Resolved once per injectMembers call; the fragment keeps the resulting string, not this
  // provider.
  private final Provider<String> authorityOfFileProvider;

  private final Provider<File> tempDataDirProvider;

  // Passed to the fragment unchanged, so each get on the fragment side builds a dialog.
  private final Provider<OtpDialog> otpDialogProvider;

  public UserPassportFragment_MembersInjector(
      Provider<UserPassportViewModel.Factory> userPassportViewModelFactoryProvider,
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.userPassportViewModelFactoryProvider = userPassportViewModelFactoryProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.tempDataDirProvider = tempDataDirProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<UserPassportFragment> create(
      Provider<UserPassportViewModel.Factory> userPassportViewModelFactoryProvider,
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new UserPassportFragment_MembersInjector(userPassportViewModelFactoryProvider, authorityOfFileProvider, tempDataDirProvider, otpDialogProvider);
  }

  public static MembersInjector<UserPassportFragment> create(
      javax.inject.Provider<UserPassportViewModel.Factory> userPassportViewModelFactoryProvider,
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<File> tempDataDirProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Adapts each javax.inject provider separately, then reaches the same constructor as the other
    // overload.
    return new UserPassportFragment_MembersInjector(Providers.asDaggerProvider(userPassportViewModelFactoryProvider), Providers.asDaggerProvider(authorityOfFileProvider), Providers.asDaggerProvider(tempDataDirProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(UserPassportFragment instance) {
    // Fields are set in this order; if a later get throws, such as the temp directory, the earlier
    // fields are already written on the fragment.
    injectUserPassportViewModelFactory(instance, DoubleCheck.lazy(userPassportViewModelFactoryProvider));
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
    injectOtpDialog(instance, otpDialogProvider);
  }

  // Names the fragment field this setter writes; the field must be reachable from this package for
  // the direct assignment below to compile.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment.userPassportViewModelFactory")
  public static void injectUserPassportViewModelFactory(UserPassportFragment instance,
      Lazy<UserPassportViewModel.Factory> userPassportViewModelFactory) {
    instance.userPassportViewModelFactory = userPassportViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(UserPassportFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  // The Named qualifier ties this setter to the File bound under the name tempDataDir, not to any
  // unqualified File binding.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment.tempDataDir")
  @Named("tempDataDir")
  public static void injectTempDataDir(UserPassportFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment.otpDialog")
  public static void injectOtpDialog(UserPassportFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
