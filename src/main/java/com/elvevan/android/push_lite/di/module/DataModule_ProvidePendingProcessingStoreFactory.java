/*
 * Supplies one @Named IdsStorage binding by asking DataModule.providePendingProcessingStore for
 * it, using a Context pulled from its provider on each get(). The Named qualifier metadata keeps
 * this binding apart from the other IdsStorage bindings that DataModule offers.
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
public final class DataModule_ProvidePendingProcessingStoreFactory implements Factory<IdsStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvidePendingProcessingStoreFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdsStorage get() {
    // Nothing is cached here. Each call resolves the Context and runs the module method again, so
    // any reuse depends on the Singleton scope recorded above.
    return providePendingProcessingStore(module, contextProvider.get());
  }

  public static DataModule_ProvidePendingProcessingStoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePendingProcessingStoreFactory(module, contextProvider);
  }

  public static IdsStorage providePendingProcessingStore(DataModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, rather than handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePendingProcessingStore(context));
  }
}
