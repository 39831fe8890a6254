/*
 * Writes four dependencies directly into a CreditStatementFragment's fields: its presenter,
 * session data, app properties and Picasso image loader. Each static method performs one
 * unconditional field assignment. The methods do not depend on each other, so they can run in any
 * order, and a skipped one leaves that field unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement;

import com.squareup.picasso.Picasso;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class CreditStatementFragment_MembersInjector {
  public static void injectPresenter(CreditStatementFragment instance,
      CreditStatementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppSessionData(CreditStatementFragment instance,
      AppSessionData appSessionData) {
    instance.appSessionData = appSessionData;
  }

  public static void injectAppProperties(CreditStatementFragment instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  public static void injectPicasso(CreditStatementFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
