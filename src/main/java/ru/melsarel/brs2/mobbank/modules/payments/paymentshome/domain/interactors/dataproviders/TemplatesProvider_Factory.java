/*
 * Produces TemplatesProvider objects from a LoadTemplates use case and a MenuItemsInfoFactory.
 * Both arrive as providers that the constructor stores and get() resolves, templates first and
 * menu factory second. newInstance then calls the TemplatesProvider constructor with them.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class TemplatesProvider_Factory implements Factory<TemplatesProvider> {
  private final Provider<LoadTemplates> loadTemplatesProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public TemplatesProvider_Factory(Provider<LoadTemplates> loadTemplatesProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.loadTemplatesProvider = loadTemplatesProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public TemplatesProvider get() {
    // A separate TemplatesProvider is constructed on every call; whether the two collaborators are
    // shared depends on their providers.
    return newInstance(loadTemplatesProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static TemplatesProvider_Factory create(Provider<LoadTemplates> loadTemplatesProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new TemplatesProvider_Factory(loadTemplatesProvider, menuItemsInfoFactoryProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static TemplatesProvider newInstance(LoadTemplates loadTemplates,
      MenuItemsInfoFactory menuItemsInfoFactory) {
    return new TemplatesProvider(loadTemplates, menuItemsInfoFactory);
  }
}
