/*
 * Supplies an EventLocalMapper from DataModule.provideAnalyticsEventLocalMapper, which takes no
 * inputs. With nothing to resolve, the factory holds only the module, and get simply delegates to
 * the static method.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.local.EventLocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideAnalyticsEventLocalMapperFactory implements Factory<EventLocalMapper> {
  private final DataModule module;

  private DataModule_ProvideAnalyticsEventLocalMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EventLocalMapper get() {
    // Each call runs the module method again, so any reuse of one mapper must come from scoping
    // outside this class.
    return provideAnalyticsEventLocalMapper(module);
  }

  public static DataModule_ProvideAnalyticsEventLocalMapperFactory create(DataModule module) {
    return new DataModule_ProvideAnalyticsEventLocalMapperFactory(module);
  }

  public static EventLocalMapper provideAnalyticsEventLocalMapper(DataModule instance) {
    // A null mapper triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventLocalMapper());
  }
}
