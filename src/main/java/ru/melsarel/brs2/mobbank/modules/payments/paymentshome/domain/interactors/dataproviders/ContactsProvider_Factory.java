/*
 * Supplies ContactsProvider instances, which combine an Android Context, the
 * LoadActualContactsInfo and LoadLruContactItems use cases, and a MenuItemsInfoFactory. The four
 * providers are captured by the constructor and left untouched until get(), which resolves all
 * four in field order and passes them positionally to newInstance. newInstance simply calls the
 * four-argument ContactsProvider constructor, so the argument order there must keep matching that
 * constructor's parameter list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class ContactsProvider_Factory implements Factory<ContactsProvider> {
  /**
   * Context is injected through a provider like the other inputs, so whichever Context the
   * provider is bound to ends up inside each ContactsProvider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

  private final Provider<LoadLruContactItems> loadLruContactItemsProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public ContactsProvider_Factory(Provider<Context> contextProvider,
      Provider<LoadActualContactsInfo> loadActualContactsInfoProvider,
      Provider<LoadLruContactItems> loadLruContactItemsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.contextProvider = contextProvider;
    this.loadActualContactsInfoProvider = loadActualContactsInfoProvider;
    this.loadLruContactItemsProvider = loadLruContactItemsProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public ContactsProvider get() {
    // Returns a new ContactsProvider per call, and each of the four providers is asked once per
    // call.
    return newInstance(contextProvider.get(), loadActualContactsInfoProvider.get(), loadLruContactItemsProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static ContactsProvider_Factory create(Provider<Context> contextProvider,
      Provider<LoadActualContactsInfo> loadActualContactsInfoProvider,
      Provider<LoadLruContactItems> loadLruContactItemsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new ContactsProvider_Factory(contextProvider, loadActualContactsInfoProvider, loadLruContactItemsProvider, menuItemsInfoFactoryProvider);
  }

  public static ContactsProvider newInstance(Context context,
      LoadActualContactsInfo loadActualContactsInfo, LoadLruContactItems loadLruContactItems,
      MenuItemsInfoFactory menuItemsInfoFactory) {
    return new ContactsProvider(context, loadActualContactsInfo, loadLruContactItems, menuItemsInfoFactory);
  }
}
