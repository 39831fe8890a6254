/*
 * Stores the given templates configuration presenter in the activity's presenter field,
 * overwriting whatever was there before.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui;

public final class TemplateWidgetConfigurationActivity_MembersInjector {
  public static void injectPresenter(TemplateWidgetConfigurationActivity instance,
      ITemplatesWidgetConfigurationPresenter presenter) {
    instance.presenter = presenter;
  }
}
