/*
 * Supplies an AudioPushDataStorage by passing a Context to DataModule.provideAudioPushDataStorage.
 * Unlike the analytics factories in this module, it depends on nothing but the Context.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.push.local.AudioPushDataStorage;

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
public final class DataModule_ProvideAudioPushDataStorageFactory implements Factory<AudioPushDataStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private DataModule_ProvideAudioPushDataStorageFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPushDataStorage get() {
    // Every get fetches the Context and runs the module method again; this class does not enforce
    // the singleton scope named in its metadata.
    return provideAudioPushDataStorage(module, contextProvider.get());
  }

  public static DataModule_ProvideAudioPushDataStorageFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAudioPushDataStorageFactory(module, contextProvider);
  }

  public static AudioPushDataStorage provideAudioPushDataStorage(DataModule instance,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPushDataStorage(context));
  }
}
