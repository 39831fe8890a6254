/*
 * Fills two fields of a QrScannerFragment: a lazily resolved QrScannerViewModel.Factory and a File
 * qualified with @TempDataDir. The view-model factory is not fetched during injection. It is
 * wrapped in a DoubleCheck lazy, so the provider is called the first time the fragment reads it,
 * and later reads on that Lazy reuse the result. The directory, by contrast, is taken from its
 * provider immediately.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import java.io.File;

import ru.melsarel.brs2.feature_qr_code_scanner.di.TempDataDir;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.QrScannerViewModel;

@QualifierMetadata("ru.melsarel.brs2.feature_qr_code_scanner.di.TempDataDir")
@DaggerGenerated
public final class QrScannerFragment_MembersInjector implements MembersInjector<QrScannerFragment> {
  private final Provider<QrScannerViewModel.Factory> viewModelFactoryProvider;

  private final Provider<File> tempDataDirProvider;

  public QrScannerFragment_MembersInjector(
      Provider<QrScannerViewModel.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tempDataDirProvider = tempDataDirProvider;
  }

  public static MembersInjector<QrScannerFragment> create(
      javax.inject.Provider<QrScannerViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<File> tempDataDirProvider) {
    return new QrScannerFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(tempDataDirProvider));
  }

  public static MembersInjector<QrScannerFragment> create(
      Provider<QrScannerViewModel.Factory> viewModelFactoryProvider,
      Provider<File> tempDataDirProvider) {
    return new QrScannerFragment_MembersInjector(viewModelFactoryProvider, tempDataDirProvider);
  }

  @Override
  public void injectMembers(QrScannerFragment instance) {
    // Each injectMembers call creates a new Lazy, so a fragment injected twice gets a separate
    // cache and may resolve the factory again.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectTempDataDir(instance, tempDataDirProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_scanner.ui.QrScannerFragment.viewModelFactory")
  public static void injectViewModelFactory(QrScannerFragment instance,
      Lazy<QrScannerViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @TempDataDir
  @InjectedFieldSignature("ru.melsarel.brs2.feature_qr_code_scanner.ui.QrScannerFragment.tempDataDir")
  public static void injectTempDataDir(QrScannerFragment instance, File tempDataDir) {
    instance.tempDataDir = tempDataDir;
  }
}
