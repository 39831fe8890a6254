/*
 * Sets the activity's accrualsPresenter field directly from the argument, so that field cannot be
 * private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2;

public final class SearchAccruals2Activity_MembersInjector {
  public static void injectAccrualsPresenter(SearchAccruals2Activity instance,
      Accruals2Presenter accrualsPresenter) {
    instance.accrualsPresenter = accrualsPresenter;
  }
}
