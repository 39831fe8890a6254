/*
 * Supplies a MapInitializer by calling `AppModule.provideMapInitializer` with no inputs. With no
 * scope declared and no stored instance, each `get` returns whatever that call produces, and a
 * null result throws NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.mobbank.mapInitializer.MapInitializer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMapInitializerFactory implements Factory<MapInitializer> {
  private final AppModule module;

  public AppModule_ProvideMapInitializerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MapInitializer get() {
    return provideMapInitializer(module);
  }

  public static AppModule_ProvideMapInitializerFactory create(AppModule module) {
    return new AppModule_ProvideMapInitializerFactory(module);
  }

  public static MapInitializer provideMapInitializer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapInitializer());
  }
}
