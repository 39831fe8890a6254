/*
 * Builds PayTemplatePrepareUseCase objects from a TemplatesRepository provider, with create
 * storing the provider, get resolving it and newInstance calling the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;

public final class PayTemplatePrepareUseCase_Factory implements Factory<PayTemplatePrepareUseCase> {
  private final Provider<TemplatesRepository> repositoryProvider;

  public PayTemplatePrepareUseCase_Factory(Provider<TemplatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayTemplatePrepareUseCase get() {
    // Each call resolves the repository again and constructs a separate use case around it.
    return newInstance(repositoryProvider.get());
  }

  public static PayTemplatePrepareUseCase_Factory create(
      Provider<TemplatesRepository> repositoryProvider) {
    return new PayTemplatePrepareUseCase_Factory(repositoryProvider);
  }

  public static PayTemplatePrepareUseCase newInstance(TemplatesRepository repository) {
    return new PayTemplatePrepareUseCase(repository);
  }
}
