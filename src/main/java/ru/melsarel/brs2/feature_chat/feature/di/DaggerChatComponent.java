/*
 * Builds the chat feature's object graph from an externally supplied ChatDependencies and exposes
 * it as a ChatComponent. Builder collects the dependencies, and build() creates ChatComponentImpl,
 * whose constructor wires every provider once in initialize(). Later calls to starter(),
 * chatViewModelApi() and inject() only read from those providers. Objects from ChatDependencies
 * are fetched on demand through small wrapper providers that reject null, while providers wrapped
 * in DoubleCheck hand out one cached instance per component. The MbChat and RsTls preferences and
 * notification flows are cached this way, so the view-model API and each ChatViewModel built by
 * the same component share them.
 */
package ru.melsarel.brs2.feature_chat.feature.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import repository.ChatWebimSessionRepositoryImpl;
import repository.ChatWebimSessionRepositoryImpl_Factory;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ChatServerSelector;
import ru.melsarel.brs2.api.PersonalDataDb;
import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_chat.api.ChatStarter;
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi;
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository;
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository;
import ru.melsarel.brs2.feature_chat.feature.domain.ListController_Factory;
import ru.melsarel.brs2.feature_chat.feature.domain.UserAvatar;
import ru.melsarel.brs2.feature_chat.feature.domain.UserAvatar_Factory;
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies;
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModel;
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModelApiImpl;
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModelApiImpl_Factory;
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModel_Factory;
import ru.melsarel.brs2.feature_chat.feature.repository.ChatRepositoryImpl;
import ru.melsarel.brs2.feature_chat.feature.repository.ChatRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_chat.feature.starter.ChatStarterImpl_Factory;
import ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment;
import ru.melsarel.brs2.feature_chat.feature.ui.ChatFragment_MembersInjector;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChatComponent {
  // Private, so a component can only be obtained through builder().
  private DaggerChatComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required ChatDependencies before build(); the setter may be called more
  // than once, and the last value wins.
  public static final class Builder {
    private ChatDependencies chatDependencies;

    private Builder() {
    }

    public Builder chatDependencies(ChatDependencies chatDependencies) {
      // Rejects null at once with NullPointerException, rather than letting a provider fail later.
      this.chatDependencies = Preconditions.checkNotNull(chatDependencies);
      return this;
    }

    public ChatComponent build() {
      // Throws IllegalStateException when chatDependencies() was never called, so no component is
      // built without its dependencies.
      Preconditions.checkBuilderRequirement(chatDependencies, ChatDependencies.class);
      // Each build() call yields a new component with its own separate set of cached instances.
      return new ChatComponentImpl(chatDependencies);
    }
  }

  // Holds every provider of the graph; all of them are assigned once in initialize() during
  // construction and are not reassigned.
  private static final class ChatComponentImpl implements ChatComponent {
    private final ChatComponentImpl chatComponentImpl = this;

    /**
     * Kept for injectChatFragment, which reads three fragment values straight from it rather than
     * through providers.
     */
    private final ChatDependencies chatDependencies;

    private Provider<ChatStarter> bindStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<PersonalDataDb> personalDataDbProvider;

    private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    private Provider<ChatRepository> bindRepositoryProvider;

    private Provider<ChatWebimSessionRepositoryImpl> chatWebimSessionRepositoryImplProvider;

    private Provider<Context> contextProvider;

    private Provider<ChatServerSelector> chatServerSelectorProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<ChatWebimSessionRepository> bindMbSessionRepositoryProvider;

    private Provider<ChatWebimSessionRepository> bindRsTlsSessionRepositoryProvider;

    private Provider<SharedPreferences> provideMbChatPreferencesProvider;

    private Provider<SharedPreferences> provideRsTlsChatPreferencesProvider;

    private Provider<MutableStateFlow<Integer>> provideMbChatNotificationMutableStateFlowProvider;

    private Provider<MutableStateFlow<Integer>> provideRsTlsChatNotificationMutableStateFlowProvider;

    private Provider<ChatViewModelApiImpl> chatViewModelApiImplProvider;

    private Provider<ChatViewModelApi> bindChaViewModelApiProvider;

    private Provider<UserAvatar> userAvatarProvider;

    private Provider<ChatNavDependencies> getNavigationProvider;

    private Provider<AppLinkHandler> appLinkHandlerProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    /**
     * Raw type; it holds the map provider built in initialize(), keyed by view-model class.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_chat_gmsReleaseProvider;

    private ChatComponentImpl(ChatDependencies chatDependenciesParam) {
      this.chatDependencies = chatDependenciesParam;
      initialize(chatDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatDependencies chatDependenciesParam) {
      // DoubleCheck caches the first result, so starter() returns the same ChatStarter for the
      // lifetime of this component.
      this.bindStarterProvider = DoubleCheck.provider((Provider) ChatStarterImpl_Factory.create());
      // These wrappers over ChatDependencies call into it on each get() and do no caching.
      this.bankRestApiProvider = new BankRestApiProvider(chatDependenciesParam);
      this.personalDataDbProvider = new PersonalDataDbProvider(chatDependenciesParam);
      this.chatRepositoryImplProvider = ChatRepositoryImpl_Factory.create(bankRestApiProvider, personalDataDbProvider);
      // The repository factory builds a new ChatRepositoryImpl on each call; wrapping it here
      // gives one shared ChatRepository to the view-model API, UserAvatar and ChatViewModel.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) chatRepositoryImplProvider);
      this.contextProvider = new ContextProvider(chatDependenciesParam);
      this.chatServerSelectorProvider = new ChatServerSelectorProvider(chatDependenciesParam);
      this.prefsManagerProvider = new PrefsManagerProvider(chatDependenciesParam);
      // ListController_Factory.create() is passed unscoped, so every new session repository gets
      // its own ListController.
      this.chatWebimSessionRepositoryImplProvider = ChatWebimSessionRepositoryImpl_Factory.create(contextProvider, chatServerSelectorProvider, ListController_Factory.create(), prefsManagerProvider);
      // Both session-repository bindings wrap the same unscoped factory in separate DoubleChecks.
      // This gives two distinct ChatWebimSessionRepositoryImpl instances, one for MbChat and one
      // for RsTls, each cached on its own.
      this.bindMbSessionRepositoryProvider = DoubleCheck.provider((Provider) chatWebimSessionRepositoryImplProvider);
      this.bindRsTlsSessionRepositoryProvider = DoubleCheck.provider((Provider) chatWebimSessionRepositoryImplProvider);
      // Context is requested from ChatDependencies only when each preferences provider is first
      // read; after that, the cached SharedPreferences is returned.
      this.provideMbChatPreferencesProvider = DoubleCheck.provider(ChatModule_Companion_ProvideMbChatPreferencesFactory.create(contextProvider));
      this.provideRsTlsChatPreferencesProvider = DoubleCheck.provider(ChatModule_Companion_ProvideRsTlsChatPreferencesFactory.create(contextProvider));
      // Cached flows: the view-model API and every ChatViewModel receive these same two provider
      // objects, so they share one MbChat flow and one RsTls flow per component.
      this.provideMbChatNotificationMutableStateFlowProvider = DoubleCheck.provider(ChatModule_Companion_ProvideMbChatNotificationMutableStateFlowFactory.create());
      this.provideRsTlsChatNotificationMutableStateFlowProvider = DoubleCheck.provider(ChatModule_Companion_ProvideRsTlsChatNotificationMutableStateFlowFactory.create());
      // Argument order must match the parameters of ChatViewModelApiImpl_Factory.create. The
      // MbChat and RsTls providers have the same types, so swapping them would still compile.
      this.chatViewModelApiImplProvider = ChatViewModelApiImpl_Factory.create(bindRepositoryProvider, bindMbSessionRepositoryProvider, bindRsTlsSessionRepositoryProvider, provideMbChatPreferencesProvider, provideRsTlsChatPreferencesProvider, provideMbChatNotificationMutableStateFlowProvider, provideRsTlsChatNotificationMutableStateFlowProvider, prefsManagerProvider);
      this.bindChaViewModelApiProvider = DoubleCheck.provider((Provider) chatViewModelApiImplProvider);
      // Unscoped: a new UserAvatar is built for each ChatViewModel creation, all on top of the one
      // cached ChatRepository.
      this.userAvatarProvider = UserAvatar_Factory.create(bindRepositoryProvider);
      this.getNavigationProvider = new GetNavigationProvider(chatDependenciesParam);
      this.appLinkHandlerProvider = new AppLinkHandlerProvider(chatDependenciesParam);
      // Unscoped: each get() builds a new ChatViewModel from the shared cached collaborators and
      // the uncached dependency wrappers.
      this.chatViewModelProvider = ChatViewModel_Factory.create(bindRepositoryProvider, bindMbSessionRepositoryProvider, bindRsTlsSessionRepositoryProvider, provideMbChatPreferencesProvider, provideRsTlsChatPreferencesProvider, provideMbChatNotificationMutableStateFlowProvider, provideRsTlsChatNotificationMutableStateFlowProvider, userAvatarProvider, getNavigationProvider, appLinkHandlerProvider, prefsManagerProvider);
      // ChatViewModel is the only entry, so it is the only view model this map can supply to
      // ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(ChatViewModel.class, ((Provider) chatViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The ViewModelFactory is cached, so every injected ChatFragment gets the same factory
      // instance.
      this.bindViewModelFactory$feature_chat_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public ChatStarter starter() {
      // Returns the DoubleCheck-cached starter, the same object on every call.
      return bindStarterProvider.get();
    }

    @Override
    public ChatViewModelApi chatViewModelApi() {
      // Returns the one cached ChatViewModelApiImpl, the same object on every call to this
      // component.
      return bindChaViewModelApiProvider.get();
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    /**
     * Sets four members: the shared cached view-model factory, plus three values read fresh from
     * chatDependencies on each injection. checkNotNullFromComponent throws NullPointerException if
     * any of those returns null. The same fragment passed in is returned.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_chat_gmsReleaseProvider.get());
      ChatFragment_MembersInjector.injectDispatchTouchEventEnablingState(instance, Preconditions.checkNotNullFromComponent(chatDependencies.dispatchTouchEventEnablingState()));
      ChatFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(chatDependencies.tempDataDir()));
      ChatFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(chatDependencies.authorityOfFileProvider()));
      return instance;
    }

    /**
     * Adapts ChatDependencies.bankRestApi() to a Provider. Every get() calls it again and throws
     * NullPointerException on a null result, and the wrappers below work the same way for their
     * own ChatDependencies method.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ChatDependencies chatDependencies;

      BankRestApiProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.bankRestApi());
      }
    }

    private static final class PersonalDataDbProvider implements Provider<PersonalDataDb> {
      private final ChatDependencies chatDependencies;

      PersonalDataDbProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public PersonalDataDb get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.personalDataDb());
      }
    }

    /**
     * Read by the session-repository factory each time a repository is built, and by each
     * preferences provider on its first read.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ChatDependencies chatDependencies;

      ContextProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.context());
      }
    }

    private static final class ChatServerSelectorProvider implements Provider<ChatServerSelector> {
      private final ChatDependencies chatDependencies;

      ChatServerSelectorProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public ChatServerSelector get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.chatServerSelector());
      }
    }

    /**
     * Shared by the session repositories, the view-model API and ChatViewModel; nothing is cached
     * here, so each of them triggers its own prefsManager() call.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final ChatDependencies chatDependencies;

      PrefsManagerProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.prefsManager());
      }
    }

    /**
     * Used only by the ChatViewModel factory.
     */
    private static final class GetNavigationProvider implements Provider<ChatNavDependencies> {
      private final ChatDependencies chatDependencies;

      GetNavigationProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public ChatNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.getNavigation());
      }
    }

    /**
     * Used only by the ChatViewModel factory.
     */
    private static final class AppLinkHandlerProvider implements Provider<AppLinkHandler> {
      private final ChatDependencies chatDependencies;

      AppLinkHandlerProvider(ChatDependencies chatDependencies) {
        this.chatDependencies = chatDependencies;
      }

      @Override
      public AppLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(chatDependencies.appLinkHandler());
      }
    }
  }
}
