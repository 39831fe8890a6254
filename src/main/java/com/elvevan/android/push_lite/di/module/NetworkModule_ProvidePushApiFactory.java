/*
 * Builds a LitePushRemoteDataSource from six inputs: an Android Context, the PreferenceStore, the
 * general and network configurations, a PushLiteApi and the ABTestManager. get() draws one value
 * from each provider in that order and passes them to NetworkModule.providePushApi, and a null
 * result is rejected. Despite the method name, the value produced is a LitePushRemoteDataSource,
 * not the PushLiteApi it receives.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource;
import com.elvevan.android.push_lite.repo.push.remote.api.PushLiteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvidePushApiFactory implements Factory<LitePushRemoteDataSource> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Holds the same PushLiteApi type that NetworkModule_ProvidePushLiteApiFactory returns; the
   * provider is read only when get() runs.
   */
  private final Provider<PushLiteApi> pushLiteApiProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  /**
   * Private; create is the only way in, and it stores the providers without resolving any of them.
   */
  private NetworkModule_ProvidePushApiFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushLiteApi> pushLiteApiProvider, Provider<ABTestManager> abTestManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.pushLiteApiProvider = pushLiteApiProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LitePushRemoteDataSource get() {
    // Each of the six argument types is distinct, so a wrong order here fails to compile rather
    // than silently passing the wrong value.
    return Preconditions.checkNotNullFromProvides(
        module.providePushApi(
            contextProvider.get(),
            preferenceStoreProvider.get(),
            configurationProvider.get(),
            networkConfigurationProvider.get(),
            pushLiteApiProvider.get(),
            abTestManagerProvider.get()));
  }

  public static NetworkModule_ProvidePushApiFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<PushLiteApi> pushLiteApiProvider, Provider<ABTestManager> abTestManagerProvider) {
    return new NetworkModule_ProvidePushApiFactory(module, contextProvider, preferenceStoreProvider, configurationProvider, networkConfigurationProvider, pushLiteApiProvider, abTestManagerProvider);
  }

  public static LitePushRemoteDataSource providePushApi(NetworkModule instance, Context context,
      PreferenceStore preferenceStore, Configuration configuration,
      NetworkConfiguration networkConfiguration, PushLiteApi pushLiteApi,
      ABTestManager abTestManager) {
    // Static equivalent for callers holding all six values; the null check is the same as in
    // get().
    return Preconditions.checkNotNullFromProvides(
        instance.providePushApi(context, preferenceStore, configuration, networkConfiguration, pushLiteApi, abTestManager));
  }
}
