/*
 * Builds DeleteTemplateUseCase objects from a TemplatesRepository provider and an
 * InvalidatePaymentsMenuData provider, the same invalidation dependency SaveTemplatesOrder takes.
 * create wraps both providers, get resolves them and hands them to newInstance, which calls the
 * constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class DeleteTemplateUseCase_Factory implements Factory<DeleteTemplateUseCase> {
  private final Provider<TemplatesRepository> repositoryProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  public DeleteTemplateUseCase_Factory(Provider<TemplatesRepository> repositoryProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public DeleteTemplateUseCase get() {
    // Each call resolves the repository, then the invalidation interactor, and returns a new use
    // case; a null provider stored by the constructor only shows up here as a
    // NullPointerException.
    return newInstance(repositoryProvider.get(), invalidatePaymentsMenuDataProvider.get());
  }

  public static DeleteTemplateUseCase_Factory create(
      Provider<TemplatesRepository> repositoryProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new DeleteTemplateUseCase_Factory(repositoryProvider, invalidatePaymentsMenuDataProvider);
  }

  public static DeleteTemplateUseCase newInstance(TemplatesRepository repository,
      InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new DeleteTemplateUseCase(repository, invalidatePaymentsMenuData);
  }
}
