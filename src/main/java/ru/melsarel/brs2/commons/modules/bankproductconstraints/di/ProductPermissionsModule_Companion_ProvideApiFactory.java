/*
 * Exposes ProductPermissionsModule.Companion.provideApi to Dagger as a factory for
 * ProductPermissionsApi. get resolves a Retrofit instance, and the static provideApi forwards it
 * to the module method and rejects a null result.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;

public final class ProductPermissionsModule_Companion_ProvideApiFactory implements Factory<ProductPermissionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductPermissionsModule_Companion_ProvideApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductPermissionsApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static ProductPermissionsModule_Companion_ProvideApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductPermissionsModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static ProductPermissionsApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers always receive a non-null api or an exception.
    return Preconditions.checkNotNullFromProvides(ProductPermissionsModule.Companion.provideApi(retrofit));
  }
}
