/*
 * Wraps the provideAuthApi method of AuthModule for the DI graph. AuthModule is used through its
 * INSTANCE, so unlike module-based factories no module is stored.
 */
package ru.melsarel.brs2.commons.modules.auth.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.auth.server.AuthApi;

/**
 * Creates the AuthApi proxy from the injected Retrofit by way of the module's provide method.
 */
public final class AuthModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  /**
   * Retrofit is resolved from this provider on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  public static AuthModule_ProvideAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, because the binding is non-null.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthApi(retrofit));
  }
}
