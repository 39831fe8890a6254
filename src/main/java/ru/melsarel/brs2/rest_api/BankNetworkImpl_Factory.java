/*
 * Supplies BankNetworkImpl objects to Dagger from four dependencies: an Android Context, the
 * BankRestApi, the cookie manager and the file downloader. The constructor stores the providers
 * without resolving them, so values are fetched only when get() runs. Each get() call produces a
 * new BankNetworkImpl, and this factory caches nothing. Both create overloads reach the same
 * constructor, and within this file newInstance is the only place that calls the BankNetworkImpl
 * constructor.
 */
package ru.melsarel.brs2.rest_api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.FileDownloader;
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankNetworkImpl_Factory implements Factory<BankNetworkImpl> {
  /**
   * Kept unresolved so the Context is fetched on each get() rather than once when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BankRestApi> bankRestApiProvider;

  private final Provider<CookieManagerImpl> cookieManagerProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public BankNetworkImpl_Factory(Provider<Context> contextProvider,
      Provider<BankRestApi> bankRestApiProvider, Provider<CookieManagerImpl> cookieManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    this.contextProvider = contextProvider;
    this.bankRestApiProvider = bankRestApiProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public BankNetworkImpl get() {
    // Every call resolves all four providers again and returns a distinct BankNetworkImpl, unless
    // a provider itself hands back a shared object.
    return newInstance(contextProvider.get(), bankRestApiProvider.get(), cookieManagerProvider.get(), fileDownloaderProvider.get());
  }

  public static BankNetworkImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BankRestApi> bankRestApiProvider,
      javax.inject.Provider<CookieManagerImpl> cookieManagerProvider,
      javax.inject.Provider<FileDownloader> fileDownloaderProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both create
    // overloads feed the constructor the same provider type.
    return new BankNetworkImpl_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(bankRestApiProvider), Providers.asDaggerProvider(cookieManagerProvider),
        Providers.asDaggerProvider(fileDownloaderProvider));
  }

  public static BankNetworkImpl_Factory create(Provider<Context> contextProvider,
      Provider<BankRestApi> bankRestApiProvider, Provider<CookieManagerImpl> cookieManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    return new BankNetworkImpl_Factory(contextProvider, bankRestApiProvider, cookieManagerProvider, fileDownloaderProvider);
  }

  public static BankNetworkImpl newInstance(Context context, BankRestApi bankRestApi,
      CookieManagerImpl cookieManagerImpl, FileDownloader fileDownloader) {
    return new BankNetworkImpl(context, bankRestApi, cookieManagerImpl, fileDownloader);
  }
}
