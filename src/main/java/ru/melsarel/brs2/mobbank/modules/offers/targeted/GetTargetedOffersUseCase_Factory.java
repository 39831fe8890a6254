/*
 * Builds GetTargetedOffersUseCase objects from an offers API and a Gson instance, both taken from
 * providers. create wraps the two providers in a factory. Each get call then asks both providers
 * for values and hands them to newInstance, which calls the use case constructor.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.offers.server.BankProductOffersApi;

public final class GetTargetedOffersUseCase_Factory implements Factory<GetTargetedOffersUseCase> {
  private final Provider<BankProductOffersApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public GetTargetedOffersUseCase_Factory(Provider<BankProductOffersApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetTargetedOffersUseCase get() {
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static GetTargetedOffersUseCase_Factory create(Provider<BankProductOffersApi> apiProvider,
      Provider<Gson> gsonProvider) {
    return new GetTargetedOffersUseCase_Factory(apiProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the API and Gson objects build the use case without going
   * through providers.
   */
  public static GetTargetedOffersUseCase newInstance(BankProductOffersApi api, Gson gson) {
    return new GetTargetedOffersUseCase(api, gson);
  }
}
