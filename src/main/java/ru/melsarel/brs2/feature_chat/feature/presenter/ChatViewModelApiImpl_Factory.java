/*
 * Builds ChatViewModelApiImpl from eight dependencies of five kinds, where the session repository,
 * SharedPreferences and notification MutableStateFlow<Integer> each come in a pair, one for the
 * chat qualified MbChat and one for RsTlsChat. The factory stores one provider per dependency, and
 * get() resolves all eight in constructor order and hands the values to newInstance(), which calls
 * the constructor. The two create() overloads differ only in whether the providers arrive as
 * javax.inject or Dagger Provider types.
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
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository;
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository;

/**
 * The qualifiers MbChat and RsTlsChat listed here are what tell the paired dependencies below
 * apart, since each pair shares one Java type.
 */
@ScopeMetadata
@QualifierMetadata({
    "ru.melsarel.brs2.feature_chat.feature.di.MbChat",
    "ru.melsarel.brs2.feature_chat.feature.di.RsTlsChat"
})
@DaggerGenerated
public final class ChatViewModelApiImpl_Factory implements Factory<ChatViewModelApiImpl> {
  private final Provider<ChatRepository> repositoryProvider;

  // mbSessionRepositoryProvider and rsTlsSessionRepositoryProvider have the same type, so the
  // compiler cannot catch a swap; only names and argument positions keep each chat's repository
  // with its own chat.
  private final Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider;

  private final Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider;

  // The same pairing rule holds for the preferences: swapping mb and rsTls here would hand one
  // chat's SharedPreferences to the other's constructor parameter without any compile error.
  private final Provider<SharedPreferences> mbSharedPrefProvider;

  private final Provider<SharedPreferences> rsTlsSharedPrefProvider;

  // The flow is passed by reference, so any other holder of the same MutableStateFlow instance
  // shares its current value with the object built here.
  private final Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider;

  private final Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ChatViewModelApiImpl_Factory(Provider<ChatRepository> repositoryProvider,
      Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider,
      Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider,
      Provider<SharedPreferences> mbSharedPrefProvider,
      Provider<SharedPreferences> rsTlsSharedPrefProvider,
      Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider,
      Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mbSessionRepositoryProvider = mbSessionRepositoryProvider;
    this.rsTlsSessionRepositoryProvider = rsTlsSessionRepositoryProvider;
    this.mbSharedPrefProvider = mbSharedPrefProvider;
    this.rsTlsSharedPrefProvider = rsTlsSharedPrefProvider;
    this.mbChatNotificationStateFlowProvider = mbChatNotificationStateFlowProvider;
    this.rsTlsChatNotificationStateFlowProvider = rsTlsChatNotificationStateFlowProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ChatViewModelApiImpl get() {
    // Every provider is called on each get(), in constructor order; unscoped providers thus give
    // fresh objects per call while scoped ones give their cached instance, and an exception from
    // any provider stops the build before the constructor runs.
    return newInstance(repositoryProvider.get(), mbSessionRepositoryProvider.get(), rsTlsSessionRepositoryProvider.get(), mbSharedPrefProvider.get(), rsTlsSharedPrefProvider.get(), mbChatNotificationStateFlowProvider.get(), rsTlsChatNotificationStateFlowProvider.get(), prefsManagerProvider.get());
  }

  public static ChatViewModelApiImpl_Factory create(
      javax.inject.Provider<ChatRepository> repositoryProvider,
      javax.inject.Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider,
      javax.inject.Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider,
      javax.inject.Provider<SharedPreferences> mbSharedPrefProvider,
      javax.inject.Provider<SharedPreferences> rsTlsSharedPrefProvider,
      javax.inject.Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider,
      javax.inject.Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so both overloads end
    // in the same constructor; the argument order must match it exactly because three pairs share
    // types.
    return new ChatViewModelApiImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mbSessionRepositoryProvider), Providers.asDaggerProvider(rsTlsSessionRepositoryProvider), Providers.asDaggerProvider(mbSharedPrefProvider), Providers.asDaggerProvider(rsTlsSharedPrefProvider), Providers.asDaggerProvider(mbChatNotificationStateFlowProvider), Providers.asDaggerProvider(rsTlsChatNotificationStateFlowProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static ChatViewModelApiImpl_Factory create(Provider<ChatRepository> repositoryProvider,
      Provider<ChatWebimSessionRepository> mbSessionRepositoryProvider,
      Provider<ChatWebimSessionRepository> rsTlsSessionRepositoryProvider,
      Provider<SharedPreferences> mbSharedPrefProvider,
      Provider<SharedPreferences> rsTlsSharedPrefProvider,
      Provider<MutableStateFlow<Integer>> mbChatNotificationStateFlowProvider,
      Provider<MutableStateFlow<Integer>> rsTlsChatNotificationStateFlowProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new ChatViewModelApiImpl_Factory(repositoryProvider, mbSessionRepositoryProvider, rsTlsSessionRepositoryProvider, mbSharedPrefProvider, rsTlsSharedPrefProvider, mbChatNotificationStateFlowProvider, rsTlsChatNotificationStateFlowProvider, prefsManagerProvider);
  }

  // Takes already-resolved values and calls the constructor directly, so the object can be built
  // without any providers, as long as each mb and rsTls argument stays in its own position.
  public static ChatViewModelApiImpl newInstance(ChatRepository repository,
      ChatWebimSessionRepository mbSessionRepository,
      ChatWebimSessionRepository rsTlsSessionRepository, SharedPreferences mbSharedPref,
      SharedPreferences rsTlsSharedPref,
      MutableStateFlow<Integer> mbChatNotificationStateFlow,
      MutableStateFlow<Integer> rsTlsChatNotificationStateFlow, PrefsManager prefsManager) {
    return new ChatViewModelApiImpl(repository, mbSessionRepository, rsTlsSessionRepository, mbSharedPref, rsTlsSharedPref, mbChatNotificationStateFlow, rsTlsChatNotificationStateFlow, prefsManager);
  }
}
