/*
 * Supplies DiscountsAndGiftsServiceImpl objects to dependency injection. On each get, the one
 * stored DiscountsAndGiftsApi provider is read, and newInstance passes its value to the service
 * constructor, so every call yields a new service.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.api.DiscountsAndGiftsApi;

public final class DiscountsAndGiftsServiceImpl_Factory implements Factory<DiscountsAndGiftsServiceImpl> {
  private final Provider<DiscountsAndGiftsApi> discountsAndGiftsApiProvider;

  public DiscountsAndGiftsServiceImpl_Factory(
      Provider<DiscountsAndGiftsApi> discountsAndGiftsApiProvider) {
    this.discountsAndGiftsApiProvider = discountsAndGiftsApiProvider;
  }

  @Override
  public DiscountsAndGiftsServiceImpl get() {
    // The API provider is queried here, not when the factory is created, so a failing binding
    // shows up only when a service is requested.
    return newInstance(discountsAndGiftsApiProvider.get());
  }

  public static DiscountsAndGiftsServiceImpl_Factory create(
      Provider<DiscountsAndGiftsApi> discountsAndGiftsApiProvider) {
    return new DiscountsAndGiftsServiceImpl_Factory(discountsAndGiftsApiProvider);
  }

  public static DiscountsAndGiftsServiceImpl newInstance(DiscountsAndGiftsApi discountsAndGiftsApi) {
    return new DiscountsAndGiftsServiceImpl(discountsAndGiftsApi);
  }
}
