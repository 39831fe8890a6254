/*
 * Fills the two injected fields of a SelfPhotoFragment: the ViewModelProvider.Factory and the
 * directory File bound under the TempDataDir qualifier. Both providers are resolved with get()
 * during injectMembers, so the fragment receives plain values rather than providers. The two
 * create overloads differ only in whether javax.inject providers are first adapted with
 * Providers.asDaggerProvider.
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
public final class SelfPhotoFragment_MembersInjector implements MembersInjector<SelfPhotoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<File> tempDataDirProvider;

  public SelfPhotoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  public static MembersInjector<SelfPhotoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider) {
    return new SelfPhotoFragment_MembersInjector(viewModelFactoryProvider, tempDataDirProvider);
  }

  // The qualifier selects the TempDataDir-bound File, not an unqualified one.
  @TempDataDir
  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoFragment.tempDataDir")
  public static void injectTempDataDir(SelfPhotoFragment instance, File tempDataDir) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.tempDataDir = tempDataDir;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoFragment.viewModelFactory")
  public static void injectViewModelFactory(SelfPhotoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Wraps each javax.inject provider so that it fits the constructor's Dagger provider type.
  public static MembersInjector<SelfPhotoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    return new SelfPhotoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(tempDataDirProvider));
  }

  @Override
  public void injectMembers(SelfPhotoFragment instance) {
    // The factory is set before the directory. Each get() runs at injection time, so whether the
    // value is fresh or shared depends on how its binding is declared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTempDataDir(instance, tempDataDirProvider.get());
  }
}
