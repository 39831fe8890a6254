/*
 * Builds the network layer's object graph from providers. The Builder takes a NetworkModule,
 * defaulting to a new one, and a required NetworkDependencies. NetworkComponentImpl then chains
 * factories, each given the providers of what it needs. App-level inputs (context, prefs manager,
 * temp data directory, the getVantaApiKey string and session database) come from
 * NetworkDependencies through small adapter providers. Most handed-out objects are wrapped in
 * DoubleCheck, so each is built lazily on first request and reused after that. The public
 * accessors only read those cached providers. Five separate OkHttpClient providers exist, and all
 * of them share one cached logging interceptor.
 */
package ru.melsarel.brs2.rest_api.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.CertManager;
import ru.melsarel.brs2.api.ChatServerSelector;
import ru.melsarel.brs2.api.CookieManager;
import ru.melsarel.brs2.api.ExternalUrlNetwork;
import ru.melsarel.brs2.api.FileDownloader;
import ru.melsarel.brs2.api.ListenerServerResponseCode;
import ru.melsarel.brs2.api.NewsNetwork;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.api.ServerSelector;
import ru.melsarel.brs2.api.SessionDb;
import ru.melsarel.brs2.api.UpdateApkNetwork;
import ru.melsarel.brs2.rest_api.BankNetworkImpl;
import ru.melsarel.brs2.rest_api.BankNetworkImpl_Factory;
import ru.melsarel.brs2.rest_api.BankRestApi;
import ru.melsarel.brs2.rest_api.ExternalUrlNetworkImpl;
import ru.melsarel.brs2.rest_api.ExternalUrlNetworkImpl_Factory;
import ru.melsarel.brs2.rest_api.FetchFileApi;
import ru.melsarel.brs2.rest_api.ListenerServerResponseCodeImpl_Factory;
import ru.melsarel.brs2.rest_api.NetworkMonitor;
import ru.melsarel.brs2.rest_api.NetworkMonitorImpl;
import ru.melsarel.brs2.rest_api.NetworkMonitorImpl_Factory;
import ru.melsarel.brs2.rest_api.NewsNetworkImpl;
import ru.melsarel.brs2.rest_api.NewsNetworkImpl_Factory;
import ru.melsarel.brs2.rest_api.NewsRestApi;
import ru.melsarel.brs2.rest_api.UpdateApkNetworkImpl;
import ru.melsarel.brs2.rest_api.UpdateApkNetworkImpl_Factory;
import ru.melsarel.brs2.rest_api.api.UpdateApkApi;
import ru.melsarel.brs2.rest_api.dowloaders.FileDownloaderImpl;
import ru.melsarel.brs2.rest_api.dowloaders.FileDownloaderImpl_Factory;
import ru.melsarel.brs2.rest_api.pinning.CertManagerImpl;
import ru.melsarel.brs2.rest_api.pinning.CertManagerImpl_Factory;
import ru.melsarel.brs2.rest_api.pinning.CertNetwork;
import ru.melsarel.brs2.rest_api.pinning.CertNetworkImpl;
import ru.melsarel.brs2.rest_api.pinning.CertNetworkImpl_Factory;
import ru.melsarel.brs2.rest_api.pinning.CertRestApi;
import ru.melsarel.brs2.rest_api.pinning.DynamicCertificatePinnerManager;
import ru.melsarel.brs2.rest_api.pinning.HostPinningInfoRepositoryImpl;
import ru.melsarel.brs2.rest_api.pinning.HostPinningInfoRepositoryImpl_Factory;
import ru.melsarel.brs2.rest_api.utils.ChatServerSelectorImpl;
import ru.melsarel.brs2.rest_api.utils.ChatServerSelectorImpl_Factory;
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl;
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl_Factory;
import ru.melsarel.brs2.rest_api.utils.ServerSelectorImpl;
import ru.melsarel.brs2.rest_api.utils.ServerSelectorImpl_Factory;

