/*
 * Builds LoadQPSStateUseCase objects for Dagger, each wrapping the QPSRepository that the stored
 * provider returns at the moment get is called. The provider is typed to the QPSRepository
 * interface, so the use case receives whichever implementation the graph binds to that type.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.currentstate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadQPSStateUseCase_Factory implements Factory<LoadQPSStateUseCase> {
  private final Provider<QPSRepository> repositoryProvider;

  public LoadQPSStateUseCase_Factory(Provider<QPSRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadQPSStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadQPSStateUseCase_Factory create(Provider<QPSRepository> repositoryProvider) {
    return new LoadQPSStateUseCase_Factory(repositoryProvider);
  }

  public static LoadQPSStateUseCase newInstance(QPSRepository repository) {
    return new LoadQPSStateUseCase(repository);
  }
}
