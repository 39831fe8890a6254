/*
 * Builds ChatWebimSessionRepositoryImpl objects for Dagger from four providers: Context,
 * ChatServerSelector, ListController and PrefsManager. The providers are stored once at
 * construction. Each get() draws one value from every provider and hands all four to newInstance,
 * which calls the constructor. The two create overloads differ only in whether the incoming
 * providers are javax.inject ones, which get wrapped, or Dagger ones, which are stored as they
 * are.
 */
package repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.ChatServerSelector;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_chat.feature.domain.ListController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatWebimSessionRepositoryImpl_Factory implements Factory<ChatWebimSessionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatServerSelector> chatServerSelectorProvider;

  private final Provider<ListController> listControllerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public ChatWebimSessionRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ChatServerSelector> chatServerSelectorProvider,
      Provider<ListController> listControllerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.chatServerSelectorProvider = chatServerSelectorProvider;
    this.listControllerProvider = listControllerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ChatWebimSessionRepositoryImpl get() {
    // The providers are called in constructor-parameter order: context, server selector, list
    // controller, then prefs manager. If one provider throws, the providers after it are never
    // called, and no repository is built.
    return newInstance(contextProvider.get(), chatServerSelectorProvider.get(), listControllerProvider.get(), prefsManagerProvider.get());
  }

  public static ChatWebimSessionRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ChatServerSelector> chatServerSelectorProvider,
      javax.inject.Provider<ListController> listControllerProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each of the four javax.inject providers is adapted separately. The argument order here must
    // match the constructor above, or values would land in the wrong fields.
    return new ChatWebimSessionRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(chatServerSelectorProvider), Providers.asDaggerProvider(listControllerProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static ChatWebimSessionRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ChatServerSelector> chatServerSelectorProvider,
      Provider<ListController> listControllerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new ChatWebimSessionRepositoryImpl_Factory(contextProvider, chatServerSelectorProvider, listControllerProvider, prefsManagerProvider);
  }

  /**
   * This is the only place the repository constructor is called. Adding or reordering constructor
   * parameters means changing this method, get() and both create overloads together.
   */
  public static ChatWebimSessionRepositoryImpl newInstance(Context context,
      ChatServerSelector chatServerSelector, ListController listController,
      PrefsManager prefsManager) {
    return new ChatWebimSessionRepositoryImpl(context, chatServerSelector, listController, prefsManager);
  }
}
