/*
 * Produces a ContactsApi by resolving ContactsDependencies from its provider and passing it to
 * ContactsModule.provideContactsApi. ContactsDependencies is the output type of
 * ContactsModule_ProvideContactsDependenciesFactory, so a get here can trigger that factory's own
 * chain of providers.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.di.ContactsDependencies;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ProvideContactsApiFactory implements Factory<ContactsApi> {
  private final ContactsModule module;

  /**
   * Held unresolved, so no ContactsDependencies is built until get is called.
   */
  private final Provider<ContactsDependencies> contactsDependenciesProvider;

  public ContactsModule_ProvideContactsApiFactory(ContactsModule module,
      Provider<ContactsDependencies> contactsDependenciesProvider) {
    this.module = module;
    this.contactsDependenciesProvider = contactsDependenciesProvider;
  }

  public static ContactsModule_ProvideContactsApiFactory create(ContactsModule module,
      javax.inject.Provider<ContactsDependencies> contactsDependenciesProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider; the second create overload
    // takes a dagger Provider and needs no wrapping.
    return new ContactsModule_ProvideContactsApiFactory(module, Providers.asDaggerProvider(contactsDependenciesProvider));
  }

  public static ContactsApi provideContactsApi(ContactsModule module,
      ContactsDependencies contactsDependencies) {
    // checkNotNullFromProvides throws if the module returns null, so a ContactsApi from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(module.provideContactsApi(contactsDependencies));
  }

  public static ContactsModule_ProvideContactsApiFactory create(ContactsModule module,
      Provider<ContactsDependencies> contactsDependenciesProvider) {
    return new ContactsModule_ProvideContactsApiFactory(module, contactsDependenciesProvider);
  }

  @Override
  public ContactsApi get() {
    // Each call resolves the dependencies again before reaching the module, and nothing is kept
    // between calls.
    return provideContactsApi(module, contactsDependenciesProvider.get());
  }
}
