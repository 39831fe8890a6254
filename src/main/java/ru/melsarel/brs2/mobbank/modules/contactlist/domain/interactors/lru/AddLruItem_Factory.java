/*
 * Builds AddLruItem from the LruContactsRepository and the payments menu invalidator, which ties
 * the contact list module to the payments home module. Each get call resolves both providers and
 * hands them to newInstance, so a new AddLruItem is made per call.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class AddLruItem_Factory implements Factory<AddLruItem> {
  private final Provider<LruContactsRepository> repositoryProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidateMenuProvider;

  public AddLruItem_Factory(Provider<LruContactsRepository> repositoryProvider,
      Provider<InvalidatePaymentsMenuData> invalidateMenuProvider) {
    this.repositoryProvider = repositoryProvider;
    this.invalidateMenuProvider = invalidateMenuProvider;
  }

  @Override
  public AddLruItem get() {
    // Repository first and invalidator second, as the AddLruItem constructor expects.
    return newInstance(repositoryProvider.get(), invalidateMenuProvider.get());
  }

  public static AddLruItem_Factory create(Provider<LruContactsRepository> repositoryProvider,
      Provider<InvalidatePaymentsMenuData> invalidateMenuProvider) {
    return new AddLruItem_Factory(repositoryProvider, invalidateMenuProvider);
  }

  public static AddLruItem newInstance(LruContactsRepository repository,
      InvalidatePaymentsMenuData invalidateMenu) {
    return new AddLruItem(repository, invalidateMenu);
  }
}
