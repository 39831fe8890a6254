/*
 * Supplies a WebimAuthApi by handing a Retrofit instance from the provider to
 * WebimChatModule.provideApi. No module object is stored because that module method is static.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.commons.modules.webimchat.data.server.api.WebimAuthApi;

public final class WebimChatModule_ProvideApiFactory implements Factory<WebimAuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebimChatModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebimAuthApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static WebimChatModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebimChatModule_ProvideApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException instead of reaching the
   * caller.
   */
  public static WebimAuthApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebimChatModule.provideApi(retrofit));
  }
}
