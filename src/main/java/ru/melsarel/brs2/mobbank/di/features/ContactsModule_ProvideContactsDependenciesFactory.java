/*
 * Assembles a ContactsDependencies from an Android Context, NetworkDependencies,
 * ContactsNavDependencies and a DatabaseApi, each taken from its own provider, and passes all four
 * to ContactsModule.provideContactsDependencies. The result is the input that
 * ContactsModule_ProvideContactsApiFactory needs. The providers are stored when the factory is
 * built and resolved only inside get, so each get call resolves all four inputs again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.feature_contacts.di.ContactsDependencies;
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

/**
 * These annotations carry no values, so they record no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideContactsDependenciesFactory implements Factory<ContactsDependencies> {
  private final ContactsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<ContactsNavDependencies> contactsNavDependenciesProvider;

  /**
   * Supplies the DatabaseApi; despite its different name, it becomes the module's databaseApi
   * argument.
   */
  private final Provider<DatabaseApi> dbProvider;

  public ContactsModule_ProvideContactsDependenciesFactory(ContactsModule module,
      Provider<Context> contextProvider,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<ContactsNavDependencies> contactsNavDependenciesProvider,
      Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.contactsNavDependenciesProvider = contactsNavDependenciesProvider;
    this.dbProvider = dbProvider;
  }

  public static ContactsModule_ProvideContactsDependenciesFactory create(ContactsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<ContactsNavDependencies> contactsNavDependenciesProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Each of the four javax.inject.Provider arguments is wrapped separately, in constructor
    // order; because all four types differ, a swapped argument would fail to compile rather than
    // wire the wrong input.
    return new ContactsModule_ProvideContactsDependenciesFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(contactsNavDependenciesProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static ContactsDependencies provideContactsDependencies(ContactsModule module,
      Context context, NetworkDependencies networkDependencies,
      ContactsNavDependencies contactsNavDependencies, DatabaseApi databaseApi) {
    // Throws if the module returns null, so ContactsApi construction never receives a null
    // dependencies object.
    return Preconditions.checkNotNullFromProvides(module.provideContactsDependencies(context, networkDependencies, contactsNavDependencies, databaseApi));
  }

  public static ContactsModule_ProvideContactsDependenciesFactory create(ContactsModule module,
      Provider<Context> contextProvider,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<ContactsNavDependencies> contactsNavDependenciesProvider,
      Provider<DatabaseApi> dbProvider) {
    // Stores the dagger Providers exactly as given, with no wrapping.
    return new ContactsModule_ProvideContactsDependenciesFactory(module, contextProvider, networkDependenciesProvider, contactsNavDependenciesProvider, dbProvider);
  }

  @Override
  public ContactsDependencies get() {
    // Java evaluates these arguments left to right, so the Context is resolved first and the
    // DatabaseApi last; if any provider throws, the providers after it are not called and the
    // module is not reached.
    return provideContactsDependencies(module, contextProvider.get(), networkDependenciesProvider.get(), contactsNavDependenciesProvider.get(), dbProvider.get());
  }
}
