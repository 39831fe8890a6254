/*
 * Supplies an RsbRouter from the module's provideRsbRouter, which needs no inputs, and refuses a
 * null result. The AppScope tag records the binding's scope, but the factory still calls the
 * module on each get() and keeps no produced instance.
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_navigation.RsbRouter;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideRsbRouterFactory implements Factory<RsbRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideRsbRouterFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationModule_ProvideRsbRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRsbRouterFactory(module);
  }

  public static RsbRouter provideRsbRouter(NavigationModule instance) {
    // checkNotNullFromProvides converts a null RsbRouter into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRsbRouter());
  }

  @Override
  public RsbRouter get() {
    // Routes through the static method, so the null check applies on this path too.
    return provideRsbRouter(module);
  }
}
