/*
 * Produces GetOnlineStoreLink objects for Dagger from a repository provider: create wraps the
 * provider, and get pulls a repository from it and passes it to newInstance, so both paths end in
 * the same constructor call.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class GetOnlineStoreLink_Factory implements Factory<GetOnlineStoreLink> {
  /**
   * Read only inside get, so the repository is looked up when an interactor is requested, not when
   * this factory is built.
   */
  private final Provider<Discounts2020Repository> repositoryProvider;

  public GetOnlineStoreLink_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnlineStoreLink get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOnlineStoreLink_Factory create(Provider<Discounts2020Repository> repositoryProvider) {
    return new GetOnlineStoreLink_Factory(repositoryProvider);
  }

  public static GetOnlineStoreLink newInstance(Discounts2020Repository repository) {
    return new GetOnlineStoreLink(repository);
  }
}
