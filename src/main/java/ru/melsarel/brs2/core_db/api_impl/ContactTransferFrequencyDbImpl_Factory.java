/*
 * Provides ContactTransferFrequencyDbImpl objects to Dagger, each built around the
 * ContactTransferFrequencyDao that the stored provider returns when get() is called. One create()
 * overload adapts a javax.inject provider via Providers.asDaggerProvider, the other takes a Dagger
 * provider as is, and both lead to the same constructor.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactTransferFrequencyDbImpl_Factory implements Factory<ContactTransferFrequencyDbImpl> {
  /**
   * Held as a provider, so the DAO is created or looked up only when get() runs.
   */
  private final Provider<ContactTransferFrequencyDao> contactTransferFrequencyDaoProvider;

  public ContactTransferFrequencyDbImpl_Factory(
      Provider<ContactTransferFrequencyDao> contactTransferFrequencyDaoProvider) {
    this.contactTransferFrequencyDaoProvider = contactTransferFrequencyDaoProvider;
  }

  @Override
  public ContactTransferFrequencyDbImpl get() {
    // Queries the provider on every call, so consecutive results share a DAO only if that provider
    // is scoped to return one.
    return newInstance(contactTransferFrequencyDaoProvider.get());
  }

  public static ContactTransferFrequencyDbImpl_Factory create(
      javax.inject.Provider<ContactTransferFrequencyDao> contactTransferFrequencyDaoProvider) {
    return new ContactTransferFrequencyDbImpl_Factory(Providers.asDaggerProvider(contactTransferFrequencyDaoProvider));
  }

  public static ContactTransferFrequencyDbImpl_Factory create(
      Provider<ContactTransferFrequencyDao> contactTransferFrequencyDaoProvider) {
    return new ContactTransferFrequencyDbImpl_Factory(contactTransferFrequencyDaoProvider);
  }

  /**
   * Direct construction path with no provider involved, also used by get().
   */
  public static ContactTransferFrequencyDbImpl newInstance(
      ContactTransferFrequencyDao contactTransferFrequencyDao) {
    return new ContactTransferFrequencyDbImpl(contactTransferFrequencyDao);
  }
}
