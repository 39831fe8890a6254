/*
 * Fills three fields of a PersonalInformationFragment: a lazily resolved view-model factory, a
 * String file authority and a File temp directory. The three providers are kept from construction.
 * injectMembers reads them in order, wrapping the factory provider in DoubleCheck.lazy but calling
 * get() on the other two at once. Each inject method assigns one field directly on the fragment,
 * and the create overloads accept javax.inject or dagger.internal providers.
 */
package ru.melsarel.brs2.feature_personal_information.ui;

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

import ru.melsarel.brs2.feature_personal_information.presenter.PersonalInformationViewModel;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalInformationFragment_MembersInjector implements MembersInjector<PersonalInformationFragment> {
  private final Provider<PersonalInformationViewModel.Factory> viewModelFactoryProvider;

  // Provider of the String stored in the fragment's authorityOfFileProvider field; despite the
  // field's name, the fragment receives a plain String value, not a provider.
  private final Provider<String> authorityOfFileProvider;

  // Supplies the File bound under @Named("tempDataDir"), as marked on injectTempDataDir.
  private final Provider<File> tempDataDirProvider;

  public PersonalInformationFragment_MembersInjector(
      Provider<PersonalInformationViewModel.Factory> viewModelFactoryProvider,
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  public static MembersInjector<PersonalInformationFragment> create(
      javax.inject.Provider<PersonalInformationViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    return new PersonalInformationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(authorityOfFileProvider), Providers.asDaggerProvider(tempDataDirProvider));
  }

  public static MembersInjector<PersonalInformationFragment> create(
      Provider<PersonalInformationViewModel.Factory> viewModelFactoryProvider,
      Provider<String> authorityOfFileProvider, Provider<File> tempDataDirProvider) {
    return new PersonalInformationFragment_MembersInjector(viewModelFactoryProvider, authorityOfFileProvider, tempDataDirProvider);
  }

  @Override
  public void injectMembers(PersonalInformationFragment instance) {
    // Only the view-model factory is deferred; the authority and directory values are resolved
    // eagerly on the next two lines, so any failure in their providers surfaces during injection.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectAuthorityOfFileProvider(instance, authorityOfFileProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment.viewModelFactory")
  public static void injectViewModelFactory(PersonalInformationFragment instance,
      Lazy<PersonalInformationViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment.authorityOfFileProvider")
  public static void injectAuthorityOfFileProvider(PersonalInformationFragment instance,
      String authorityOfFileProvider) {
    instance.authorityOfFileProvider = authorityOfFileProvider;
  }

  // The @Named qualifier records which File binding feeds this field, matching the
  // javax.inject.Named entry in @QualifierMetadata.
  @Named("tempDataDir")
  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.PersonalInformationFragment.tempDataDir")
  public static void injectTempDataDir(PersonalInformationFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }
}
