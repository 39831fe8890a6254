/*
 * Supplies the EventRepo by passing an AnalyticsEventDataSource to
 * DataModule.provideAnalyticsRepo. The data source arrives through the field pushApiProvider and
 * is the type DataModule_ProvideAnalyticsApiFactory produces.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.AnalyticsEventDataSource;
import com.elvevan.android.push_lite.analytics.EventRepo;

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
public final class DataModule_ProvideAnalyticsRepoFactory implements Factory<EventRepo> {
  private final DataModule module;

  private final Provider<AnalyticsEventDataSource> pushApiProvider;

  private DataModule_ProvideAnalyticsRepoFactory(DataModule module,
      Provider<AnalyticsEventDataSource> pushApiProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public EventRepo get() {
    // The data source is fetched on each call. When that factory backs the provider, this can
    // cascade into resolving an AnalyticsApi and a NetworkConfiguration.
    return provideAnalyticsRepo(module, pushApiProvider.get());
  }

  public static DataModule_ProvideAnalyticsRepoFactory create(DataModule module,
      Provider<AnalyticsEventDataSource> pushApiProvider) {
    return new DataModule_ProvideAnalyticsRepoFactory(module, pushApiProvider);
  }

  public static EventRepo provideAnalyticsRepo(DataModule instance,
      AnalyticsEventDataSource pushApi) {
    // A null repo is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepo(pushApi));
  }
}
