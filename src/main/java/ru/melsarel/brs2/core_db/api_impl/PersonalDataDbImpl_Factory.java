/*
 * Supplies PersonalDataDbImpl objects for injection. get() takes a PersonalDataDao from the stored
 * provider and passes it to newInstance, which calls the constructor. Either create overload
 * yields an equivalent factory; the javax.inject one wraps its argument with
 * Providers.asDaggerProvider first.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.PersonalDataDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDataDbImpl_Factory implements Factory<PersonalDataDbImpl> {
  private final Provider<PersonalDataDao> personalDataDaoProvider;

  public PersonalDataDbImpl_Factory(Provider<PersonalDataDao> personalDataDaoProvider) {
    this.personalDataDaoProvider = personalDataDaoProvider;
  }

  /**
   * The provider is asked anew each time, and a new PersonalDataDbImpl is built each time.
   */
  @Override
  public PersonalDataDbImpl get() {
    return newInstance(personalDataDaoProvider.get());
  }

  public static PersonalDataDbImpl_Factory create(
      javax.inject.Provider<PersonalDataDao> personalDataDaoProvider) {
    return new PersonalDataDbImpl_Factory(Providers.asDaggerProvider(personalDataDaoProvider));
  }

  public static PersonalDataDbImpl newInstance(PersonalDataDao personalDataDao) {
    return new PersonalDataDbImpl(personalDataDao);
  }

  public static PersonalDataDbImpl_Factory create(
      Provider<PersonalDataDao> personalDataDaoProvider) {
    return new PersonalDataDbImpl_Factory(personalDataDaoProvider);
  }
}
