/*
 * Builds PayTemplateExecuteUseCase objects from a TemplatesRepository provider: create wraps the
 * provider, get resolves it and newInstance calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class PayTemplateExecuteUseCase_Factory implements Factory<PayTemplateExecuteUseCase> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public PayTemplateExecuteUseCase_Factory(Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayTemplateExecuteUseCase get() {
    // A new use case is returned on each call, with the repository taken from the provider at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static PayTemplateExecuteUseCase_Factory create(
      Provider<TemplatesRepository> repositoryProvider) {
    return new PayTemplateExecuteUseCase_Factory(repositoryProvider);
  }

  public static PayTemplateExecuteUseCase newInstance(TemplatesRepository repository) {
    return new PayTemplateExecuteUseCase(repository);
  }
}
