/*
 * Supplies an ABTestLocalMapper by taking an EventManager from its provider and passing it to
 * ConfigModule.provideABTestMapper. get is the injection path, and the static provideABTestMapper
 * makes the same call for a caller that already has an EventManager.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.abtest.mapper.ABTestLocalMapper;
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
public final class ConfigModule_ProvideABTestMapperFactory implements Factory<ABTestLocalMapper> {
  private final ConfigModule module;

  private final Provider<EventManager> eventManagerProvider;

  private ConfigModule_ProvideABTestMapperFactory(ConfigModule module,
      Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ABTestLocalMapper get() {
    // The EventManager is fetched on every call, so the module method gets whatever that provider
    // returns at that moment; nothing is cached here.
    return provideABTestMapper(module, eventManagerProvider.get());
  }

  public static ConfigModule_ProvideABTestMapperFactory create(ConfigModule module,
      Provider<EventManager> eventManagerProvider) {
    return new ConfigModule_ProvideABTestMapperFactory(module, eventManagerProvider);
  }

  public static ABTestLocalMapper provideABTestMapper(ConfigModule instance,
      EventManager eventManager) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestMapper(eventManager));
  }
}
