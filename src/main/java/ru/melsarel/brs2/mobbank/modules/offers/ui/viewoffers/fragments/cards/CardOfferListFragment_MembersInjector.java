/*
 * Sets three fields on a CardOfferListFragment: its presenter, a Picasso image loader and the app
 * properties. The three methods touch separate fields and do not depend on each other, so they can
 * run in any order. Each one overwrites whatever its field held before.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards;

import com.squareup.picasso.Picasso;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class CardOfferListFragment_MembersInjector {
  public static void injectPresenter(CardOfferListFragment instance, CardOfferListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(CardOfferListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppProperties(CardOfferListFragment instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }
}
