/*
 * Opens a Realm for the graph by taking a RealmConfiguration from its provider and passing it to
 * provideMigratedRealm on the held RealmModule. Which configuration arrives depends only on the
 * provider wired in at construction.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealmModule_ProvideMigratedRealmFactory implements Factory<Realm> {
  private final RealmModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmModule_ProvideMigratedRealmFactory(RealmModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    // The configuration is resolved again on every call before the module opens the Realm.
    return provideMigratedRealm(module, realmConfigurationProvider.get());
  }

  public static RealmModule_ProvideMigratedRealmFactory create(RealmModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmModule_ProvideMigratedRealmFactory(module, realmConfigurationProvider);
  }

  public static Realm provideMigratedRealm(RealmModule instance,
      RealmConfiguration config) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigratedRealm(config));
  }
}
