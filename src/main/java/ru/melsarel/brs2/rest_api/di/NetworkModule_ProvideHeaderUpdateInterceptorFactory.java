/*
 * Creates the header-update Interceptor from a Context through NetworkModule. It has the same
 * shape as the header interceptor factory but calls a different module method. The binding is
 * unscoped and qualified with InterceptorReturn, so each get() calls the module again, and the
 * result is kept only if a caller keeps it.
 */
package ru.melsarel.brs2.rest_api.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.rest_api.di.InterceptorReturn")
@DaggerGenerated
public final class NetworkModule_ProvideHeaderUpdateInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHeaderUpdateInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is resolved only here at call time, so creating the factory does not need a
    // Context yet.
    return provideHeaderUpdateInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHeaderUpdateInterceptorFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider, so this overload and the one below share one constructor.
    return new NetworkModule_ProvideHeaderUpdateInterceptorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvideHeaderUpdateInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderUpdateInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideHeaderUpdateInterceptor(NetworkModule instance,
      Context context) {
    // A null interceptor from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderUpdateInterceptor(context));
  }
}