/**
 * Entry point only: the private constructor keeps it from being instantiated, and builder() is the
 * way to obtain a component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  // Returns a fresh Builder on each call; builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs; setters may be called in any order and more than once, and the last
  // value is kept.
  public static final class Builder {
    private NetworkModule networkModule;

    private NetworkDependencies networkDependencies;

    private Builder() {
    }

    /**
     * Optional input: null is rejected at once with NullPointerException, and if this is never
     * called build() supplies a default NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required input; null is rejected here with NullPointerException rather than later at
     * build().
     */
    public Builder networkDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    public NetworkComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException when networkDependencies was never set; the module has
      // already been defaulted, so only this input can fail.
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      // Each build() creates a new component, so two builds give two graphs that share no cached
      // instances, for example two different main OkHttpClients.
      return new NetworkComponentImpl(networkModule, networkDependencies);
    }
  }

  // Every provider field is assigned once during construction and only read afterward, by later
  // factories and by the accessors.
  private static final class NetworkComponentImpl extends NetworkComponent {
    private final NetworkComponentImpl networkComponentImpl = this;

    /**
     * Not cached: every get() asks NetworkDependencies.context() again.
     */
    private Provider<Context> contextProvider;

    /**
     * Not wrapped in DoubleCheck here. bindCookieManagerProvider caches it for cookieManager(),
     * while the OkHttp builder, main client, server selector and BankNetworkImpl factories receive
     * this unwrapped provider.
     */
    private Provider<CookieManagerImpl> cookieManagerImplProvider;

    /**
     * Cached once and passed to all five OkHttpClient providers (main, news, fetch-file, cert and
     * update).
     */
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<HostPinningInfoRepositoryImpl> hostPinningInfoRepositoryImplProvider;

    /**
     * Cached, so the OkHttp builder factory and CertManagerImpl are handed the same pinner manager
     * instance.
     */
    private Provider<DynamicCertificatePinnerManager> provideDynamicCertificatePinnerManagerProvider;

    /**
     * Not cached by this component; only the main OkHttpClient factory receives it, and that
     * client itself is cached.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

    private Provider<ServerSelectorImpl> serverSelectorImplProvider;

    /**
     * One ServerSelector is shared by the main client's interceptor, BankRestApi, CertRestApi and
     * the serverSelector() accessor.
     */
    private Provider<ServerSelector> bindServerSelectorProvider;

    /**
     * These three interceptor providers are uncached and are consumed only by the main
     * OkHttpClient provider.
     */
    private Provider<Interceptor> provideServerSelectorProvider;

    private Provider<Interceptor> provideHeaderInterceptorProvider;

    private Provider<Interceptor> provideResponseCodeInterceptorProvider;

    /**
     * The main client, cached. It is assembled from the cookie manager, logging interceptor,
     * builder, server selector interceptor, header interceptor and response-code interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<BankRestApi> provideBankRestApiProvider;

    private Provider<File> tempDataDirProvider;

    private Provider<FileDownloaderImpl> fileDownloaderImplProvider;

    private Provider<FileDownloader> bindFileDownloaderProvider;

    private Provider<BankNetworkImpl> bankNetworkImplProvider;

    private Provider<BankNetwork> bindBankNetworkProvider;

    private Provider<NewsRestApi> provideNewsRestApiProvider;

    /**
     * The news client is built from the logging interceptor alone.
     */
    private Provider<OkHttpClient> provideNewsOkHttpProvider;

    private Provider<NewsNetworkImpl> newsNetworkImplProvider;

    private Provider<NewsNetwork> bindNewsNetworkProvider;

    private Provider<FetchFileApi> provideDownloadFileApiProvider;

    private Provider<OkHttpClient> provideFetchFileOkHttpProvider;

    /**
     * Reads the key from NetworkDependencies on every get(); only ExternalUrlNetworkImpl is given
     * it.
     */
    private Provider<String> getVantaApiKeyProvider;

    private Provider<ExternalUrlNetworkImpl> externalUrlNetworkImplProvider;

    private Provider<ExternalUrlNetwork> bindFetchFileNetworkProvider;

    private Provider<CookieManager> bindCookieManagerProvider;

    private Provider<ChatServerSelectorImpl> chatServerSelectorImplProvider;

    private Provider<ChatServerSelector> bindChatServerSelectorProvider;

    private Provider<ListenerServerResponseCode> bindListenerServerResponseCodeProvider;

    private Provider<NetworkMonitorImpl> networkMonitorImplProvider;

    private Provider<NetworkMonitor> bindNetworkMonitorProvider;

    /**
     * The certificate client also takes only the logging interceptor, so it gets none of the main
     * client's builder, cookie or header setup.
     */
    private Provider<OkHttpClient> provideCertOkHttpProvider;

    private Provider<CertRestApi> provideCertRestApiProvider;

    private Provider<CertNetworkImpl> certNetworkImplProvider;

    private Provider<CertNetwork> bindCertNetworkProvider;

    /**
     * Only the cert manager factory is given the session database.
     */
    private Provider<SessionDb> sessionDbProvider;

    private Provider<CertManagerImpl> certManagerImplProvider;

    private Provider<CertManager> bindCertManagerProvider;

    private Provider<Interceptor> provideHeaderUpdateInterceptorProvider;

    private Provider<OkHttpClient> provideUpdateOkHttpProvider;

    private Provider<UpdateApkApi> provideUpdateAptApiProvider;

    private Provider<UpdateApkNetworkImpl> updateApkNetworkImplProvider;

    private Provider<UpdateApkNetwork> bindUpdateApkNetworkProvider;

    private NetworkComponentImpl(NetworkModule networkModuleParam,
        NetworkDependencies networkDependenciesParam) {
      // initialize must run before initialize2, because the second half reads providers set in the
      // first, such as contextProvider, provideLoggingInterceptorProvider and
      // bindFileDownloaderProvider.
      initialize(networkModuleParam, networkDependenciesParam);
      initialize2(networkModuleParam, networkDependenciesParam);
    }

    /**
     * Assigns providers in dependency order. Each create call captures the provider objects passed
     * to it, so a field still null at that point would be captured as null and fail only at the
     * first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final NetworkDependencies networkDependenciesParam) {
      this.contextProvider = new ContextProvider(networkDependenciesParam);
      this.cookieManagerImplProvider = CookieManagerImpl_Factory.create(contextProvider);
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
      this.prefsManagerProvider = new PrefsManagerProvider(networkDependenciesParam);
      this.hostPinningInfoRepositoryImplProvider = HostPinningInfoRepositoryImpl_Factory.create(contextProvider);
      // The raw cast passes the concrete repository provider into the module factory without a
      // compile-time type check.
      this.provideDynamicCertificatePinnerManagerProvider = DoubleCheck.provider(NetworkModule_ProvideDynamicCertificatePinnerManagerFactory.create(networkModuleParam, prefsManagerProvider, (Provider) hostPinningInfoRepositoryImplProvider));
      this.provideOkHttpBuilderProvider = NetworkModule_ProvideOkHttpBuilderFactory.create(networkModuleParam, cookieManagerImplProvider, provideDynamicCertificatePinnerManagerProvider);
      this.serverSelectorImplProvider = ServerSelectorImpl_Factory.create(cookieManagerImplProvider);
      // DoubleCheck turns the interface binding into a lazy single instance: the first get()
      // builds ServerSelectorImpl, and later calls return that same object.
      this.bindServerSelectorProvider = DoubleCheck.provider((Provider) serverSelectorImplProvider);
      this.provideServerSelectorProvider = NetworkModule_ProvideServerSelectorFactory.create(networkModuleParam, bindServerSelectorProvider);
      this.provideHeaderInterceptorProvider = NetworkModule_ProvideHeaderInterceptorFactory.create(networkModuleParam, contextProvider);
      this.provideResponseCodeInterceptorProvider = NetworkModule_ProvideResponseCodeInterceptorFactory.create(networkModuleParam);
      // Cached, so every consumer of the main client shares one OkHttpClient, including the pinner
      // manager and interceptors it was built with.
      this.provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(networkModuleParam, cookieManagerImplProvider, provideLoggingInterceptorProvider, provideOkHttpBuilderProvider, provideServerSelectorProvider, provideHeaderInterceptorProvider, provideResponseCodeInterceptorProvider));
      this.provideBankRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideBankRestApiFactory.create(networkModuleParam, provideOkHttpProvider, bindServerSelectorProvider));
      this.tempDataDirProvider = new TempDataDirProvider(networkDependenciesParam);
      this.fileDownloaderImplProvider = FileDownloaderImpl_Factory.create(tempDataDirProvider);
      this.bindFileDownloaderProvider = DoubleCheck.provider((Provider) fileDownloaderImplProvider);
      // BankNetworkImpl gets the cached bank API and file downloader, but the unwrapped cookie
      // manager provider.
      this.bankNetworkImplProvider = BankNetworkImpl_Factory.create(contextProvider, provideBankRestApiProvider, cookieManagerImplProvider, bindFileDownloaderProvider);
      this.bindBankNetworkProvider = DoubleCheck.provider((Provider) bankNetworkImplProvider);
      // Assigned before the news API provider, whose factory captures it on the next line.
      this.provideNewsOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideNewsOkHttpFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideNewsRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideNewsRestApiFactory.create(networkModuleParam, provideNewsOkHttpProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final NetworkModule networkModuleParam,
        final NetworkDependencies networkDependenciesParam) {
      this.newsNetworkImplProvider = NewsNetworkImpl_Factory.create(provideNewsRestApiProvider);
      this.bindNewsNetworkProvider = DoubleCheck.provider((Provider) newsNetworkImplProvider);
      this.provideFetchFileOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideFetchFileOkHttpFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideDownloadFileApiProvider = DoubleCheck.provider(NetworkModule_ProvideDownloadFileApiFactory.create(networkModuleParam, provideFetchFileOkHttpProvider));
      this.getVantaApiKeyProvider = new GetVantaApiKeyProvider(networkDependenciesParam);
      this.externalUrlNetworkImplProvider = ExternalUrlNetworkImpl_Factory.create(contextProvider, provideDownloadFileApiProvider, bindFileDownloaderProvider, getVantaApiKeyProvider);
      // Cached interface bindings like this one are what the public accessors read.
      this.bindFetchFileNetworkProvider = DoubleCheck.provider((Provider) externalUrlNetworkImplProvider);
      // Wraps the same cookie manager factory that other consumers use directly, so only
      // cookieManager() goes through this cache.
      this.bindCookieManagerProvider = DoubleCheck.provider((Provider) cookieManagerImplProvider);
      this.chatServerSelectorImplProvider = ChatServerSelectorImpl_Factory.create(contextProvider);
      this.bindChatServerSelectorProvider = DoubleCheck.provider((Provider) chatServerSelectorImplProvider);
      // This factory takes no inputs, so it is wrapped directly without a separate implementation
      // field.
      this.bindListenerServerResponseCodeProvider = DoubleCheck.provider((Provider) ListenerServerResponseCodeImpl_Factory.create());
      this.networkMonitorImplProvider = NetworkMonitorImpl_Factory.create(contextProvider);
      this.bindNetworkMonitorProvider = DoubleCheck.provider((Provider) networkMonitorImplProvider);
      this.provideCertOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideCertOkHttpFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideCertRestApiProvider = DoubleCheck.provider(NetworkModule_ProvideCertRestApiFactory.create(networkModuleParam, bindServerSelectorProvider, provideCertOkHttpProvider));
      this.certNetworkImplProvider = CertNetworkImpl_Factory.create(contextProvider, provideCertRestApiProvider);
      this.bindCertNetworkProvider = DoubleCheck.provider((Provider) certNetworkImplProvider);
      this.sessionDbProvider = new SessionDbProvider(networkDependenciesParam);
      // Combines the cert network, the same cached pinner manager the main OkHttp builder uses,
      // and the session database from the dependencies.
      this.certManagerImplProvider = CertManagerImpl_Factory.create(bindCertNetworkProvider, provideDynamicCertificatePinnerManagerProvider, sessionDbProvider);
      this.bindCertManagerProvider = DoubleCheck.provider((Provider) certManagerImplProvider);
      this.provideHeaderUpdateInterceptorProvider = NetworkModule_ProvideHeaderUpdateInterceptorFactory.create(networkModuleParam, contextProvider);
      this.provideUpdateOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideUpdateOkHttpFactory.create(networkModuleParam, provideLoggingInterceptorProvider, provideHeaderUpdateInterceptorProvider));
      this.provideUpdateAptApiProvider = DoubleCheck.provider(NetworkModule_ProvideUpdateAptApiFactory.create(networkModuleParam, provideUpdateOkHttpProvider));
      // Reuses the cached BankRestApi and file downloader alongside the update API, so the update
      // path shares the main client through BankRestApi.
      this.updateApkNetworkImplProvider = UpdateApkNetworkImpl_Factory.create(provideUpdateAptApiProvider, provideBankRestApiProvider, bindFileDownloaderProvider);
      this.bindUpdateApkNetworkProvider = DoubleCheck.provider((Provider) updateApkNetworkImplProvider);
    }

    /**
     * Every accessor just reads its cached provider, so repeated calls on one component return the
     * same object. The first call builds the part of the graph it needs; for example, the first
     * bankRestApi() builds the main OkHttpClient, BankRestApi, the file downloader and
     * BankNetworkImpl.
     */
    @Override
    public BankNetwork bankRestApi() {
      return bindBankNetworkProvider.get();
    }

    @Override
    public ExternalUrlNetwork externalUrlApi() {
      // The first call builds the fetch-file client and API and reads the getVantaApiKey value
      // once for the kept instance.
      return bindFetchFileNetworkProvider.get();
    }

    @Override
    public CookieManager cookieManager() {
      return bindCookieManagerProvider.get();
    }

    @Override
    public ChatServerSelector chatServerSelector() {
      return bindChatServerSelectorProvider.get();
    }

    @Override
    public ListenerServerResponseCode listenerServerResponseCode() {
      return bindListenerServerResponseCodeProvider.get();
    }

    @Override
    public NetworkMonitor networkMonitor() {
      return bindNetworkMonitorProvider.get();
    }

    @Override
    public CertManager certManager() {
      // The first call builds the cert client, CertRestApi, CertNetworkImpl and the pinner manager
      // if no earlier request created it.
      return bindCertManagerProvider.get();
    }

    @Override
    public UpdateApkNetwork updateApkNetwork() {
      return bindUpdateApkNetworkProvider.get();
    }

    @Override
    public NewsNetwork newsRestApi() {
      return bindNewsNetworkProvider.get();
    }

    @Override
    public FileDownloader fileDownloader() {
      // Returns the same instance that BankNetworkImpl, ExternalUrlNetworkImpl and
      // UpdateApkNetworkImpl draw from this cached provider.
      return bindFileDownloaderProvider.get();
    }

    @Override
    public ServerSelector serverSelector() {
      return bindServerSelectorProvider.get();
    }

    /**
     * Adapter to NetworkDependencies. get() calls through each time with no caching and throws
     * NullPointerException if the dependency returns null. The other four adapters below follow
     * the same pattern.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final NetworkDependencies networkDependencies;

      ContextProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.context());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final NetworkDependencies networkDependencies;

      PrefsManagerProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.prefsManager());
      }
    }

    private static final class TempDataDirProvider implements Provider<File> {
      private final NetworkDependencies networkDependencies;

      TempDataDirProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public File get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.tempDataDir());
      }
    }

    private static final class GetVantaApiKeyProvider implements Provider<String> {
      private final NetworkDependencies networkDependencies;

      GetVantaApiKeyProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public String get() {
        // A null key fails here on first use, not at build(), since the builder only checks that
        // NetworkDependencies itself is present.
        return Preconditions.checkNotNullFromComponent(networkDependencies.getVantaApiKey());
      }
    }

    private static final class SessionDbProvider implements Provider<SessionDb> {
      private final NetworkDependencies networkDependencies;

      SessionDbProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public SessionDb get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.sessionDb());
      }
    }
  }
}
