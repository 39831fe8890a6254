/*
 * Supplies the ContentResolver binding from the AppModule instance held in the field. Nothing is
 * cached here, so each get() asks the module again. A null result is rejected by Preconditions
 * with a NullPointerException at injection time.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;

  public AppModule_ProvideContentResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module);
  }

  public static AppModule_ProvideContentResolverFactory create(AppModule module) {
    return new AppModule_ProvideContentResolverFactory(module);
  }

  public static ContentResolver provideContentResolver(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver());
  }
}
