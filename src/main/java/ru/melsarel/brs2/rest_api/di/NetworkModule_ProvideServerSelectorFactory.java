/*
 * Supplies an OkHttp Interceptor that NetworkModule builds from a ServerSelector, for use by a
 * Dagger component. get() pulls the ServerSelector from its provider and hands it to the static
 * provideServerSelector, which calls the module and rejects a null result. The two create
 * overloads differ only in the provider type they accept.
 */
package ru.melsarel.brs2.rest_api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

import ru.melsarel.brs2.api.ServerSelector;

/**
 * Empty scope metadata means the binding is unscoped, so every get() call runs the module method
 * again rather than reusing an earlier Interceptor.
 */
@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.rest_api.di.InterceptorReturn")
@DaggerGenerated
public final class NetworkModule_ProvideServerSelectorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<ServerSelector> serverSelectorProvider;

  public NetworkModule_ProvideServerSelectorFactory(NetworkModule module,
      Provider<ServerSelector> serverSelectorProvider) {
    this.module = module;
    this.serverSelectorProvider = serverSelectorProvider;
  }

  @Override
  public Interceptor get() {
    return provideServerSelector(module, serverSelectorProvider.get());
  }

  public static NetworkModule_ProvideServerSelectorFactory create(NetworkModule module,
      javax.inject.Provider<ServerSelector> serverSelectorProvider) {
    // A javax.inject provider is wrapped with Providers.asDaggerProvider, so both overloads store
    // the same Provider type.
    return new NetworkModule_ProvideServerSelectorFactory(module, Providers.asDaggerProvider(serverSelectorProvider));
  }

  public static NetworkModule_ProvideServerSelectorFactory create(NetworkModule module,
      Provider<ServerSelector> serverSelectorProvider) {
    return new NetworkModule_ProvideServerSelectorFactory(module, serverSelectorProvider);
  }

  public static Interceptor provideServerSelector(NetworkModule instance,
      ServerSelector serverSelector) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideServerSelector(serverSelector));
  }
}
