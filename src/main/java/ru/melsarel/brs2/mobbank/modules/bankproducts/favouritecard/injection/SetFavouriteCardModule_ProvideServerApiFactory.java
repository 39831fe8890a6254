/*
 * Turns SetFavouriteCardModule's provideServerApi method into a Dagger factory of
 * SetFavouriteCardApi. get obtains a Retrofit instance from its provider and passes it, together
 * with the stored module, to the static provideServerApi, which calls the module method.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.favouritecard.data.server.SetFavouriteCardApi;

public final class SetFavouriteCardModule_ProvideServerApiFactory implements Factory<SetFavouriteCardApi> {
  private final SetFavouriteCardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SetFavouriteCardModule_ProvideServerApiFactory(SetFavouriteCardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SetFavouriteCardApi get() {
    return provideServerApi(module, retrofitProvider.get());
  }

  public static SetFavouriteCardModule_ProvideServerApiFactory create(SetFavouriteCardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SetFavouriteCardModule_ProvideServerApiFactory(module, retrofitProvider);
  }

  public static SetFavouriteCardApi provideServerApi(SetFavouriteCardModule instance,
      Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // whoever injects the API.
    return Preconditions.checkNotNullFromProvides(instance.provideServerApi(retrofit));
  }
}
