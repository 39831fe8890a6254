/*
 * Supplies the response-code Interceptor, which NetworkModule builds with no inputs. The binding
 * is unscoped and qualified with InterceptorReturn, so each get() calls the module again.
 */
package ru.melsarel.brs2.rest_api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.rest_api.di.InterceptorReturn")
@DaggerGenerated
public final class NetworkModule_ProvideResponseCodeInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideResponseCodeInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideResponseCodeInterceptor(module);
  }

  public static NetworkModule_ProvideResponseCodeInterceptorFactory create(NetworkModule module) {
    // Only the module is needed, because this interceptor takes no dependencies through providers.
    return new NetworkModule_ProvideResponseCodeInterceptorFactory(module);
  }

  public static Interceptor provideResponseCodeInterceptor(NetworkModule instance) {
    // A null interceptor from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseCodeInterceptor());
  }
}
