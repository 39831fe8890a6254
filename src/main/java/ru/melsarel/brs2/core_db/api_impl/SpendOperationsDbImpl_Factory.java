/*
 * Dagger factory that builds SpendOperationsDbImpl on top of a SpendOperationsDao. get() fetches a
 * DAO from the stored provider on every call and passes it to newInstance, so each call constructs
 * a new SpendOperationsDbImpl. The create overloads only choose whether the incoming provider must
 * first be adapted to Dagger's provider type.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.SpendOperationsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpendOperationsDbImpl_Factory implements Factory<SpendOperationsDbImpl> {
  // Queried anew on each get(); this factory keeps no instance of its own.
  private final Provider<SpendOperationsDao> spendOperationsDaoProvider;

  public SpendOperationsDbImpl_Factory(
      Provider<SpendOperationsDao> spendOperationsDaoProvider) {
    this.spendOperationsDaoProvider = spendOperationsDaoProvider;
  }

  @Override
  public SpendOperationsDbImpl get() {
    return newInstance(spendOperationsDaoProvider.get());
  }

  public static SpendOperationsDbImpl_Factory create(
      javax.inject.Provider<SpendOperationsDao> spendOperationsDaoProvider) {
    return new SpendOperationsDbImpl_Factory(Providers.asDaggerProvider(spendOperationsDaoProvider));
  }

  public static SpendOperationsDbImpl_Factory create(
      Provider<SpendOperationsDao> spendOperationsDaoProvider) {
    return new SpendOperationsDbImpl_Factory(spendOperationsDaoProvider);
  }

  // Lets callers that already have a DAO skip the provider.
  public static SpendOperationsDbImpl newInstance(SpendOperationsDao spendOperationsDao) {
    return new SpendOperationsDbImpl(spendOperationsDao);
  }
}
