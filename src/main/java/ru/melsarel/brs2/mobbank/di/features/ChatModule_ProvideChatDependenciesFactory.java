/*
 * Dagger factory that gathers the chat feature's inputs and passes them to
 * ChatModule.provideChatDependencies. The inputs are network and database APIs, an Android
 * Context, an app-links API, chat navigation, a String authority and a MutableStateFlow<Boolean>.
 * get() fetches six of the seven inputs but passes the app-links provider on unresolved. The
 * static provide method is the only path to the module and rejects a null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.feature_chat.feature.di.ChatDependencies;
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies;

/**
 * No scope is recorded, so nothing here limits how often the module runs. The two qualifier names
 * listed match the names of the String authority parameter and the boolean state-flow parameter.
 */
@ScopeMetadata
@QualifierMetadata({
    "ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider",
    "ru.melsarel.brs2.mobbank.di.DispatchTouchEventEnabling"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideChatDependenciesFactory implements Factory<ChatDependencies> {
  private final ChatModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<AppLinksApi> appLinksApiProvider;

  private final Provider<ChatNavDependencies> navigationProvider;

  // Holds a plain String whose role depends on its qualifier, so binding the wrong String here
  // would still compile.
  private final Provider<String> authorityOfFileProvider;

  // The flow object itself is handed over, not a snapshot of its value. If the provider returns a
  // shared instance, the chat feature and the other holders see each other's updates.
  private final Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider;

  public ChatModule_ProvideChatDependenciesFactory(ChatModule module,
      Provider<NetworkApi> networkApiProvider, Provider<Context> contextProvider,
      Provider<DatabaseApi> dbProvider, Provider<AppLinksApi> appLinksApiProvider,
      Provider<ChatNavDependencies> navigationProvider,
      Provider<String> authorityOfFileProvider,
      Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.navigationProvider = navigationProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
    this.dispatchTouchEventEnablingStateProvider = dispatchTouchEventEnablingStateProvider;
  }

  @Override
  public ChatDependencies get() {
    // Arguments are evaluated left to right: network, context, database, then the app-links
    // provider object (not a value), then navigation, authority and state flow. Leaving
    // appLinksApiProvider unresolved means that building ChatDependencies does not create an
    // AppLinksApi. One is created only when something calls get() on that provider.
    return provideChatDependencies(module, networkApiProvider.get(), contextProvider.get(), dbProvider.get(), appLinksApiProvider, navigationProvider.get(), authorityOfFileProvider.get(), dispatchTouchEventEnablingStateProvider.get());
  }

  public static ChatModule_ProvideChatDependenciesFactory create(ChatModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<ChatNavDependencies> navigationProvider,
      javax.inject.Provider<String> authorityOfFileProvider,
      javax.inject.Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider) {
    // javax.inject overload: each of the seven providers is adapted with
    // Providers.asDaggerProvider.
    return new ChatModule_ProvideChatDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(authorityOfFileProvider), Providers.asDaggerProvider(dispatchTouchEventEnablingStateProvider));
  }

  public static ChatModule_ProvideChatDependenciesFactory create(ChatModule module,
      Provider<NetworkApi> networkApiProvider, Provider<Context> contextProvider,
      Provider<DatabaseApi> dbProvider, Provider<AppLinksApi> appLinksApiProvider,
      Provider<ChatNavDependencies> navigationProvider,
      Provider<String> authorityOfFileProvider,
      Provider<MutableStateFlow<Boolean>> dispatchTouchEventEnablingStateProvider) {
    // Dagger-provider overload; all seven arguments are stored unchanged.
    return new ChatModule_ProvideChatDependenciesFactory(module, networkApiProvider, contextProvider, dbProvider, appLinksApiProvider, navigationProvider, authorityOfFileProvider, dispatchTouchEventEnablingStateProvider);
  }

  // The appLinksApi parameter is a javax.inject.Provider, which accepts the
  // dagger.internal.Provider field directly. checkNotNullFromProvides throws NullPointerException
  // if the module returns null.
  public static ChatDependencies provideChatDependencies(ChatModule instance, NetworkApi networkApi,
      Context context, DatabaseApi db, javax.inject.Provider<AppLinksApi> appLinksApi,
      ChatNavDependencies navigation, String authorityOfFile,
      MutableStateFlow<Boolean> dispatchTouchEventEnablingState) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatDependencies(networkApi, context, db, appLinksApi, navigation, authorityOfFile, dispatchTouchEventEnablingState));
  }
}
