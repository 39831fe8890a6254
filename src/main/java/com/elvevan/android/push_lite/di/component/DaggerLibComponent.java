/*
 * Assembles the push library's object graph and hands its parts to callers. The Builder collects
 * module instances, demands LibModule and ConfigModule, fills in the other four with defaults, and
 * creates LibComponentImpl. That implementation wires every dependency into a memoizing Dagger
 * provider across two initialize passes, each provider created after the providers it reads.
 * Accessors and inject methods all draw from these same providers, so one component shares a
 * single instance of each bound object among every caller. The one exception is
 * voiceConfiguration, which calls its module factory anew each time.
 */
package com.elvevan.android.push_lite.di.component;

import android.content.Context;

import com.elvevan.android.push_lite.DefaultCoWorker_MembersInjector;
import com.elvevan.android.push_lite.IPushController;
import com.elvevan.android.push_lite.MessageReadWorker;
import com.elvevan.android.push_lite.MessageReadWorker_MembersInjector;
import com.elvevan.android.push_lite.MessageReceiverWorker;
import com.elvevan.android.push_lite.MessageReceiverWorker_MembersInjector;
import com.elvevan.android.push_lite.NotificationHandlingActivity;
import com.elvevan.android.push_lite.NotificationHandlingActivity_MembersInjector;
import com.elvevan.android.push_lite.PushController;
import com.elvevan.android.push_lite.PushController_MembersInjector;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.RegistrationWorker_MembersInjector;
import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.abtest.mapper.ABTestLocalMapper;
import com.elvevan.android.push_lite.abtest.store.ABTestLocalStore;
import com.elvevan.android.push_lite.analytics.AnalyticsApi;
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;
import com.elvevan.android.push_lite.analytics.EventRepo;
import com.elvevan.android.push_lite.analytics.local.EventLocalMapper;
import com.elvevan.android.push_lite.analytics.local.EventLocalStore;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.di.module.ConfigModule;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideABTestManagerFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideABTestMapperFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideABTestStoreFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideEncryptedStoreFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideNetworkConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvidePreferencesConfigurationFactory;
import com.elvevan.android.push_lite.di.module.ConfigModule_ProvideSettingsManagerFactory;
import com.elvevan.android.push_lite.di.module.DataModule;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsApiFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsEventLocalMapperFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsLocalStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAnalyticsRepoFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideAudioPushDataStorageFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePendingProcessingStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePreferenceStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideProcessedStoreFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvidePushRepoFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideTokenControllerFactory;
import com.elvevan.android.push_lite.di.module.DataModule_ProvideVoicePushStoreFactory;
import com.elvevan.android.push_lite.di.module.ImageModule;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideImageDownloaderFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideLocalImageResourceFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.ImageModule_ProvideRemoteImageResourceFactory;
import com.elvevan.android.push_lite.di.module.LibModule;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideContextFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideCrashPreventerFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvidePushControllerFactory;
import com.elvevan.android.push_lite.di.module.LibModule_ProvideSyncControllerFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideAnalyticsApiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideDeviceInfoFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideMoshiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvidePushApiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvidePushLiteApiFactory;
import com.elvevan.android.push_lite.di.module.NetworkModule_ProvideRetrofitFactory;
import com.elvevan.android.push_lite.di.module.VoiceModule;
import com.elvevan.android.push_lite.di.module.VoiceModule_ProvideVoiceConfigurationFactory;
import com.elvevan.android.push_lite.event.PushSettingsManager;
import com.elvevan.android.push_lite.image.ImageDownloaderRepo;
import com.elvevan.android.push_lite.image.LocalImageSource;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.preventer.CrashPreventer;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.config.PreferenceConfiguration;
import com.elvevan.android.push_lite.repo.config.VoiceConfiguration;
import com.elvevan.android.push_lite.repo.config.crypto.IEncryptedStore;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration_MembersInjector;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource;
import com.elvevan.android.push_lite.repo.push.remote.api.PushLiteApi;
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo;
import com.elvevan.android.push_lite.sync.ISyncController;
import com.elvevan.android.push_lite.tokens.TokenController;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point to the graph. The private constructor means callers can only reach it through
 * builder().
 */
