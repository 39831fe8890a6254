/*
 * Supplies UpdateApkNetworkImpl objects to Dagger from three dependencies: the UpdateApkApi, the
 * BankRestApi and the file downloader. The providers are kept as given and read only inside get(),
 * which builds a new UpdateApkNetworkImpl on each call through newInstance. newInstance is the
 * only place here that calls the constructor. Both create overloads end in the same constructor,
 * one after adapting javax.inject providers.
 */
package ru.melsarel.brs2.rest_api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.FileDownloader;
import ru.melsarel.brs2.rest_api.api.UpdateApkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateApkNetworkImpl_Factory implements Factory<UpdateApkNetworkImpl> {
  /**
   * Kept apart from bankRestApiProvider because the object receives the UpdateApkApi and the
   * BankRestApi as two distinct arguments.
   */
  private final Provider<UpdateApkApi> apiProvider;

  private final Provider<BankRestApi> bankRestApiProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  public UpdateApkNetworkImpl_Factory(Provider<UpdateApkApi> apiProvider,
      Provider<BankRestApi> bankRestApiProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    this.apiProvider = apiProvider;
    this.bankRestApiProvider = bankRestApiProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public UpdateApkNetworkImpl get() {
    // The order here must match newInstance: update API first, then bank API, then downloader.
    return newInstance(apiProvider.get(), bankRestApiProvider.get(), fileDownloaderProvider.get());
  }

  public static UpdateApkNetworkImpl_Factory create(javax.inject.Provider<UpdateApkApi> apiProvider,
      javax.inject.Provider<BankRestApi> bankRestApiProvider,
      javax.inject.Provider<FileDownloader> fileDownloaderProvider) {
    return new UpdateApkNetworkImpl_Factory(Providers.asDaggerProvider(apiProvider),
        Providers.asDaggerProvider(bankRestApiProvider), Providers.asDaggerProvider(fileDownloaderProvider));
  }

  public static UpdateApkNetworkImpl_Factory create(Provider<UpdateApkApi> apiProvider,
      Provider<BankRestApi> bankRestApiProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    return new UpdateApkNetworkImpl_Factory(apiProvider, bankRestApiProvider, fileDownloaderProvider);
  }

  public static UpdateApkNetworkImpl newInstance(UpdateApkApi api, BankRestApi bankRestApi,
      FileDownloader fileDownloader) {
    return new UpdateApkNetworkImpl(api, bankRestApi, fileDownloader);
  }
}
