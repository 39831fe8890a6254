/*
 * Dagger factory for StoriesDbImpl. get() takes a StoriesDao from its provider and passes it to
 * newInstance, which calls the constructor, so each get() returns a separate StoriesDbImpl. The
 * javax.inject create overload adapts its provider with Providers.asDaggerProvider first.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.StoriesDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoriesDbImpl_Factory implements Factory<StoriesDbImpl> {
  private final Provider<StoriesDao> storiesDaoProvider;

  public StoriesDbImpl_Factory(Provider<StoriesDao> storiesDaoProvider) {
    this.storiesDaoProvider = storiesDaoProvider;
  }

  @Override
  public StoriesDbImpl get() {
    // Calls storiesDaoProvider.get() each time, so the DAO is whatever that provider yields at
    // this moment.
    return newInstance(storiesDaoProvider.get());
  }

  public static StoriesDbImpl_Factory create(
      javax.inject.Provider<StoriesDao> storiesDaoProvider) {
    return new StoriesDbImpl_Factory(Providers.asDaggerProvider(storiesDaoProvider));
  }

  public static StoriesDbImpl_Factory create(Provider<StoriesDao> storiesDaoProvider) {
    return new StoriesDbImpl_Factory(storiesDaoProvider);
  }

  public static StoriesDbImpl newInstance(StoriesDao storiesDao) {
    return new StoriesDbImpl(storiesDao);
  }
}
