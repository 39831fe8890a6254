/*
 * Supplies the EventLocalStore by giving a Context and an EventLocalMapper to
 * DataModule.provideAnalyticsLocalStore. The mapper is the type
 * DataModule_ProvideAnalyticsEventLocalMapperFactory builds, and the store feeds the EventManager
 * built by DataModule_ProvideAnalyticsFactory. get resolves both inputs, the Context first, and
 * then delegates.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.local.EventLocalMapper;
import com.elvevan.android.push_lite.analytics.local.EventLocalStore;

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
public final class DataModule_ProvideAnalyticsLocalStoreFactory implements Factory<EventLocalStore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  // Held as a provider so the mapper is only built when get runs; creating the factory calls no
  // provider.
  private final Provider<EventLocalMapper> eventLocalMapperProvider;

  private DataModule_ProvideAnalyticsLocalStoreFactory(DataModule module,
      Provider<Context> contextProvider, Provider<EventLocalMapper> eventLocalMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventLocalMapperProvider = eventLocalMapperProvider;
  }

  @Override
  public EventLocalStore get() {
    return provideAnalyticsLocalStore(module, contextProvider.get(), eventLocalMapperProvider.get());
  }

  public static DataModule_ProvideAnalyticsLocalStoreFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<EventLocalMapper> eventLocalMapperProvider) {
    return new DataModule_ProvideAnalyticsLocalStoreFactory(module, contextProvider, eventLocalMapperProvider);
  }

  public static EventLocalStore provideAnalyticsLocalStore(DataModule instance, Context context,
      EventLocalMapper eventLocalMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLocalStore(context, eventLocalMapper));
  }
}
