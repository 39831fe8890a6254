/*
 * Supplies the BaseApplication binding by delegating to the AppModule instance captured at
 * construction. Both get() and the static provideApp go through the same null check, so a null
 * from the module fails with a NullPointerException instead of being injected.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melsarel.brs2.commons.BaseApplication;

public final class AppModule_ProvideAppFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static BaseApplication provideApp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
