/*
 * Supplies ExternalUrlNetworkImpl objects to Dagger from a Context, the FetchFileApi, the file
 * downloader and a String. The qualifier metadata names javax.inject.Named, so that String comes
 * from a named binding rather than from any String in the graph. get() reads each provider at call
 * time and passes the values to newInstance, which is the only place here that calls the
 * constructor. The factory holds no built instance of its own.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExternalUrlNetworkImpl_Factory implements Factory<ExternalUrlNetworkImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FetchFileApi> fetchFileApiProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * Resolved on every get() and passed straight to the constructor, with no check in this factory.
   */
  private final Provider<String> vantaApiKeyProvider;

  public ExternalUrlNetworkImpl_Factory(Provider<Context> contextProvider,
      Provider<FetchFileApi> fetchFileApiProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<String> vantaApiKeyProvider) {
    this.contextProvider = contextProvider;
    this.fetchFileApiProvider = fetchFileApiProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.vantaApiKeyProvider = vantaApiKeyProvider;
  }

  @Override
  public ExternalUrlNetworkImpl get() {
    // The argument order mirrors newInstance: context, file API, downloader, then the String key.
    return newInstance(contextProvider.get(), fetchFileApiProvider.get(), fileDownloaderProvider.get(), vantaApiKeyProvider.get());
  }

  public static ExternalUrlNetworkImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FetchFileApi> fetchFileApiProvider,
      javax.inject.Provider<FileDownloader> fileDownloaderProvider,
      javax.inject.Provider<String> vantaApiKeyProvider) {
    // Adapts plain javax.inject providers to Dagger's Provider type, so the constructor sees one
    // kind of provider whichever create overload is used.
    return new ExternalUrlNetworkImpl_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(fetchFileApiProvider), Providers.asDaggerProvider(fileDownloaderProvider),
        Providers.asDaggerProvider(vantaApiKeyProvider));
  }

  public static ExternalUrlNetworkImpl_Factory create(Provider<Context> contextProvider,
      Provider<FetchFileApi> fetchFileApiProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<String> vantaApiKeyProvider) {
    return new ExternalUrlNetworkImpl_Factory(contextProvider, fetchFileApiProvider, fileDownloaderProvider, vantaApiKeyProvider);
  }

  public static ExternalUrlNetworkImpl newInstance(Context context, FetchFileApi fetchFileApi,
      FileDownloader fileDownloader, String vantaApiKey) {
    return new ExternalUrlNetworkImpl(context, fetchFileApi, fileDownloader, vantaApiKey);
  }
}
