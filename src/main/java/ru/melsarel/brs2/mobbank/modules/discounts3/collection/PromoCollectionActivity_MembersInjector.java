/*
 * Stores a PromoCollectionPresenter in the activity's presenter field, replacing any value set
 * earlier.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.collection;

public final class PromoCollectionActivity_MembersInjector {
  public static void injectPresenter(PromoCollectionActivity instance,
      PromoCollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
