/*
 * Writes four dependencies directly into a CardTransactionLogFragmentV2's fields: its presenter,
 * app properties, Picasso image loader and session data. Each static method makes a single
 * unconditional assignment. No null checks or required order exist here, so any field left
 * uninjected keeps whatever value it had before.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog;

import com.squareup.picasso.Picasso;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class CardTransactionLogFragmentV2_MembersInjector {
  public static void injectPresenter(CardTransactionLogFragmentV2 instance,
      CardTransactionLogPresenterV2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppProperties(CardTransactionLogFragmentV2 instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectPicasso(CardTransactionLogFragmentV2 instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppSessionData(CardTransactionLogFragmentV2 instance,
      AppSessionData appSessionData) {
    instance.appSessionData = appSessionData;
  }
}
