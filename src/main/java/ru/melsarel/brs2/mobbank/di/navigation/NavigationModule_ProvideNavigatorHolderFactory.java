/*
 * Supplies the Cicerone NavigatorHolder from the module's provideNavigatorHolder, which takes no
 * dependencies, and rejects a null result. ScopeMetadata marks it AppScope, yet the factory does
 * not cache: each get() asks the module again.
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import com.github.terrakok.cicerone.NavigatorHolder;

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
public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }

  @Override
  public NavigatorHolder get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideNavigatorHolder(module);
  }
}
