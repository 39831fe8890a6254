/*
 * Writes the given CreateOrUpdateIbTemplatePresenter into the presenter field of a
 * CreateOrUpdateIbTemplateActivity, overwriting any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates;

public final class CreateOrUpdateIbTemplateActivity_MembersInjector {
  public static void injectPresenter(CreateOrUpdateIbTemplateActivity instance,
      CreateOrUpdateIbTemplatePresenter presenter) {
    instance.presenter = presenter;
  }
}
