/*
 * Builds RootCheckUseCase objects for Dagger from an Android Context provider and a PrefsManager
 * provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.feature_sign.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootCheckUseCase_Factory implements Factory<RootCheckUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public RootCheckUseCase_Factory(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RootCheckUseCase get() {
    // The Context is resolved first, matching the constructor. Which Context the graph supplies is
    // decided by the binding behind contextProvider, not here.
    return newInstance(contextProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Adapts both javax.inject providers with Providers.asDaggerProvider before storing them. The
   * overload below keeps Dagger providers as given.
   */
  public static RootCheckUseCase_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new RootCheckUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static RootCheckUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new RootCheckUseCase_Factory(contextProvider, prefsManagerProvider);
  }

  /**
   * A new RootCheckUseCase is built on each call from the given context and preferences manager.
   */
  public static RootCheckUseCase newInstance(Context context, PrefsManager prefsManager) {
    return new RootCheckUseCase(context, prefsManager);
  }
}
