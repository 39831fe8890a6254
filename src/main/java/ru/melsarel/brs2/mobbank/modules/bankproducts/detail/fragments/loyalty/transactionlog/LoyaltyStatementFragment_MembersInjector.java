/*
 * Static setters that fill the four package-visible fields of a LoyaltyStatementFragment: its
 * presenter, app properties, Picasso image loader and session data. Each method only assigns its
 * argument to the matching field. A null argument leaves that field null, and the methods need no
 * particular call order.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog;

import com.squareup.picasso.Picasso;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class LoyaltyStatementFragment_MembersInjector {
  public static void injectPresenter(LoyaltyStatementFragment instance,
      LoyaltyStatementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppProperties(LoyaltyStatementFragment instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectPicasso(LoyaltyStatementFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppSessionData(LoyaltyStatementFragment instance,
      AppSessionData appSessionData) {
    instance.appSessionData = appSessionData;
  }
}
