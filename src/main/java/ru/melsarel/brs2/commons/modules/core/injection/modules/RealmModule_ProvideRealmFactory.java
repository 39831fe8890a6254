/*
 * Opens a Realm by resolving a RealmConfiguration from its provider and handing it to provideRealm
 * on the held RealmModule. Its structure matches the migrated-Realm factory; only the module
 * method differs.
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
public final class RealmModule_ProvideRealmFactory implements Factory<Realm> {
  private final RealmModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmModule_ProvideRealmFactory(RealmModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    // Each get resolves the configuration and opens through the module again, so callers that need
    // one shared Realm must arrange that sharing outside this class.
    return provideRealm(module, realmConfigurationProvider.get());
  }

  public static RealmModule_ProvideRealmFactory create(RealmModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  public static Realm provideRealm(RealmModule instance, RealmConfiguration config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(config));
  }
}
