/*
 * Supplies the RealmConfiguration returned by provideMigratedRealmConfig on the RealmModule
 * instance this factory holds. Each get call asks the module again.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealmModule_ProvideMigratedRealmConfigFactory implements Factory<RealmConfiguration> {
  // The module is passed in as an instance, unlike the HttpModule and ServerApiModule factories,
  // which call a static INSTANCE.
  private final RealmModule module;

  public RealmModule_ProvideMigratedRealmConfigFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideMigratedRealmConfig(module);
  }

  public static RealmModule_ProvideMigratedRealmConfigFactory create(RealmModule module) {
    return new RealmModule_ProvideMigratedRealmConfigFactory(module);
  }

  public static RealmConfiguration provideMigratedRealmConfig(RealmModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigratedRealmConfig());
  }
}
