/*
 * Builds LoadOperationDocumentForTemplateUseCase objects from a TemplatesRepository provider, with
 * create storing the provider, get resolving it and newInstance calling the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class LoadOperationDocumentForTemplateUseCase_Factory implements Factory<LoadOperationDocumentForTemplateUseCase> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public LoadOperationDocumentForTemplateUseCase_Factory(
      Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadOperationDocumentForTemplateUseCase get() {
    // The repository is requested from its provider on each call, and a new use case is built
    // around it every time.
    return newInstance(repositoryProvider.get());
  }

  public static LoadOperationDocumentForTemplateUseCase_Factory create(
      Provider<TemplatesRepository> repositoryProvider) {
    return new LoadOperationDocumentForTemplateUseCase_Factory(repositoryProvider);
  }

  public static LoadOperationDocumentForTemplateUseCase newInstance(
      TemplatesRepository repository) {
    return new LoadOperationDocumentForTemplateUseCase(repository);
  }
}
