/*
 * Produces PrefsManagerImpl objects for Dagger from a Context obtained from the held provider on
 * each get(). Both create() overloads reach the same constructor, the javax.inject one after
 * wrapping its provider.
 */
package ru.melsarel.brs2.core_db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrefsManagerImpl_Factory implements Factory<PrefsManagerImpl> {
  private final Provider<Context> contextProvider;

  public PrefsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsManagerImpl get() {
    // No caching happens here: every get() makes a new PrefsManagerImpl, so any sharing of one
    // instance is left to the scope where this factory is used.
    return newInstance(contextProvider.get());
  }

  public static PrefsManagerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new PrefsManagerImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static PrefsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new PrefsManagerImpl_Factory(contextProvider);
  }

  public static PrefsManagerImpl newInstance(Context context) {
    return new PrefsManagerImpl(context);
  }
}
