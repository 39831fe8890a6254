/*
 * Supplies ContactsStarterImpl objects for injection. create returns one shared factory, and each
 * get call builds a new instance through newInstance.
 */
package ru.melsarel.brs2.feature_contacts.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsStarterImpl_Factory implements Factory<ContactsStarterImpl> {
  @Override
  public ContactsStarterImpl get() {
    return newInstance();
  }

  public static ContactsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsStarterImpl newInstance() {
    return new ContactsStarterImpl();
  }

  // The holder class is loaded on the first use of create, so the single factory is built lazily
  // and with no explicit locking.
  private static final class InstanceHolder {
    static final ContactsStarterImpl_Factory INSTANCE = new ContactsStarterImpl_Factory();
  }
}
