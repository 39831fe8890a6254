/*
 * Creates a FileDownloaderImpl for a Dagger component, passing it the temporary data directory
 * File obtained from the injected provider.
 */
package ru.melsarel.brs2.rest_api.dowloaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

/**
 * No scope is recorded, so each get() builds a new FileDownloaderImpl and asks the provider for
 * the directory again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FileDownloaderImpl_Factory implements Factory<FileDownloaderImpl> {
  private final Provider<File> tempDataDirProvider;

  public FileDownloaderImpl_Factory(Provider<File> tempDataDirProvider) {
    this.tempDataDirProvider = tempDataDirProvider;
  }

  @Override
  public FileDownloaderImpl get() {
    return newInstance(tempDataDirProvider.get());
  }

  public static FileDownloaderImpl_Factory create(javax.inject.Provider<File> tempDataDirProvider) {
    return new FileDownloaderImpl_Factory(Providers.asDaggerProvider(tempDataDirProvider));
  }

  public static FileDownloaderImpl_Factory create(Provider<File> tempDataDirProvider) {
    return new FileDownloaderImpl_Factory(tempDataDirProvider);
  }

  /**
   * Calls the constructor directly, so callers can build an instance without going through a
   * provider.
   */
  public static FileDownloaderImpl newInstance(File tempDataDir) {
    return new FileDownloaderImpl(tempDataDir);
  }
}
