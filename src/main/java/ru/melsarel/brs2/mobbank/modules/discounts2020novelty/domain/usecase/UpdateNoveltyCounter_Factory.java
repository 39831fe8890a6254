/*
 * Builds UpdateNoveltyCounter objects for Dagger from a NoveltyCounterRepository provider and a
 * BaseApplication provider. create only stores the providers. Each get() resolves both of them at
 * call time and hands the results to newInstance, which calls the UpdateNoveltyCounter
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository;

public final class UpdateNoveltyCounter_Factory implements Factory<UpdateNoveltyCounter> {
  private final Provider<NoveltyCounterRepository> repositoryProvider;

  private final Provider<BaseApplication> appProvider;

  public UpdateNoveltyCounter_Factory(Provider<NoveltyCounterRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UpdateNoveltyCounter get() {
    // Repository comes first and app second, matching the constructor; each get() call produces a
    // fresh UpdateNoveltyCounter.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static UpdateNoveltyCounter_Factory create(
      Provider<NoveltyCounterRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    return new UpdateNoveltyCounter_Factory(repositoryProvider, appProvider);
  }

  /**
   * Takes already resolved dependencies and performs no null checks of its own.
   */
  public static UpdateNoveltyCounter newInstance(NoveltyCounterRepository repository,
      BaseApplication app) {
    return new UpdateNoveltyCounter(repository, app);
  }
}
