/*
 * Writes four dependencies directly into an AccountStatementFragment's fields: its presenter, app
 * properties, Picasso image loader and session data. Each static method sets exactly one field and
 * returns. Nothing here checks for null or enforces an order, so a field the caller never injects
 * keeps its previous value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement;

import com.squareup.picasso.Picasso;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class AccountStatementFragment_MembersInjector {
  public static void injectPresenter(AccountStatementFragment instance,
      AccountStatementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppProperties(AccountStatementFragment instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  /**
   * Replaces whatever Picasso instance the fragment held before, because the assignment is
   * unconditional.
   */
  public static void injectPicasso(AccountStatementFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppSessionData(AccountStatementFragment instance,
      AppSessionData appSessionData) {
    instance.appSessionData = appSessionData;
  }
}
