/*
 * Exposes the Context that LibModule.provideContext returns as a Singleton-scoped binding. The
 * factory needs nothing but the module.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibModule_ProvideContextFactory implements Factory<Context> {
  private final LibModule module;

  private LibModule_ProvideContextFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call asks the module again; no Context is stored here.
    return provideContext(module);
  }

  public static LibModule_ProvideContextFactory create(LibModule module) {
    return new LibModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LibModule instance) {
    // A null Context from the module raises NullPointerException instead of reaching every Context
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
