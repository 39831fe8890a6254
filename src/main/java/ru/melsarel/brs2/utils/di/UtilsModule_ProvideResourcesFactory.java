/*
 * Dagger factory that obtains Resources from UtilsModule.provideResources, passing it a Context
 * fetched from the stored provider on each get. Singleton scope is recorded in the metadata, but
 * the factory itself keeps no instance and calls the module on every get. The static
 * provideResources can be used without a factory and still rejects a null result.
 */
package ru.melsarel.brs2.utils.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideResourcesFactory implements Factory<Resources> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideResourcesFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static UtilsModule_ProvideResourcesFactory create(UtilsModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider to Dagger's Provider type before construction.
    return new UtilsModule_ProvideResourcesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static UtilsModule_ProvideResourcesFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(UtilsModule instance, Context context) {
    // A null returned by the module method throws NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
