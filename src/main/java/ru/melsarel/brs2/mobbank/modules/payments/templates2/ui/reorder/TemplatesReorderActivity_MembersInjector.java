/*
 * Stores the given TemplatesReorderPresenter in the presenter field of a TemplatesReorderActivity
 * instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder;

public final class TemplatesReorderActivity_MembersInjector {
  public static void injectPresenter(TemplatesReorderActivity instance,
      TemplatesReorderPresenter presenter) {
    instance.presenter = presenter;
  }
}
