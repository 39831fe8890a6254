/*
 * Supplies JoinPromotion to Dagger: the constructor and create store the repository provider, and
 * get resolves it and delegates to newInstance to build the interactor.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class JoinPromotion_Factory implements Factory<JoinPromotion> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public JoinPromotion_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JoinPromotion get() {
    // A new JoinPromotion is made on every call, and the provider is consulted each time.
    return newInstance(repositoryProvider.get());
  }

  public static JoinPromotion_Factory create(Provider<Discounts2020Repository> repositoryProvider) {
    return new JoinPromotion_Factory(repositoryProvider);
  }

  public static JoinPromotion newInstance(Discounts2020Repository repository) {
    return new JoinPromotion(repository);
  }
}
