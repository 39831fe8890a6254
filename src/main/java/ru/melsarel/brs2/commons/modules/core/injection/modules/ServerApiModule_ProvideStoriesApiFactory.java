/*
 * Provides a StoriesApi to Dagger: get() takes a Retrofit from the injected provider, and the
 * static provideStoriesApi passes it to ServerApiModule's provideStoriesApi and checks the result
 * for null.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.storries.StoriesApi;

public final class ServerApiModule_ProvideStoriesApiFactory implements Factory<StoriesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideStoriesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoriesApi get() {
    // No StoriesApi is stored, so each call resolves Retrofit and invokes the module again.
    return provideStoriesApi(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideStoriesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideStoriesApiFactory(retrofitProvider);
  }

  public static StoriesApi provideStoriesApi(Retrofit retrofit) {
    // A null from the module makes checkNotNullFromProvides throw before anything is injected.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideStoriesApi(retrofit));
  }
}
