/*
 * Assembles a TokenController from four dependencies, a Context, a Configuration, a PushRepo and
 * an EventManager, by calling DataModule.provideTokenController. Each dependency stays behind a
 * Provider until get() runs. All four are then resolved in that order and passed to the static
 * method, which forwards them to the module and rejects a null result. The static method can also
 * be called directly with values already in hand.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.tokens.TokenController;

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
public final class DataModule_ProvideTokenControllerFactory implements Factory<TokenController> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PushRepo> pushRepoProvider;

  // Feeds the module parameter named analyticsEventManager.
  private final Provider<EventManager> eventManagerProvider;

  private DataModule_ProvideTokenControllerFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationProvider,
      Provider<PushRepo> pushRepoProvider, Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.pushRepoProvider = pushRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public TokenController get() {
    // Java evaluates arguments left to right, so resolution runs Context, Configuration, PushRepo,
    // then EventManager; this order matters only if a provider has side effects.
    return provideTokenController(module, contextProvider.get(), configurationProvider.get(), pushRepoProvider.get(), eventManagerProvider.get());
  }

  public static DataModule_ProvideTokenControllerFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Configuration> configurationProvider,
      Provider<PushRepo> pushRepoProvider, Provider<EventManager> eventManagerProvider) {
    return new DataModule_ProvideTokenControllerFactory(module, contextProvider, configurationProvider, pushRepoProvider, eventManagerProvider);
  }

  public static TokenController provideTokenController(DataModule instance, Context context,
      Configuration configuration, PushRepo pushRepo, EventManager analyticsEventManager) {
    // Throws NullPointerException if the module returns null, so a missing controller fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenController(context, configuration, pushRepo, analyticsEventManager));
  }
}
