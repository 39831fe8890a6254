/*
 * Dagger factory that obtains a ContentResolver from UtilsModule.provideContentResolver, passing
 * it a Context fetched from the stored provider on each get. The scope metadata records Singleton
 * scope, but this factory itself caches nothing, so every get calls the module again. The static
 * provideContentResolver lets callers bypass the factory while keeping the null check on the
 * result.
 */
package ru.melsarel.brs2.utils.di;

import android.content.ContentResolver;
import android.content.Context;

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
public final class UtilsModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideContentResolverFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, contextProvider.get());
  }

  public static UtilsModule_ProvideContentResolverFactory create(UtilsModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject Context provider to Dagger's Provider type before construction.
    return new UtilsModule_ProvideContentResolverFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static UtilsModule_ProvideContentResolverFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver provideContentResolver(UtilsModule instance, Context context) {
    // A null returned by the module method throws NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}
