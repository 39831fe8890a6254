/*
 * Produces MarkAsRead objects from two dependencies, a discounts repository and the
 * BaseApplication. Each get() pulls one value from each stored provider and passes both to
 * newInstance, so no MarkAsRead is shared between calls.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class MarkAsRead_Factory implements Factory<MarkAsRead> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  private final Provider<BaseApplication> appProvider;

  public MarkAsRead_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MarkAsRead get() {
    // The repository provider is asked before the application provider, following left-to-right
    // argument evaluation.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static MarkAsRead_Factory create(Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    return new MarkAsRead_Factory(repositoryProvider, appProvider);
  }

  public static MarkAsRead newInstance(DiscountsAndGiftsRepository repository,
      BaseApplication app) {
    return new MarkAsRead(repository, app);
  }
}
