/*
 * Assigns the given PayByTemplateIdRouterPresenter to the presenter field of a
 * PayByTemplateIdRouterActivity instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router;

public final class PayByTemplateIdRouterActivity_MembersInjector {
  public static void injectPresenter(PayByTemplateIdRouterActivity instance,
      PayByTemplateIdRouterPresenter presenter) {
    instance.presenter = presenter;
  }
}
