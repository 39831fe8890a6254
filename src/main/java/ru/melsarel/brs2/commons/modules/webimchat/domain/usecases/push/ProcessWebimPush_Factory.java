/*
 * Supplies ProcessWebimPush with five collaborators: an Android Context, an
 * ActiveChatLocationProvider, a NotificationsHelper, a WebimAuthRepository and the
 * UpdateUnreadMessageCount use case. Each sits in its own provider field, filled once by the
 * constructor or create. On every get(), all five providers are resolved in declaration order and
 * passed to newInstance. newInstance calls the ProcessWebimPush constructor, so each call returns
 * a new instance.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.modules.webimchat.domain.framework.ActiveChatLocationProvider;
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.UpdateUnreadMessageCount;

/**
 * @see ProcessWebimPush
 */
public final class ProcessWebimPush_Factory implements Factory<ProcessWebimPush> {
    private final Provider<Context> contextProvider;

    /**
     * Unlike the other fields, this name has no Provider suffix, yet it holds a Provider of
     * ActiveChatLocationProvider and not the location provider itself. get() calls it like the
     * rest.
     */
    private final Provider<ActiveChatLocationProvider> activeChatLocationProvider;

    private final Provider<NotificationsHelper> notificationsHelperProvider;

    private final Provider<WebimAuthRepository> authRepositoryProvider;

    private final Provider<UpdateUnreadMessageCount> updateUnreadMessageCountProvider;

    public ProcessWebimPush_Factory(Provider<Context> contextProvider,
                                    Provider<ActiveChatLocationProvider> activeChatLocationProvider,
                                    Provider<NotificationsHelper> notificationsHelperProvider,
                                    Provider<WebimAuthRepository> authRepositoryProvider,
                                    Provider<UpdateUnreadMessageCount> updateUnreadMessageCountProvider) {
        this.contextProvider = contextProvider;
        this.activeChatLocationProvider = activeChatLocationProvider;
        this.notificationsHelperProvider = notificationsHelperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.updateUnreadMessageCountProvider = updateUnreadMessageCountProvider;
    }

    @Override
    public ProcessWebimPush get() {
        // Every provider is asked on each call and nothing is cached here. If any one provider
        // throws, the whole call fails before an instance exists.
        return newInstance(contextProvider.get(), activeChatLocationProvider.get(), notificationsHelperProvider.get(), authRepositoryProvider.get(), updateUnreadMessageCountProvider.get());
    }

    public static ProcessWebimPush_Factory create(Provider<Context> contextProvider,
                                                  Provider<ActiveChatLocationProvider> activeChatLocationProvider,
                                                  Provider<NotificationsHelper> notificationsHelperProvider,
                                                  Provider<WebimAuthRepository> authRepositoryProvider,
                                                  Provider<UpdateUnreadMessageCount> updateUnreadMessageCountProvider) {
        return new ProcessWebimPush_Factory(contextProvider, activeChatLocationProvider, notificationsHelperProvider, authRepositoryProvider, updateUnreadMessageCountProvider);
    }

    /**
     * The argument order must match both create and the ProcessWebimPush constructor. Because the
     * five types all differ, a mismatch fails at compile time.
     */
    public static ProcessWebimPush newInstance(Context context, ActiveChatLocationProvider activeChatLocationProvider, NotificationsHelper notificationsHelper, WebimAuthRepository authRepository, UpdateUnreadMessageCount updateUnreadMessageCount) {
        return new ProcessWebimPush(context, activeChatLocationProvider, notificationsHelper, authRepository, updateUnreadMessageCount);
    }
}
