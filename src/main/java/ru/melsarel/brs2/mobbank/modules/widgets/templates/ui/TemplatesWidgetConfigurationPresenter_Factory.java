/*
 * Supplies presenters for the templates widget configuration screen through Dagger's Factory
 * interface. It holds four providers: the application object, the session manager, the templates
 * widget settings storage and the LoadTemplates interactor. create only stores them. get queries
 * each provider once, in that order, and passes the results to newInstance, which calls the
 * presenter constructor. Because no result is stored, every get call yields a new presenter.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.mobbank.modules.widgets.templates.settings.TemplatessWidgetSettingsStorage;

public final class TemplatesWidgetConfigurationPresenter_Factory implements Factory<TemplatesWidgetConfigurationPresenter> {
  private final Provider<BaseApplication> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TemplatessWidgetSettingsStorage> templatesSettingsStorageProvider;

  private final Provider<LoadTemplates> loadTemplatesProvider;

  public TemplatesWidgetConfigurationPresenter_Factory(Provider<BaseApplication> appProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TemplatessWidgetSettingsStorage> templatesSettingsStorageProvider,
      Provider<LoadTemplates> loadTemplatesProvider) {
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.templatesSettingsStorageProvider = templatesSettingsStorageProvider;
    this.loadTemplatesProvider = loadTemplatesProvider;
  }

  @Override
  public TemplatesWidgetConfigurationPresenter get() {
    // Providers are invoked on every call. A provider that builds new objects therefore gives each
    // presenter its own storage and interactor, while a scoped provider makes presenters share
    // them.
    return newInstance(appProvider.get(), sessionManagerProvider.get(), templatesSettingsStorageProvider.get(), loadTemplatesProvider.get());
  }

  public static TemplatesWidgetConfigurationPresenter_Factory create(
      Provider<BaseApplication> appProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<TemplatessWidgetSettingsStorage> templatesSettingsStorageProvider,
      Provider<LoadTemplates> loadTemplatesProvider) {
    return new TemplatesWidgetConfigurationPresenter_Factory(appProvider, sessionManagerProvider, templatesSettingsStorageProvider, loadTemplatesProvider);
  }

  /**
   * Code that already holds all four dependencies can call this directly and skip the providers;
   * the parameters follow the constructor's order.
   */
  public static TemplatesWidgetConfigurationPresenter newInstance(BaseApplication app,
      SessionManager sessionManager, TemplatessWidgetSettingsStorage templatesSettingsStorage,
      LoadTemplates loadTemplates) {
    return new TemplatesWidgetConfigurationPresenter(app, sessionManager, templatesSettingsStorage, loadTemplates);
  }
}
