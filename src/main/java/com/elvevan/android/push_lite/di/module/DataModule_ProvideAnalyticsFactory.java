/*
 * Supplies the EventManager by combining an EventRepo with an EventLocalStore in
 * DataModule.provideAnalytics. EventManager is the shared input of the A/B-test mapper, manager
 * and Configuration factories in ConfigModule. The two analytics branches meet here: the repo is
 * the type DataModule_ProvideAnalyticsRepoFactory produces, and the local store is the type
 * DataModule_ProvideAnalyticsLocalStoreFactory produces.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.EventRepo;
import com.elvevan.android.push_lite.analytics.local.EventLocalStore;
import com.elvevan.android.push_lite.analytics.manager.EventManager;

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
public final class DataModule_ProvideAnalyticsFactory implements Factory<EventManager> {
  private final DataModule module;

  private final Provider<EventRepo> eventRepoProvider;

  private final Provider<EventLocalStore> eventLocalStoreProvider;

  private DataModule_ProvideAnalyticsFactory(DataModule module,
      Provider<EventRepo> eventRepoProvider, Provider<EventLocalStore> eventLocalStoreProvider) {
    this.module = module;
    this.eventRepoProvider = eventRepoProvider;
    this.eventLocalStoreProvider = eventLocalStoreProvider;
  }

  @Override
  public EventManager get() {
    // The repo is resolved before the local store. Both are requested again on each get, so
    // nothing is cached in this class.
    return provideAnalytics(module, eventRepoProvider.get(), eventLocalStoreProvider.get());
  }

  public static DataModule_ProvideAnalyticsFactory create(DataModule module,
      Provider<EventRepo> eventRepoProvider, Provider<EventLocalStore> eventLocalStoreProvider) {
    return new DataModule_ProvideAnalyticsFactory(module, eventRepoProvider, eventLocalStoreProvider);
  }

  public static EventManager provideAnalytics(DataModule instance, EventRepo eventRepo,
      EventLocalStore eventLocalStore) {
    // A null EventManager is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(eventRepo, eventLocalStore));
  }
}
