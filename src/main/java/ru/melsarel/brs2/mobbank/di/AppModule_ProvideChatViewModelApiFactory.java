/*
 * Supplies a ChatViewModelApi derived from the ChatApi. `get` resolves the ChatApi provider, then
 * `AppModule.provideChatViewModelApi` turns that API into the view-model-facing one. No scope is
 * declared and no instance is stored, so each `get` returns whatever a fresh module call yields. A
 * null return throws NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideChatViewModelApiFactory implements Factory<ChatViewModelApi> {
  private final AppModule module;

  private final Provider<ChatApi> chatApiProvider;

  public AppModule_ProvideChatViewModelApiFactory(AppModule module,
      Provider<ChatApi> chatApiProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatViewModelApi get() {
    // The ChatApi is resolved eagerly here, so an error while building it is thrown from this
    // `get` call.
    return provideChatViewModelApi(module, chatApiProvider.get());
  }

  public static AppModule_ProvideChatViewModelApiFactory create(AppModule module,
      javax.inject.Provider<ChatApi> chatApiProvider) {
    return new AppModule_ProvideChatViewModelApiFactory(module, Providers.asDaggerProvider(chatApiProvider));
  }

  public static AppModule_ProvideChatViewModelApiFactory create(AppModule module,
      Provider<ChatApi> chatApiProvider) {
    return new AppModule_ProvideChatViewModelApiFactory(module, chatApiProvider);
  }

  public static ChatViewModelApi provideChatViewModelApi(AppModule instance, ChatApi chatApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatViewModelApi(chatApi));
  }
}
