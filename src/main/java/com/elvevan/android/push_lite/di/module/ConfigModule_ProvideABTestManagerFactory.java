/*
 * Builds an ABTestManager by taking a Context, an EventManager and an ABTestLocalStore from their
 * providers and passing them to ConfigModule.provideABTestManager. create wires the module and the
 * three providers into an instance. get resolves the inputs and delegates to the static
 * provideABTestManager, which a caller that already holds those objects can also call directly.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.abtest.store.ABTestLocalStore;
import com.elvevan.android.push_lite.analytics.manager.EventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded here only as metadata. get keeps no instance, so each call asks
 * all three providers again and runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideABTestManagerFactory implements Factory<ABTestManager> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ABTestLocalStore> aBTestLocalStoreProvider;

  private ConfigModule_ProvideABTestManagerFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<ABTestLocalStore> aBTestLocalStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.aBTestLocalStoreProvider = aBTestLocalStoreProvider;
  }

  @Override
  public ABTestManager get() {
    return provideABTestManager(module, contextProvider.get(), eventManagerProvider.get(), aBTestLocalStoreProvider.get());
  }

  public static ConfigModule_ProvideABTestManagerFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<ABTestLocalStore> aBTestLocalStoreProvider) {
    return new ConfigModule_ProvideABTestManagerFactory(module, contextProvider, eventManagerProvider, aBTestLocalStoreProvider);
  }

  public static ABTestManager provideABTestManager(ConfigModule instance, Context context,
      EventManager eventManager, ABTestLocalStore aBTestLocalStore) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestManager(context, eventManager, aBTestLocalStore));
  }
}
