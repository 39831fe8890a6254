/*
 * Yields the @Named IdsStorage that DataModule.provideVoicePushStore builds from a Context. It
 * follows the same pattern as the other IdsStorage factories here and differs only in which module
 * method it calls, so the Named qualifier is what tells these bindings apart.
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
public final class DataModule_ProvideVoicePushStoreFactory implements Factory<IdsStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideVoicePushStoreFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdsStorage get() {
    // The Context is fetched on every call, and the module method is rerun each time.
    return provideVoicePushStore(module, contextProvider.get());
  }

  public static DataModule_ProvideVoicePushStoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideVoicePushStoreFactory(module, contextProvider);
  }

  public static IdsStorage provideVoicePushStore(DataModule instance, Context context) {
    // Rejects a null store with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVoicePushStore(context));
  }
}
