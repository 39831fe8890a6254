/*
 * Builds RsbPushHelperImpl objects for Dagger from a Context provider and a PrefsManager provider.
 * Each get() asks both providers for a value and passes them to the constructor through
 * newInstance. Nothing here caches the result, so every get() creates a new object.
 */
package presenter;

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
public final class RsbPushHelperImpl_Factory implements Factory<RsbPushHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public RsbPushHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RsbPushHelperImpl get() {
    // The context provider is queried before the prefs provider, matching the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), prefsManagerProvider.get());
  }

  public static RsbPushHelperImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // javax.inject providers are wrapped into Dagger providers so that both create overloads store
    // the same field type.
    return new RsbPushHelperImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static RsbPushHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new RsbPushHelperImpl_Factory(contextProvider, prefsManagerProvider);
  }

  /**
   * Callers that already hold the dependencies can construct directly here without going through
   * any provider.
   */
  public static RsbPushHelperImpl newInstance(Context context, PrefsManager prefsManager) {
    return new RsbPushHelperImpl(context, prefsManager);
  }
}
