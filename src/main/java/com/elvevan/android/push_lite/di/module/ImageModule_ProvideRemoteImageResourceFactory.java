/*
 * Constructs the RemoteImageSource from a Context, an OkHttpClient, a Configuration and an
 * EventManager using ImageModule.provideRemoteImageResource. All four dependencies are kept as
 * providers and resolved only when get() is called. The static method then invokes the module and
 * enforces a non-null result. The OkHttpClient is an ordinary unqualified dependency, so the
 * source receives whatever client the bound OkHttpClient provider yields.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.image.RemoteImageSource;
import com.elvevan.android.push_lite.repo.config.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageModule_ProvideRemoteImageResourceFactory implements Factory<RemoteImageSource> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  // Asked for a client on each get(), so whether image downloads share one client depends on that
  // provider's scope.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<EventManager> eventManagerProvider;

  private ImageModule_ProvideRemoteImageResourceFactory(ImageModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationProvider = configurationProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public RemoteImageSource get() {
    // Dependencies are fetched in argument order: Context, OkHttpClient, Configuration, then
    // EventManager. The module method runs again on every call.
    return provideRemoteImageResource(module, contextProvider.get(), okHttpClientProvider.get(), configurationProvider.get(), eventManagerProvider.get());
  }

  public static ImageModule_ProvideRemoteImageResourceFactory create(ImageModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> configurationProvider, Provider<EventManager> eventManagerProvider) {
    return new ImageModule_ProvideRemoteImageResourceFactory(module, contextProvider, okHttpClientProvider, configurationProvider, eventManagerProvider);
  }

  public static RemoteImageSource provideRemoteImageResource(ImageModule instance, Context context,
      OkHttpClient okHttp, Configuration configuration, EventManager analyticsEventManager) {
    // A null return from the module becomes a NullPointerException, so no null source escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteImageResource(context, okHttp, configuration, analyticsEventManager));
  }
}
