/*
 * Supplies the Cicerone Router from the module's dependency-free provideRouter and rejects a null
 * result. It is tagged AppScope, but this class stores nothing it produced and calls the module on
 * every get().
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(NavigationModule instance) {
    // A null Router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }

  @Override
  public Router get() {
    // Goes through the same static path that direct callers use, keeping the null check in one
    // place.
    return provideRouter(module);
  }
}
