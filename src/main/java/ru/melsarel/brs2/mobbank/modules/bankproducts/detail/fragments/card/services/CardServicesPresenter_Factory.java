/*
 * Builds CardServicesPresenter objects from three providers. The Context and
 * BankProductsDataManager go into the constructor. Gson is set afterwards as a field through
 * CardServicesPresenter_MembersInjector. Every get() call asks each provider again, so those
 * providers decide whether instances are shared or fresh.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;

public final class CardServicesPresenter_Factory implements Factory<CardServicesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  /**
   * Unlike the other two providers, this one does not feed the constructor; it is read only for
   * the field injection after construction.
   */
  private final Provider<Gson> gsonProvider;

  public CardServicesPresenter_Factory(Provider<Context> contextProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CardServicesPresenter get() {
    // Construction has to finish before gson can be assigned, so the constructor always runs with
    // the gson field still unset.
    CardServicesPresenter instance = newInstance(contextProvider.get(), bankProductsDataManagerProvider.get());
    CardServicesPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static CardServicesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<Gson> gsonProvider) {
    return new CardServicesPresenter_Factory(contextProvider, bankProductsDataManagerProvider, gsonProvider);
  }

  /**
   * Returns a presenter whose gson field is not yet set; a direct caller has to inject it
   * separately.
   */
  public static CardServicesPresenter newInstance(Context context,
      BankProductsDataManager bankProductsDataManager) {
    return new CardServicesPresenter(context, bankProductsDataManager);
  }
}
