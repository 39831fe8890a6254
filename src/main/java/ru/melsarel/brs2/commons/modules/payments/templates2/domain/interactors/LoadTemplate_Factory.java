/*
 * Builds LoadTemplate interactors from a single TemplatesRepository provider: create wraps the
 * provider, get resolves it and delegates to newInstance, which calls the constructor directly.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class LoadTemplate_Factory implements Factory<LoadTemplate> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public LoadTemplate_Factory(Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadTemplate get() {
    // A new LoadTemplate is made on every call, while the repository it receives depends on the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static LoadTemplate_Factory create(Provider<TemplatesRepository> repositoryProvider) {
    return new LoadTemplate_Factory(repositoryProvider);
  }

  public static LoadTemplate newInstance(TemplatesRepository repository) {
    return new LoadTemplate(repository);
  }
}
