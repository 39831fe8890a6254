/*
 * Produces an AnalyticsEventDataSource by handing an AnalyticsApi and a NetworkConfiguration to
 * DataModule.provideAnalyticsApi. The NetworkConfiguration is the type
 * ConfigModule_ProvideNetworkConfigurationFactory yields. The result is what
 * DataModule_ProvideAnalyticsRepoFactory takes to build an EventRepo, so this factory sits between
 * the config chain and the analytics chain.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.AnalyticsApi;
import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsEventDataSource> {
  private final DataModule module;

  private final Provider<AnalyticsApi> apiProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private DataModule_ProvideAnalyticsApiFactory(DataModule module,
      Provider<AnalyticsApi> apiProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public AnalyticsEventDataSource get() {
    // Java evaluates arguments left to right, so the AnalyticsApi is resolved first and the
    // NetworkConfiguration second. An exception from either stops the call before the module runs.
    return provideAnalyticsApi(module, apiProvider.get(), networkConfigurationProvider.get());
  }

  public static DataModule_ProvideAnalyticsApiFactory create(DataModule module,
      Provider<AnalyticsApi> apiProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new DataModule_ProvideAnalyticsApiFactory(module, apiProvider, networkConfigurationProvider);
  }

  public static AnalyticsEventDataSource provideAnalyticsApi(DataModule instance, AnalyticsApi api,
      NetworkConfiguration networkConfiguration) {
    // A null data source is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApi(api, networkConfiguration));
  }
}
