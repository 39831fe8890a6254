/*
 * Creates the PushRepo from a LitePushRemoteDataSource and a PreferenceStore through
 * DataModule.providePushRepo. The two providers are stored at construction and resolved only when
 * get() runs, so building this factory does not build the remote source or the store. The static
 * method then calls the module and checks the result for null.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.repo.push.PushRepo;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePushRepoFactory implements Factory<PushRepo> {
  private final DataModule module;

  private final Provider<LitePushRemoteDataSource> pushApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private DataModule_ProvidePushRepoFactory(DataModule module,
      Provider<LitePushRemoteDataSource> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public PushRepo get() {
    // Both dependencies are requested again on each call, the remote source first and then the
    // preference store.
    return providePushRepo(module, pushApiProvider.get(), preferenceStoreProvider.get());
  }

  public static DataModule_ProvidePushRepoFactory create(DataModule module,
      Provider<LitePushRemoteDataSource> pushApiProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new DataModule_ProvidePushRepoFactory(module, pushApiProvider, preferenceStoreProvider);
  }

  public static PushRepo providePushRepo(DataModule instance, LitePushRemoteDataSource pushApi,
      PreferenceStore preferenceStore) {
    // A null PushRepo from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePushRepo(pushApi, preferenceStore));
  }
}
