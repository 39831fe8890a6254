/*
 * Supplies the RealmConfiguration from provideRealmConfig on the held RealmModule and resolves it
 * again on each get call. It differs from the migrated variant only in which module method it
 * calls.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealmModule_ProvideRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealmModule module;

  public RealmModule_ProvideRealmConfigFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfig(module);
  }

  public static RealmModule_ProvideRealmConfigFactory create(RealmModule module) {
    return new RealmModule_ProvideRealmConfigFactory(module);
  }

  public static RealmConfiguration provideRealmConfig(RealmModule instance) {
    // A null configuration from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmConfig());
  }
}
