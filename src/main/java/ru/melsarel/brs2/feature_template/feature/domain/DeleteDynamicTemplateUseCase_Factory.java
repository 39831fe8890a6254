/*
 * Supplies DeleteDynamicTemplateUseCase instances to Dagger, building each one from a
 * TemplateRepository and a PaymentsCache taken from two stored providers. get() resolves both
 * providers on every call, so each call yields a fresh use case. create either adapts javax.inject
 * providers or stores Dagger ones as they are, and newInstance skips providers entirely.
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
public final class DeleteDynamicTemplateUseCase_Factory implements Factory<DeleteDynamicTemplateUseCase> {
  private final Provider<TemplateRepository> repositoryProvider;

  // Resolved after the repository provider in get(), because Java evaluates arguments left to
  // right, so a failure from the repository provider means the cache is never requested.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  public DeleteDynamicTemplateUseCase_Factory(Provider<TemplateRepository> repositoryProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public DeleteDynamicTemplateUseCase get() {
    return newInstance(repositoryProvider.get(), paymentsCacheProvider.get());
  }

  public static DeleteDynamicTemplateUseCase_Factory create(
      javax.inject.Provider<TemplateRepository> repositoryProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Each javax.inject provider is converted on its own by Providers.asDaggerProvider before it
    // reaches the constructor.
    return new DeleteDynamicTemplateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static DeleteDynamicTemplateUseCase_Factory create(
      Provider<TemplateRepository> repositoryProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    return new DeleteDynamicTemplateUseCase_Factory(repositoryProvider, paymentsCacheProvider);
  }

  public static DeleteDynamicTemplateUseCase newInstance(TemplateRepository repository,
      PaymentsCache paymentsCache) {
    return new DeleteDynamicTemplateUseCase(repository, paymentsCache);
  }
}
