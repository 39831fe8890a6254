/*
 * Fills three fields of an AccountRequisitesFragment that already exists: the view model factory,
 * the String held in authorityOfFileProvider, and a File qualified as tempDataDir. injectMembers
 * reads each provider once and hands each value to a static setter that writes the fragment field
 * directly. Those fields must therefore be reachable from this package, and they keep their
 * default values until injection runs. The static setters can also be called on their own by code
 * that holds values rather than providers.
 */
package ru.elletix.feature_account_requisites.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import javax.inject.Named;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class AccountRequisitesFragment_MembersInjector implements MembersInjector<AccountRequisitesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies a plain String, and the fragment field with the same name receives that value, not
  // this provider.
  private final Provider<String> authorityOfFileProvider;

  // Feeds the File bound under the name tempDataDir, as the Named qualifier on the matching setter
  // records.
  private final Provider<File> tempDataDirProvider;

  public AccountRequisitesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  public static MembersInjector<AccountRequisitesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider) {
    return new AccountRequisitesFragment_MembersInjector(viewModelFactoryProvider, authorityOfFileProvider, tempDataDirProvider);
  }

  public static MembersInjector<AccountRequisitesFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    // The javax.inject providers are wrapped so both overloads share one constructor.
    return new AccountRequisitesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(authorityOfFileProvider), Providers.asDaggerProvider(tempDataDirProvider));
  }

  @Override
  public void injectMembers(AccountRequisitesFragment instance) {
    // Order is view model factory, then file authority string, then temp directory. Each provider
    // is read once per call, so a fragment injected twice gets whatever the providers return the
    // second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountRequisitesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(AccountRequisitesFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  // The Named qualifier tells this File binding apart from any other File in the graph, since the
  // type alone cannot.
  @Named("tempDataDir")
  @InjectedFieldSignature("ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment.tempDataDir")
  public static void injectTempDataDir(AccountRequisitesFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }
}
