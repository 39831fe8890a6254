/*
 * Produces DeleteTemplateUseCase objects for Dagger. Each get() call pulls a TemplateRepository
 * and a PaymentsCache from the providers given to the constructor and passes both into a new use
 * case. The two create overloads differ only in whether they first adapt javax.inject providers
 * into Dagger providers, while newInstance builds a use case from ready instances with no provider
 * involved.
 */
package ru.melsarel.brs2.feature_template.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_template.feature.repository.TemplateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteTemplateUseCase_Factory implements Factory<DeleteTemplateUseCase> {
  // Kept as a provider rather than an instance, so the repository is looked up at each get()
  // instead of when this factory is built.
  private final Provider<TemplateRepository> repositoryProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  public DeleteTemplateUseCase_Factory(Provider<TemplateRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public DeleteTemplateUseCase get() {
    // No result is cached here, so two get() calls give two distinct DeleteTemplateUseCase
    // objects.
    return newInstance(repositoryProvider.get(), paymentsCacheProvider.get());
  }

  public static DeleteTemplateUseCase_Factory create(
      javax.inject.Provider<TemplateRepository> repositoryProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new DeleteTemplateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static DeleteTemplateUseCase_Factory create(
      Provider<TemplateRepository> repositoryProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    return new DeleteTemplateUseCase_Factory(repositoryProvider, paymentsCacheProvider);
  }

  public static DeleteTemplateUseCase newInstance(TemplateRepository repository,
      PaymentsCache paymentsCache) {
    return new DeleteTemplateUseCase(repository, paymentsCache);
  }
}
