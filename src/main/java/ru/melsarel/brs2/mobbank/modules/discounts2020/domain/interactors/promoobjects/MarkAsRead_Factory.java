/*
 * Supplies MarkAsRead to Dagger by resolving its repository provider inside get and constructing
 * the interactor through newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class MarkAsRead_Factory implements Factory<MarkAsRead> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public MarkAsRead_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAsRead get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkAsRead_Factory create(Provider<Discounts2020Repository> repositoryProvider) {
    return new MarkAsRead_Factory(repositoryProvider);
  }

  public static MarkAsRead newInstance(Discounts2020Repository repository) {
    // This is also the path get uses, so constructor arguments only need changing here.
    return new MarkAsRead(repository);
  }
}
