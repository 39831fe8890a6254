/*
 * Sets the gson field on an already constructed CardServicesPresenter;
 * CardServicesPresenter_Factory.get() calls this immediately after creating the instance.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services;

import com.google.gson.Gson;

public final class CardServicesPresenter_MembersInjector {
  public static void injectGson(CardServicesPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
