/*
 * Provides a JsonAdapter for SessionDbo. get() takes a Moshi from the stored provider and passes
 * it to the static provideMoshiAdapterSession. That method asks
 * SessionModuleBinds.Companion.provideMoshiAdapterSession for the adapter and throws if it gets
 * null. No module instance is held; the Companion object is called directly.
 */
package ru.melsarel.brs2.core_db.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.model.SessionDbo;

/**
 * No scope is named here, and get() caches nothing, so each call requests the adapter again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory implements Factory<JsonAdapter<SessionDbo>> {
  private final Provider<Moshi> moshiProvider;

  public SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<SessionDbo> get() {
    return provideMoshiAdapterSession(moshiProvider.get());
  }

  // Adapts a javax.inject Moshi provider with Providers.asDaggerProvider; the overload below
  // accepts a Dagger Provider directly.
  public static SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory create(
      javax.inject.Provider<Moshi> moshiProvider) {
    return new SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory(Providers.asDaggerProvider(moshiProvider));
  }

  public static SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory create(
      Provider<Moshi> moshiProvider) {
    return new SessionModuleBinds_Companion_ProvideMoshiAdapterSessionFactory(moshiProvider);
  }

  public static JsonAdapter<SessionDbo> provideMoshiAdapterSession(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(SessionModuleBinds.Companion.provideMoshiAdapterSession(moshi));
  }
}
