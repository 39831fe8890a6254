/*
 * Supplies the Configuration from a Context, an EventManager and an ABTestManager through
 * ConfigModule.provideConfiguration. It sits at the top of this module's A/B-test chain: an
 * ABTestManager needs an ABTestLocalStore, which needs an ABTestLocalMapper, which needs an
 * EventManager. With those factories behind the providers, a single get can set off the whole
 * chain. create stores the module and the providers, and get resolves the inputs and delegates.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.abtest.ABTestManager;
import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;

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
public final class ConfigModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ABTestManager> aBTestManagerProvider;

  private ConfigModule_ProvideConfigurationFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<ABTestManager> aBTestManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.aBTestManagerProvider = aBTestManagerProvider;
  }

  @Override
  public Configuration get() {
    // EventManager is requested here directly and again inside the ABTestManager chain. Whether
    // both requests return the same object depends on how that provider is scoped, not on this
    // class.
    return provideConfiguration(module, contextProvider.get(), eventManagerProvider.get(), aBTestManagerProvider.get());
  }

  public static ConfigModule_ProvideConfigurationFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<EventManager> eventManagerProvider,
      Provider<ABTestManager> aBTestManagerProvider) {
    return new ConfigModule_ProvideConfigurationFactory(module, contextProvider, eventManagerProvider, aBTestManagerProvider);
  }

  public static Configuration provideConfiguration(ConfigModule instance, Context context,
      EventManager eventManager, ABTestManager aBTestManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration(context, eventManager, aBTestManager));
  }
}
