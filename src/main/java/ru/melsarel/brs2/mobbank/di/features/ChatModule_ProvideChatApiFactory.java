/*
 * Dagger factory that produces the chat feature's ChatApi by passing the value of its single
 * dependencies provider to ChatModule.provideChatApi.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_chat.feature.di.ChatDependencies;

/**
 * The recorded scope is AppScope, yet get() keeps no instance and reaches the module on every
 * call. Any single-instance behaviour must therefore come from whoever wraps this factory.
 */
@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideChatApiFactory implements Factory<ChatApi> {
  private final ChatModule module;

  private final Provider<ChatDependencies> dependenciesProvider;

  public ChatModule_ProvideChatApiFactory(ChatModule module,
      Provider<ChatDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ChatApi get() {
    // The dependencies are fetched afresh on every call and passed straight to the static provide
    // method.
    return provideChatApi(module, dependenciesProvider.get());
  }

  public static ChatModule_ProvideChatApiFactory create(ChatModule module,
      javax.inject.Provider<ChatDependencies> dependenciesProvider) {
    return new ChatModule_ProvideChatApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ChatModule_ProvideChatApiFactory create(ChatModule module,
      Provider<ChatDependencies> dependenciesProvider) {
    return new ChatModule_ProvideChatApiFactory(module, dependenciesProvider);
  }

  // Throws NullPointerException instead of returning null if the module produces no ChatApi.
  public static ChatApi provideChatApi(ChatModule instance, ChatDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(dependencies));
  }
}
