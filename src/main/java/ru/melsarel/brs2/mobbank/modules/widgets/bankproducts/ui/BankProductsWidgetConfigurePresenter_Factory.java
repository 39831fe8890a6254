/*
 * Supplies presenters for the bank products widget configuration screen through Dagger's Factory
 * interface. It holds three providers: the user session use case, the bank products data manager
 * and the widget settings storage. create only stores them. get pulls one value from each, in that
 * order, and hands them to newInstance. newInstance is static, so code that already holds the
 * three values can build a presenter without providers. No instance is kept, so each get call
 * builds a fresh presenter.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings.BankProductsWidgetSettingsStorage;

public final class BankProductsWidgetConfigurePresenter_Factory implements Factory<BankProductsWidgetConfigurePresenter> {
  private final Provider<UserSessionUseCase> userSessionUseCaseProvider;

  private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

  private final Provider<BankProductsWidgetSettingsStorage> widgetSettingsStorageProvider;

  public BankProductsWidgetConfigurePresenter_Factory(
      Provider<UserSessionUseCase> userSessionUseCaseProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<BankProductsWidgetSettingsStorage> widgetSettingsStorageProvider) {
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
    this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
    this.widgetSettingsStorageProvider = widgetSettingsStorageProvider;
  }

  @Override
  public BankProductsWidgetConfigurePresenter get() {
    // Every provider is asked again on each call, so whether presenters share a session use case,
    // data manager or storage depends on how those providers are scoped.
    return newInstance(userSessionUseCaseProvider.get(), bankProductsDataManagerProvider.get(), widgetSettingsStorageProvider.get());
  }

  public static BankProductsWidgetConfigurePresenter_Factory create(
      Provider<UserSessionUseCase> userSessionUseCaseProvider,
      Provider<BankProductsDataManager> bankProductsDataManagerProvider,
      Provider<BankProductsWidgetSettingsStorage> widgetSettingsStorageProvider) {
    return new BankProductsWidgetConfigurePresenter_Factory(userSessionUseCaseProvider, bankProductsDataManagerProvider, widgetSettingsStorageProvider);
  }

  /**
   * The argument order matches the presenter constructor exactly, and get relies on that order.
   */
  public static BankProductsWidgetConfigurePresenter newInstance(UserSessionUseCase userSessionUseCase,
      BankProductsDataManager bankProductsDataManager,
      BankProductsWidgetSettingsStorage widgetSettingsStorage) {
    return new BankProductsWidgetConfigurePresenter(userSessionUseCase, bankProductsDataManager, widgetSettingsStorage);
  }
}
