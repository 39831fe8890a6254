/*
 * Creates NoveltyCounterRepositoryImpl objects for Dagger from a NoveltyCounterStorage and a
 * NoveltyCounterApi. create() wraps the two providers, get() resolves them, and newInstance calls
 * the constructor. Each get() call therefore constructs a new repository.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorage;

public final class NoveltyCounterRepositoryImpl_Factory implements Factory<NoveltyCounterRepositoryImpl> {
  private final Provider<NoveltyCounterStorage> noveltyCounterStorageProvider;

  private final Provider<NoveltyCounterApi> apiProvider;

  public NoveltyCounterRepositoryImpl_Factory(
      Provider<NoveltyCounterStorage> noveltyCounterStorageProvider,
      Provider<NoveltyCounterApi> apiProvider) {
    this.noveltyCounterStorageProvider = noveltyCounterStorageProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public NoveltyCounterRepositoryImpl get() {
    // Storage is resolved before the api, matching the constructor's parameter order.
    return newInstance(noveltyCounterStorageProvider.get(), apiProvider.get());
  }

  public static NoveltyCounterRepositoryImpl_Factory create(
      Provider<NoveltyCounterStorage> noveltyCounterStorageProvider,
      Provider<NoveltyCounterApi> apiProvider) {
    return new NoveltyCounterRepositoryImpl_Factory(noveltyCounterStorageProvider, apiProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static NoveltyCounterRepositoryImpl newInstance(
      NoveltyCounterStorage noveltyCounterStorage, NoveltyCounterApi api) {
    return new NoveltyCounterRepositoryImpl(noveltyCounterStorage, api);
  }
}
