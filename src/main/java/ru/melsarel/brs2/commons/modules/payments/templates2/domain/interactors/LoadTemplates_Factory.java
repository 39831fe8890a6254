/*
 * Builds LoadTemplates interactors from a TemplatesRepository provider through the same create,
 * get and newInstance path as the other interactor factories.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class LoadTemplates_Factory implements Factory<LoadTemplates> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public LoadTemplates_Factory(Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadTemplates get() {
    // Each call resolves the repository provider again and constructs a new LoadTemplates around
    // the result.
    return newInstance(repositoryProvider.get());
  }

  public static LoadTemplates_Factory create(Provider<TemplatesRepository> repositoryProvider) {
    return new LoadTemplates_Factory(repositoryProvider);
  }

  public static LoadTemplates newInstance(TemplatesRepository repository) {
    return new LoadTemplates(repository);
  }
}