@DaggerGenerated
public final class DaggerLibComponent {
  /**
   * Never instantiated; only the static builder() and the nested types are used.
   */
  private DaggerLibComponent() {
  }

  /**
   * Each call returns a fresh Builder. Two components built from separate builders keep separate
   * providers, so each holds its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds module instances until build() consumes them; every field starts null.
   */
  public static final class Builder {
    private LibModule libModule;

    private NetworkModule networkModule;

    private ConfigModule configModule;

    private DataModule dataModule;

    private ImageModule imageModule;

    private VoiceModule voiceModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module can never
     * be stored. A second call replaces the earlier module, and returning this allows chaining.
     */
    public Builder libModule(LibModule libModule) {
      this.libModule = Preconditions.checkNotNull(libModule);
      return this;
    }

    /**
     * Optional: when left unset, build() substitutes new NetworkModule(). The same holds for
     * dataModule, imageModule and voiceModule below.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder voiceModule(VoiceModule voiceModule) {
      this.voiceModule = Preconditions.checkNotNull(voiceModule);
      return this;
    }

    /**
     * Builds the component. For example, builder().libModule(l).configModule(c).build() passes
     * both checks and gets default Network, Data, Image and Voice modules. Omitting configModule
     * makes checkBuilderRequirement throw IllegalStateException before anything is created.
     */
    public LibComponent build() {
      Preconditions.checkBuilderRequirement(libModule, LibModule.class);
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      // Defaults are written back into the builder's fields, so a second build() on the same
      // builder reuses these module objects but still creates a new LibComponentImpl with new
      // providers.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      if (voiceModule == null) {
        this.voiceModule = new VoiceModule();
      }
      // The parameter order here (lib, config, network, data, image, voice) must match the
      // LibComponentImpl constructor signature.
      return new LibComponentImpl(libModule, configModule, networkModule, dataModule, imageModule, voiceModule);
    }
  }

  /**
   * Component implementation. Its provider fields are assigned once, in the constructor, and then
   * only read.
   */
  private static final class LibComponentImpl implements LibComponent {
    /**
     * Kept as a field, unlike the other modules, because voiceConfiguration() calls into it on
     * every request long after construction.
     */
    private final VoiceModule voiceModule;

    private final LibComponentImpl libComponentImpl = this;

    /**
     * Root of the graph: nearly every other provider below is created with this one as an input.
     */
    Provider<Context> provideContextProvider;

    Provider<IEncryptedStore> provideEncryptedStoreProvider;

    Provider<NetworkConfiguration> provideNetworkConfigurationProvider;

    /**
     * General network client used for Retrofit; distinct from provideImageOkHttpClientProvider,
     * which supplies another OkHttpClient from ImageModule.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Moshi> provideMoshiProvider;

    Provider<EventLocalStore> provideAnalyticsLocalStoreProvider;

    Provider<EventLocalMapper> provideAnalyticsEventLocalMapperProvider;

    /**
     * Second OkHttpClient binding; only the remote image source takes it.
     */
    Provider<OkHttpClient> provideImageOkHttpClientProvider;

    Provider<ABTestLocalMapper> provideABTestMapperProvider;

    Provider<ABTestLocalStore> provideABTestStoreProvider;

    Provider<ABTestManager> provideABTestManagerProvider;

    Provider<Configuration> provideConfigurationProvider;

    Provider<RemoteImageSource> provideRemoteImageResourceProvider;

    Provider<PreferenceConfiguration> providePreferencesConfigurationProvider;

    Provider<PreferenceStore> providePreferenceStoreProvider;

    Provider<EventRepo> provideAnalyticsRepoProvider;

    Provider<AnalyticsApi> provideAnalyticsApiProvider;

    /**
     * Filled by DataModule_ProvideAnalyticsApiFactory despite the type it holds; it wraps the
     * Retrofit analytics API together with the network configuration.
     */
    Provider<AnalyticsEventDataSource> provideAnalyticsEventDataSourceProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<EventManager> provideAnalyticsProvider;

    Provider<LocalImageSource> provideLocalImageResourceProvider;

    Provider<ImageDownloaderRepo> provideImageDownloaderProvider;

    Provider<PushSettingsManager> provideSettingsManagerProvider;

    Provider<PushLiteApi> providePushLiteApiProvider;

    /**
     * Holds a LitePushRemoteDataSource built by NetworkModule_ProvidePushApiFactory from the
     * Retrofit-backed PushLiteApi plus settings and configuration.
     */
    Provider<LitePushRemoteDataSource> providePushApiProvider;

    Provider<PushRepo> providePushRepoProvider;

    Provider<PushDeviceInfo> provideDeviceInfoProvider;

    Provider<AudioPushDataStorage> provideAudioPushDataStorageProvider;

    /**
     * Three IdsStorage providers share one type and differ only in the DataModule factory that
     * fills them; callers must pick the right field or accessor.
     */
    Provider<IdsStorage> providePendingProcessingStoreProvider;

    Provider<IdsStorage> provideProcessedStoreProvider;

    Provider<IdsStorage> provideVoicePushStoreProvider;

    Provider<CrashPreventer> provideCrashPreventerProvider;

    Provider<IPushController> providePushControllerProvider;

    Provider<TokenController> provideTokenControllerProvider;

    Provider<ISyncController> provideSyncControllerProvider;

    /**
     * voiceModule is stored before the two initialize passes, and initialize must run before
     * initialize2 because the second pass reads providers assigned in the first.
     */
    LibComponentImpl(LibModule libModuleParam, ConfigModule configModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam,
        ImageModule imageModuleParam, VoiceModule voiceModuleParam) {
      this.voiceModule = voiceModuleParam;

      initialize(libModuleParam, configModuleParam, networkModuleParam, dataModuleParam, imageModuleParam, voiceModuleParam);
      initialize2(libModuleParam, configModuleParam, networkModuleParam, dataModuleParam, imageModuleParam, voiceModuleParam);

    }

    /**
     * DoubleCheck.provider wraps each factory so its first get() runs the module method once and
     * caches the result for later calls. Creating these wrappers builds no objects yet, and each
     * line needs every provider it passes already assigned, since reading an unassigned field
     * would hand null to the factory.
     */
    private void initialize(final LibModule libModuleParam, final ConfigModule configModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final ImageModule imageModuleParam, final VoiceModule voiceModuleParam) {
      this.provideContextProvider = DoubleCheck.provider(LibModule_ProvideContextFactory.create(libModuleParam));
      this.provideEncryptedStoreProvider = DoubleCheck.provider(ConfigModule_ProvideEncryptedStoreFactory.create(configModuleParam, provideContextProvider));
      // Network configuration depends on the encrypted store, so the context and encrypted-store
      // providers above must exist first.
      this.provideNetworkConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideNetworkConfigurationFactory.create(configModuleParam, provideContextProvider, provideEncryptedStoreProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam));
      this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
      // The event mapper is assigned before the local store on the next line because the store's
      // factory takes it.
      this.provideAnalyticsEventLocalMapperProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsEventLocalMapperFactory.create(dataModuleParam));
      this.provideAnalyticsLocalStoreProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsLocalStoreFactory.create(dataModuleParam, provideContextProvider, provideAnalyticsEventLocalMapperProvider));
      // A single memoized Retrofit, built from the network configuration, the general OkHttpClient
      // and Moshi, is shared by the analytics API below and the PushLiteApi further down.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideNetworkConfigurationProvider, provideOkHttpClientProvider, provideMoshiProvider));
      this.provideAnalyticsApiProvider = DoubleCheck.provider(NetworkModule_ProvideAnalyticsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAnalyticsEventDataSourceProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsApiFactory.create(dataModuleParam, provideAnalyticsApiProvider, provideNetworkConfigurationProvider));
      this.provideAnalyticsRepoProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsRepoFactory.create(dataModuleParam, provideAnalyticsEventDataSourceProvider));
      // EventManager combines the remote event repo with the local event store. Image sources, A/B
      // testing, configuration, crash prevention, tokens and sync all take it, so it is placed
      // ahead of them.
      this.provideAnalyticsProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsFactory.create(dataModuleParam, provideAnalyticsRepoProvider, provideAnalyticsLocalStoreProvider));
      this.provideLocalImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideLocalImageResourceFactory.create(imageModuleParam, provideContextProvider, provideAnalyticsProvider));
      this.provideImageOkHttpClientProvider = DoubleCheck.provider(ImageModule_ProvideOkHttpClientFactory.create(imageModuleParam));
      // The A/B chain runs mapper, then store, then manager, then Configuration, each step taking
      // the one before, so these four lines must keep this order.
      this.provideABTestMapperProvider = DoubleCheck.provider(ConfigModule_ProvideABTestMapperFactory.create(configModuleParam, provideAnalyticsProvider));
      this.provideABTestStoreProvider = DoubleCheck.provider(ConfigModule_ProvideABTestStoreFactory.create(configModuleParam, provideContextProvider, provideABTestMapperProvider));
      this.provideABTestManagerProvider = DoubleCheck.provider(ConfigModule_ProvideABTestManagerFactory.create(configModuleParam, provideContextProvider, provideAnalyticsProvider, provideABTestStoreProvider));
      this.provideConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvideConfigurationFactory.create(configModuleParam, provideContextProvider, provideAnalyticsProvider, provideABTestManagerProvider));
      // The remote image source receives the image-specific OkHttpClient, not the network one,
      // together with Configuration and EventManager.
      this.provideRemoteImageResourceProvider = DoubleCheck.provider(ImageModule_ProvideRemoteImageResourceFactory.create(imageModuleParam, provideContextProvider, provideImageOkHttpClientProvider, provideConfigurationProvider, provideAnalyticsProvider));
      // The image downloader combines the local and remote sources, so both must be assigned above
      // it.
      this.provideImageDownloaderProvider = DoubleCheck.provider(ImageModule_ProvideImageDownloaderFactory.create(imageModuleParam, provideContextProvider, provideLocalImageResourceProvider, provideRemoteImageResourceProvider));
      this.provideSettingsManagerProvider = DoubleCheck.provider(ConfigModule_ProvideSettingsManagerFactory.create(configModuleParam, provideContextProvider));
      this.providePreferencesConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvidePreferencesConfigurationFactory.create(configModuleParam, provideContextProvider));
      // PreferenceStore reads the preferences configuration assigned on the previous line.
      this.providePreferenceStoreProvider = DoubleCheck.provider(DataModule_ProvidePreferenceStoreFactory.create(dataModuleParam, provideContextProvider, providePreferencesConfigurationProvider));
      this.providePushLiteApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushLiteApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Push remote data source with the most inputs in this pass: context, preference store,
      // configuration, network configuration, PushLiteApi and A/B manager, all assigned earlier in
      // initialize.
      this.providePushApiProvider = DoubleCheck.provider(NetworkModule_ProvidePushApiFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider, provideNetworkConfigurationProvider, providePushLiteApiProvider, provideABTestManagerProvider));
    }

    /**
     * Second pass of assignments; it relies on providePushApiProvider,
     * providePreferenceStoreProvider, provideConfigurationProvider, provideAnalyticsProvider and
     * others set by initialize.
     */
    private void initialize2(final LibModule libModuleParam, final ConfigModule configModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final ImageModule imageModuleParam, final VoiceModule voiceModuleParam) {
      // PushRepo combines the remote data source with the preference store; the controller, token
      // and sync providers below depend on it.
      this.providePushRepoProvider = DoubleCheck.provider(DataModule_ProvidePushRepoFactory.create(dataModuleParam, providePushApiProvider, providePreferenceStoreProvider));
      this.provideDeviceInfoProvider = DoubleCheck.provider(NetworkModule_ProvideDeviceInfoFactory.create(networkModuleParam, provideContextProvider, providePreferenceStoreProvider, provideConfigurationProvider));
      // These four storage providers depend only on context, so their relative order does not
      // matter.
      this.provideAudioPushDataStorageProvider = DoubleCheck.provider(DataModule_ProvideAudioPushDataStorageFactory.create(dataModuleParam, provideContextProvider));
      this.providePendingProcessingStoreProvider = DoubleCheck.provider(DataModule_ProvidePendingProcessingStoreFactory.create(dataModuleParam, provideContextProvider));
      this.provideProcessedStoreProvider = DoubleCheck.provider(DataModule_ProvideProcessedStoreFactory.create(dataModuleParam, provideContextProvider));
      this.provideVoicePushStoreProvider = DoubleCheck.provider(DataModule_ProvideVoicePushStoreFactory.create(dataModuleParam, provideContextProvider));
      this.provideCrashPreventerProvider = DoubleCheck.provider(LibModule_ProvideCrashPreventerFactory.create(libModuleParam, provideAnalyticsProvider));
      // The push controller needs the push repo, crash preventer and device info, all assigned
      // just above.
      this.providePushControllerProvider = DoubleCheck.provider(LibModule_ProvidePushControllerFactory.create(libModuleParam, provideContextProvider, providePushRepoProvider, provideCrashPreventerProvider, provideDeviceInfoProvider));
      this.provideTokenControllerProvider = DoubleCheck.provider(DataModule_ProvideTokenControllerFactory.create(dataModuleParam, provideContextProvider, provideConfigurationProvider, providePushRepoProvider, provideAnalyticsProvider));
      // The sync controller takes the push controller and both the pending-processing and
      // processed IdsStorage providers, so it must come last. Its first get() can trigger creation
      // of most of the graph.
      this.provideSyncControllerProvider = DoubleCheck.provider(LibModule_ProvideSyncControllerFactory.create(libModuleParam, providePushRepoProvider, provideConfigurationProvider, provideNetworkConfigurationProvider, providePushControllerProvider, providePendingProcessingStoreProvider, provideProcessedStoreProvider, provideAnalyticsProvider, provideContextProvider));
    }

    /**
     * Every inject overload forwards to a private helper that sets the target's members from this
     * component's shared providers.
     */
    @Override
    public void inject(LiteProxyConfiguration liteProxyConfiguration) {
      injectLiteProxyConfiguration(liteProxyConfiguration);
    }

    @Override
    public void inject(NotificationHandlingActivity notificationHandlingActivity) {
      injectNotificationHandlingActivity(notificationHandlingActivity);
    }

    @Override
    public void inject(PushController pushController) {
      injectPushController(pushController);
    }

    @Override
    public void inject(RegistrationWorker registrationWorker) {
      injectRegistrationWorker(registrationWorker);
    }

    @Override
    public void inject(MessageReceiverWorker messageReceiverWorker) {
      injectMessageReceiverWorker(messageReceiverWorker);
    }

    @Override
    public void inject(MessageReadWorker messageReadWorker) {
      injectMessageReadWorker(messageReadWorker);
    }

    /**
     * Each accessor returns the provider's cached instance: the first call anywhere builds the
     * object and its dependencies, and later calls return the same object.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public ImageDownloaderRepo imageDownloader() {
      return provideImageDownloaderProvider.get();
    }

    @Override
    public PushSettingsManager settingsManager() {
      return provideSettingsManagerProvider.get();
    }

    /**
     * Returns the pending-processing store, the same instance passed to the sync controller.
     */
    @Override
    public IdsStorage pendingProcessingStore() {
      return providePendingProcessingStoreProvider.get();
    }

    /**
     * Returns the processed store, the same instance injected into MessageReceiverWorker and
     * passed to the sync controller.
     */
    @Override
    public IdsStorage pendingProcessedStore() {
      return provideProcessedStoreProvider.get();
    }

    @Override
    public IdsStorage voicePushStore() {
      return provideVoicePushStoreProvider.get();
    }

    @Override
    public Configuration configuration() {
      return provideConfigurationProvider.get();
    }

    @Override
    public NetworkConfiguration networkConfiguration() {
      return provideNetworkConfigurationProvider.get();
    }

    @Override
    public PushDeviceInfo pushDeviceInfo() {
      return provideDeviceInfoProvider.get();
    }

    @Override
    public PreferenceConfiguration preferenceConfiguration() {
      return providePreferencesConfigurationProvider.get();
    }

    @Override
    public PreferenceStore preferenceStore() {
      return providePreferenceStoreProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public Moshi moshi() {
      return provideMoshiProvider.get();
    }

    /**
     * Returns the same Retrofit that backs the analytics and PushLiteApi services.
     */
    @Override
    public Retrofit provideRetrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public PushRepo pushRepo() {
      return providePushRepoProvider.get();
    }

    @Override
    public AudioPushDataStorage audioPushDataStorage() {
      return provideAudioPushDataStorageProvider.get();
    }

    @Override
    public EventManager eventManager() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public ABTestManager abTestManager() {
      return provideABTestManagerProvider.get();
    }

    /**
     * Not memoized: each call runs the VoiceModule provide method again and returns whatever it
     * yields for that call. Only its three inputs, context, EventManager and ABTestManager, come
     * from cached providers.
     */
    @Override
    public VoiceConfiguration voiceConfiguration() {
      return VoiceModule_ProvideVoiceConfigurationFactory.provideVoiceConfiguration(voiceModule, provideContextProvider.get(), provideAnalyticsProvider.get(), provideABTestManagerProvider.get());
    }

    /**
     * Sets three members in this order: push controller, crash preventer, voice configuration. The
     * voice configuration comes from voiceConfiguration(), so each injected PushController gets
     * its own result of the module call, while the other two are shared.
     */
    private PushController injectPushController(PushController instance) {
      // Getting the push controller here can trigger creation of the push repo, crash preventer
      // and device info if nothing has requested them yet.
      PushController_MembersInjector.injectPushController(instance, providePushControllerProvider.get());
      PushController_MembersInjector.injectCrashPreventer(instance, provideCrashPreventerProvider.get());
      PushController_MembersInjector.injectVoiceConfiguration(instance, voiceConfiguration());
      return instance;
    }

    /**
     * Gives the proxy configuration the same Configuration instance every other consumer of this
     * component receives.
     */
    private LiteProxyConfiguration injectLiteProxyConfiguration(LiteProxyConfiguration instance) {
      LiteProxyConfiguration_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      return instance;
    }

    /**
     * The DefaultCoWorker analytics member is set first, then RegistrationWorker's own members;
     * all five values are shared singletons from this component.
     */
    private RegistrationWorker injectRegistrationWorker(RegistrationWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, provideAnalyticsProvider.get());
      RegistrationWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      RegistrationWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
      // The token controller is only ever requested here, so its chain (configuration, push repo,
      // EventManager) is first built the first time a RegistrationWorker is injected, if not
      // earlier.
      RegistrationWorker_MembersInjector.injectTokenController(instance, provideTokenControllerProvider.get());
      RegistrationWorker_MembersInjector.injectAbTestManager(instance, provideABTestManagerProvider.get());
      return instance;
    }

    /**
     * The receiver worker gets the processed IdsStorage, the same instance the sync controller
     * received, so both see the same stored ids.
     */
    private MessageReceiverWorker injectMessageReceiverWorker(MessageReceiverWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, provideAnalyticsProvider.get());
      MessageReceiverWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      MessageReceiverWorker_MembersInjector.injectPushProcessedIdsStorage(instance, provideProcessedStoreProvider.get());
      // Requesting the sync controller may build most of the graph on first use, since it depends
      // on the push controller, repo, stores and analytics.
      MessageReceiverWorker_MembersInjector.injectSyncController(instance, provideSyncControllerProvider.get());
      return instance;
    }

    /**
     * The read worker receives the shared analytics manager, push repo, configuration and network
     * configuration; none are created per worker.
     */
    private MessageReadWorker injectMessageReadWorker(MessageReadWorker instance) {
      DefaultCoWorker_MembersInjector.injectAnalyticsEventManager(instance, provideAnalyticsProvider.get());
      MessageReadWorker_MembersInjector.injectPushRepo(instance, providePushRepoProvider.get());
      MessageReadWorker_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      MessageReadWorker_MembersInjector.injectNetworkConfiguration(instance, provideNetworkConfigurationProvider.get());
      return instance;
    }

    /**
     * The notification activity receives the shared Configuration and CrashPreventer, the same
     * CrashPreventer given to PushController.
     */
    private NotificationHandlingActivity injectNotificationHandlingActivity(
        NotificationHandlingActivity instance) {
      NotificationHandlingActivity_MembersInjector.injectConfiguration(instance, provideConfigurationProvider.get());
      NotificationHandlingActivity_MembersInjector.injectCrashPreventer(instance, provideCrashPreventerProvider.get());
      return instance;
    }
  }
}
