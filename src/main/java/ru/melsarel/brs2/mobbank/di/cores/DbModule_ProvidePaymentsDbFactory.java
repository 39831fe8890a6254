/*
 * Dagger factory for PaymentsDb. It resolves a DatabaseApi and passes it to
 * DbModule.providePaymentsDb. The binding has no recorded scope, so every get call repeats the
 * lookup and the module call.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.PaymentsDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DbModule_ProvidePaymentsDbFactory implements Factory<PaymentsDb> {
  private final DbModule module;

  // The only dependency; it is fetched anew for each PaymentsDb this factory produces.
  private final Provider<DatabaseApi> dbApiProvider;

  public DbModule_ProvidePaymentsDbFactory(DbModule module, Provider<DatabaseApi> dbApiProvider) {
    this.module = module;
    this.dbApiProvider = dbApiProvider;
  }

  // The DatabaseApi is resolved first, so an exception there means providePaymentsDb is not
  // reached.
  @Override
  public PaymentsDb get() {
    return providePaymentsDb(module, dbApiProvider.get());
  }

  // Adapts the javax.inject provider to Dagger's Provider so that both overloads build the same
  // factory.
  public static DbModule_ProvidePaymentsDbFactory create(DbModule module,
      javax.inject.Provider<DatabaseApi> dbApiProvider) {
    return new DbModule_ProvidePaymentsDbFactory(module, Providers.asDaggerProvider(dbApiProvider));
  }

  public static DbModule_ProvidePaymentsDbFactory create(DbModule module,
      Provider<DatabaseApi> dbApiProvider) {
    return new DbModule_ProvidePaymentsDbFactory(module, dbApiProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static PaymentsDb providePaymentsDb(DbModule instance, DatabaseApi dbApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsDb(dbApi));
  }
}
