/*
 * Supplies a NoveltyCounterApi to Dagger by taking a Retrofit instance from its provider and
 * passing it to the companion provideApi method of NoveltyCounterModule, with a null check on the
 * result.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi;

public final class NoveltyCounterModule_Companion_ProvideApiFactory implements Factory<NoveltyCounterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NoveltyCounterModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoveltyCounterApi get() {
    // Each call fetches Retrofit from the provider again and calls provideApi again, so whether
    // instances are reused depends on the providers this factory is wired to.
    return provideApi(retrofitProvider.get());
  }

  public static NoveltyCounterModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NoveltyCounterModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static NoveltyCounterApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NoveltyCounterModule.Companion.provideApi(retrofit));
  }
}
