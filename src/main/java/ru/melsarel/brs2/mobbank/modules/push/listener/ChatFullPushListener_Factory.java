/*
 * Builds a ChatFullPushListener from six dependencies, each held as a Provider. The constructor
 * and create only store the providers, so nothing is resolved until get runs. get resolves every
 * provider once, in constructor-argument order, and passes the results to newInstance, which calls
 * the listener's constructor.
 */
package ru.melsarel.brs2.mobbank.modules.push.listener;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.mobbank.modules.push.PushFacade;
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager;

public final class ChatFullPushListener_Factory implements Factory<ChatFullPushListener> {
  /**
   * The six providers are stored as given and not checked for null, so a null provider only fails
   * when get calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsHelper> notificationsHelperProvider;

  private final Provider<PushDataManager> dataManagerProvider;

  private final Provider<PushFacade> pushFacadeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ChatFullPushListener_Factory(Provider<Context> contextProvider,
      Provider<NotificationsHelper> notificationsHelperProvider,
      Provider<PushDataManager> dataManagerProvider, Provider<PushFacade> pushFacadeProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.notificationsHelperProvider = notificationsHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.pushFacadeProvider = pushFacadeProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ChatFullPushListener get() {
    // Each call builds a new listener, so instances are shared only if the caller keeps them. The
    // provider order must match the listener constructor's parameter order, because newInstance
    // passes its arguments by position.
    return newInstance(contextProvider.get(), notificationsHelperProvider.get(), dataManagerProvider.get(), pushFacadeProvider.get(), gsonProvider.get(), analyticsHelperProvider.get());
  }

  public static ChatFullPushListener_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsHelper> notificationsHelperProvider,
      Provider<PushDataManager> dataManagerProvider, Provider<PushFacade> pushFacadeProvider,
      Provider<Gson> gsonProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ChatFullPushListener_Factory(contextProvider, notificationsHelperProvider, dataManagerProvider, pushFacadeProvider, gsonProvider, analyticsHelperProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the listener without
   * going through providers; the argument order follows the listener constructor.
   */
  public static ChatFullPushListener newInstance(Context context,
      NotificationsHelper notificationsHelper, PushDataManager dataManager, PushFacade pushFacade,
      Gson gson, AnalyticsHelper analyticsHelper) {
    return new ChatFullPushListener(context, notificationsHelper, dataManager, pushFacade, gson, analyticsHelper);
  }
}
