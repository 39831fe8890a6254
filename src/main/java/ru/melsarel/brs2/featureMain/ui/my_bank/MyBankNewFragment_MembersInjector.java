/*
 * Fills MyBankNewFragment's three injectable fields for Dagger. The constructor or a create
 * overload captures three providers. injectMembers sets mainScreenUpdater and viewModelFactory
 * from values pulled out of their providers, but hands the OtpDialog provider itself to the
 * fragment. Because of that, no OtpDialog is obtained during injection, and the fragment decides
 * when, and how often, to ask for one.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureMainApi.MainScreenUpdater;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBankNewFragment_MembersInjector implements MembersInjector<MyBankNewFragment> {
  private final Provider<MainScreenUpdater> mainScreenUpdaterProvider;

  // Kept as a provider and passed on unchanged; get() is never called on it inside this class.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyBankNewFragment_MembersInjector(Provider<MainScreenUpdater> mainScreenUpdaterProvider,
      Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mainScreenUpdaterProvider = mainScreenUpdaterProvider;
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyBankNewFragment> create(
      Provider<MainScreenUpdater> mainScreenUpdaterProvider, Provider<OtpDialog> otpDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyBankNewFragment_MembersInjector(mainScreenUpdaterProvider, otpDialogProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<MyBankNewFragment> create(
      javax.inject.Provider<MainScreenUpdater> mainScreenUpdaterProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so injectMembers
    // behaves the same whichever overload built the instance.
    return new MyBankNewFragment_MembersInjector(Providers.asDaggerProvider(mainScreenUpdaterProvider),
        Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MyBankNewFragment instance) {
    // Steps run as updater, then dialog provider, then factory; a get() that throws leaves every
    // later field unset.
    injectMainScreenUpdater(instance, mainScreenUpdaterProvider.get());
    // Passes the Dagger provider where a javax.inject.Provider is expected, which compiles only
    // because the former is a subtype of the latter.
    injectOtpDialog(instance, otpDialogProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment.mainScreenUpdater")
  public static void injectMainScreenUpdater(MyBankNewFragment instance,
      MainScreenUpdater mainScreenUpdater) {
    instance.mainScreenUpdater = mainScreenUpdater;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment.otpDialog")
  public static void injectOtpDialog(MyBankNewFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment.viewModelFactory")
  public static void injectViewModelFactory(MyBankNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
