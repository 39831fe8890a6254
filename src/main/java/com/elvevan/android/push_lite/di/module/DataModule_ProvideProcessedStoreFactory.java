/*
 * Produces the @Named IdsStorage that DataModule.provideProcessedStore builds from a Context.
 * get() fetches the Context and hands it to the static method, which calls the module and rejects
 * a null result.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.push.local.messages.idsstorage.IdsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideProcessedStoreFactory implements Factory<IdsStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideProcessedStoreFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdsStorage get() {
    // Every call repeats the module call; the factory holds no instance of its own.
    return provideProcessedStore(module, contextProvider.get());
  }

  public static DataModule_ProvideProcessedStoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideProcessedStoreFactory(module, contextProvider);
  }

  public static IdsStorage provideProcessedStore(DataModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException on null, so callers always receive a
    // non-null IdsStorage.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessedStore(context));
  }
}
