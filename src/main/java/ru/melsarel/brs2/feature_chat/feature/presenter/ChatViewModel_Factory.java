/*
 * Builds ChatViewModel from eleven dependencies: the chat repository, MbChat and RsTlsChat pairs
 * of session repositories, SharedPreferences and notification state flows, plus UserAvatar,
 * navigation dependencies, an app-link handler and PrefsManager. get() resolves ten of its
 * providers up front and passes them, together with the app-link handler's provider itself, to
 * newInstance(), so no AppLinkHandler is built when the view model is. Instead ChatViewModel
 * obtains the handler whenever it calls that provider. The two create() overloads accept
 * javax.inject or Dagger providers and both end in the same constructor.
 */
package ru.melsarel.brs2.feature_chat.feature.presenter;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository;
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository;
import ru.melsarel.brs2.feature_chat.feature.domain.UserAvatar;
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies;

/**
 * The qualifiers MbChat and RsTlsChat listed here are what distinguish the same-typed session
 * repository, preferences and state flow pairs below.
 */
@ScopeMetadata
@QualifierMetadata({
    "ru.melsarel.brs2.feature_chat.feature.di.MbChat",
    "ru.melsarel.brs2.feature_chat.feature.di.RsTlsChat"
})
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  // This and rsTlsSessionRepositoryProvider share one type, so a swapped argument compiles
  // silently and gives each chat the other's session repository; the same holds for the
  // SharedPreferences and MutableStateFlow<Integer> pairs that follow.
  private final Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider;

  private final Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider;

  private final Provider<SharedPreferences> mbSharedPrefProvider;

  private final Provider<SharedPreferences> rsTlsSharedPrefProvider;

  private final Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider;

  private final Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider;

  // The UserAvatar arrives already built from its own provider, apart from chatRepositoryProvider;
  // whether both end up with one ChatRepository depends on how those providers are bound.
  private final Provider<UserAvatar> userAvatarProvider;

  private final Provider<ChatNavDependencies> navigationProvider;

  // Unlike every other field, this provider is never resolved by the factory but forwarded as-is
  // into ChatViewModel.
  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider,
      Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider,
      Provider<SharedPreferences> mbSharedPrefProvider,
      Provider<SharedPreferences> rsTlsSharedPrefProvider,
      Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider,
      Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider,
      Provider<UserAvatar> userAvatarProvider,
      Provider<ChatNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.mbSessionRepositoryProvider = mbSessionRepositoryProvider;
    this.rsTlsSessionRepositoryProvider = rsTlsSessionRepositoryProvider;
    this.mbSharedPrefProvider = mbSharedPrefProvider;
    this.rsTlsSharedPrefProvider = rsTlsSharedPrefProvider;
    this.mbChatNotificationStateFlowProvider = mbChatNotificationStateFlowProvider;
    this.rsTlsChatNotificationStateFlowProvider = rsTlsChatNotificationStateFlowProvider;
    this.userAvatarProvider = userAvatarProvider;
    this.navigationProvider = navigationProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // Ten providers are called in constructor order on each get(), while appLinkHandlerProvider is
    // passed unresolved; any cost or failure in building an AppLinkHandler is therefore moved to
    // whenever ChatViewModel calls get() on it, which may be never, and each such call follows
    // that provider's own scoping.
    return newInstance(chatRepositoryProvider.get(), mbSessionRepositoryProvider.get(), rsTlsSessionRepositoryProvider.get(), mbSharedPrefProvider.get(), rsTlsSharedPrefProvider.get(), mbChatNotificationStateFlowProvider.get(), rsTlsChatNotificationStateFlowProvider.get(), userAvatarProvider.get(), navigationProvider.get(), appLinkHandlerProvider, prefsManagerProvider.get());
  }

  public static ChatViewModel_Factory create(
      javax.inject.Provider<ChatRepository> chatRepositoryProvider,
      javax.inject.Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider,
      javax.inject.Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider,
      javax.inject.Provider<SharedPreferences> mbSharedPrefProvider,
      javax.inject.Provider<SharedPreferences> rsTlsSharedPrefProvider,
      javax.inject.Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider,
      javax.inject.Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider,
      javax.inject.Provider<UserAvatar> userAvatarProvider,
      javax.inject.Provider<ChatNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // All eleven javax.inject providers are adapted with Providers.asDaggerProvider; the adapted
    // app-link provider is later accepted where newInstance() expects a javax.inject.Provider
    // because Dagger's Provider type is usable as one.
    return new ChatViewModel_Factory(Providers.asDaggerProvider(chatRepositoryProvider), Providers.asDaggerProvider(mbSessionRepositoryProvider), Providers.asDaggerProvider(rsTlsSessionRepositoryProvider), Providers.asDaggerProvider(mbSharedPrefProvider), Providers.asDaggerProvider(rsTlsSharedPrefProvider), Providers.asDaggerProvider(mbChatNotificationStateFlowProvider), Providers.asDaggerProvider(rsTlsChatNotificationStateFlowProvider), Providers.asDaggerProvider(userAvatarProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static ChatViewModel_Factory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider,
      Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider,
      Provider<SharedPreferences> mbSharedPrefProvider,
      Provider<SharedPreferences> rsTlsSharedPrefProvider,
      Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider,
      Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider,
      Provider<UserAvatar> userAvatarProvider, Provider<ChatNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new ChatViewModel_Factory(chatRepositoryProvider, mbSessionRepositoryProvider, rsTlsSessionRepositoryProvider, mbSharedPrefProvider, rsTlsSharedPrefProvider, mbChatNotificationStateFlowProvider, rsTlsChatNotificationStateFlowProvider, userAvatarProvider, navigationProvider, appLinkHandlerProvider, prefsManagerProvider);
  }

  // Takes ten resolved values but a javax.inject.Provider<AppLinkHandler> rather than a handler,
  // so anyone building ChatViewModel by hand must supply a provider and keep each mb and rsTls
  // argument in its position, since the compiler cannot tell those pairs apart.
  public static ChatViewModel newInstance(ChatRepository chatRepository,
      ChatWebimSessionRepository mbSessionRepository,
      ChatWebimSessionRepository rsTlsSessionRepository, SharedPreferences mbSharedPref,
      SharedPreferences rsTlsSharedPref,
      MutableStateFlow<Integer> mbChatNotificationStateFlow,
      MutableStateFlow<Integer> rsTlsChatNotificationStateFlow, UserAvatar userAvatar,
      ChatNavDependencies navigation, javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      PrefsManager prefsManager) {
    return new ChatViewModel(chatRepository, mbSessionRepository, rsTlsSessionRepository, mbSharedPref, rsTlsSharedPref, mbChatNotificationStateFlow, rsTlsChatNotificationStateFlow, userAvatar, navigation, appLinkHandlerProvider, prefsManager);
  }
}
