/*
 * Stores the given PayTemplatePresenter in the presenter field of a PayTemplateActivity instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate;

public final class PayTemplateActivity_MembersInjector {
  public static void injectPresenter(PayTemplateActivity instance, PayTemplatePresenter presenter) {
    instance.presenter = presenter;
  }
}
