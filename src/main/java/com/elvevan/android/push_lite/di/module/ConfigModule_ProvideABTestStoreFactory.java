/*
 * Supplies the ABTestLocalStore by resolving a Context and an ABTestLocalMapper and handing both
 * to ConfigModule.provideABTestStore. The mapper is the type
 * ConfigModule_ProvideABTestMapperFactory yields. When the graph is wired that way, one get here
 * first pulls an EventManager to build the mapper and then builds the store.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.abtest.mapper.ABTestLocalMapper;
import com.elvevan.android.push_lite.abtest.store.ABTestLocalStore;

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
public final class ConfigModule_ProvideABTestStoreFactory implements Factory<ABTestLocalStore> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ABTestLocalMapper> aBTestLocalMapperProvider;

  private ConfigModule_ProvideABTestStoreFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<ABTestLocalMapper> aBTestLocalMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.aBTestLocalMapperProvider = aBTestLocalMapperProvider;
  }

  @Override
  public ABTestLocalStore get() {
    // Java evaluates arguments left to right, so the Context is resolved before the mapper. An
    // exception from either provider leaves get before the module method runs.
    return provideABTestStore(module, contextProvider.get(), aBTestLocalMapperProvider.get());
  }

  public static ConfigModule_ProvideABTestStoreFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<ABTestLocalMapper> aBTestLocalMapperProvider) {
    return new ConfigModule_ProvideABTestStoreFactory(module, contextProvider, aBTestLocalMapperProvider);
  }

  public static ABTestLocalStore provideABTestStore(ConfigModule instance, Context context,
      ABTestLocalMapper aBTestLocalMapper) {
    // A null store from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestStore(context, aBTestLocalMapper));
  }
}
