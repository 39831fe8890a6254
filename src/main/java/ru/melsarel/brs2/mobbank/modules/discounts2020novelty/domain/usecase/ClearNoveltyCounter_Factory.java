/*
 * Builds ClearNoveltyCounter objects for Dagger from a NoveltyCounterRepository provider and a
 * BaseApplication provider. create only wraps the providers and resolves nothing. Each get() then
 * resolves both providers at that moment and passes the results to newInstance, which calls the
 * constructor directly.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository;

public final class ClearNoveltyCounter_Factory implements Factory<ClearNoveltyCounter> {
  private final Provider<NoveltyCounterRepository> repositoryProvider;

  private final Provider<BaseApplication> appProvider;

  public ClearNoveltyCounter_Factory(Provider<NoveltyCounterRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ClearNoveltyCounter get() {
    // Arguments go in the order the ClearNoveltyCounter constructor expects, repository first and
    // then app; swapping them would not compile because the types differ.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static ClearNoveltyCounter_Factory create(
      Provider<NoveltyCounterRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    return new ClearNoveltyCounter_Factory(repositoryProvider, appProvider);
  }

  /**
   * Static so callers holding ready instances can build the use case without any Provider
   * wrapping.
   */
  public static ClearNoveltyCounter newInstance(NoveltyCounterRepository repository,
      BaseApplication app) {
    return new ClearNoveltyCounter(repository, app);
  }
}
