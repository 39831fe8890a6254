/*
 * Builds StoryRepositoryImpl objects from a BankNetwork and a StoriesDb, each held behind its own
 * provider. get() resolves the network first, then the database, and passes both to newInstance,
 * which calls the repository constructor. The create overloads only decide whether the providers
 * are wrapped with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.featureMain.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.StoriesDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<StoriesDb> dbProvider;

  public StoryRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<StoriesDb> dbProvider) {
    this.networkProvider = networkProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // A new repository is built on every call. A null provider field surfaces here as a
    // NullPointerException.
    return newInstance(networkProvider.get(), dbProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<StoriesDb> dbProvider) {
    return new StoryRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static StoryRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<StoriesDb> dbProvider) {
    return new StoryRepositoryImpl_Factory(networkProvider, dbProvider);
  }

  public static StoryRepositoryImpl newInstance(BankNetwork network, StoriesDb db) {
    return new StoryRepositoryImpl(network, db);
  }
}
