/*
 * Builds LoadTemplates2 interactors from a TemplatesRepository provider, with create wrapping the
 * provider, get resolving it and newInstance calling the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class LoadTemplates2_Factory implements Factory<LoadTemplates2> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public LoadTemplates2_Factory(Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadTemplates2 get() {
    // Nothing is cached in the factory, so each call yields a separate interactor around whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static LoadTemplates2_Factory create(Provider<TemplatesRepository> repositoryProvider) {
    return new LoadTemplates2_Factory(repositoryProvider);
  }

  public static LoadTemplates2 newInstance(TemplatesRepository repository) {
    return new LoadTemplates2(repository);
  }
}
