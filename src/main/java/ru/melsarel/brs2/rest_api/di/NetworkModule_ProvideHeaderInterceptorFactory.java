/*
 * Creates the header Interceptor by passing NetworkModule an Android Context taken from its
 * provider. The binding carries no scope, so every get() returns whatever a fresh module call
 * produces. The InterceptorReturn qualifier marks it apart from unqualified Interceptor bindings.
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
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is resolved at each get() and not when the factory is built, so building the
    // factory itself needs no Context.
    return provideHeaderInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideHeaderInterceptor(NetworkModule instance, Context context) {
    // A null interceptor from the module raises a NullPointerException here rather than reaching
    // OkHttp.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(context));
  }
}
