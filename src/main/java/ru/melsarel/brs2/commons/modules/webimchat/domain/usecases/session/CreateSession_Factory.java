package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatSharedPreferencesProvider;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth;
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken;

/**
 * @see ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session.CreateSession
 */
public final class CreateSession_Factory implements Factory<CreateSession> {
  private final Provider<Context> contextProvider;
  private final Provider<GetPushToken> getPushTokenProvider;
  private final Provider<GetWebimAuth> getWebimAuthProvider;
  private final Provider<AppProperties> appPropertiesProvider;
  private final Provider<WebimChatSharedPreferencesProvider> sharedPreferencesProviderProvider;

  public CreateSession_Factory(Provider<Context> contextProvider, Provider<GetPushToken> getPushTokenProvider, Provider<GetWebimAuth> getWebimAuthProvider, Provider<AppProperties> appPropertiesProvider, Provider<WebimChatSharedPreferencesProvider> sharedPreferencesProviderProvider) {
    this.contextProvider = contextProvider;
    this.getPushTokenProvider = getPushTokenProvider;
    this.getWebimAuthProvider = getWebimAuthProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
  }

  @Override
  public CreateSession get() {
    return newInstance(contextProvider.get(), getPushTokenProvider.get(), getWebimAuthProvider.get(), appPropertiesProvider.get(), sharedPreferencesProviderProvider.get());
  }

  public static CreateSession_Factory create(Provider<Context> contextProvider, Provider<GetPushToken> getPushTokenProvider, Provider<GetWebimAuth> getWebimAuthProvider, Provider<AppProperties> appPropertiesProvider, Provider<WebimChatSharedPreferencesProvider> sharedPreferencesProviderProvider) {
    return new CreateSession_Factory(contextProvider, getPushTokenProvider, getWebimAuthProvider, appPropertiesProvider, sharedPreferencesProviderProvider);
  }

  public static CreateSession newInstance(Context context, GetPushToken getPushToken, GetWebimAuth getWebimAuth, AppProperties appProperties, WebimChatSharedPreferencesProvider sharedPreferencesProvider) {
    return new CreateSession(context, getPushToken, getWebimAuth, appProperties, sharedPreferencesProvider);
  }
}
