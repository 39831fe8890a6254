/*
 * Produces DynamicPaymentsPrevUseCase objects on demand: the constructor keeps a repository
 * provider, get() resolves it and forwards the result to newInstance, and newInstance invokes the
 * use case constructor.
 */
package ru.melsarel.brs2.feature_dynamic_payments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicPaymentsPrevUseCase_Factory implements Factory<DynamicPaymentsPrevUseCase> {
  private final Provider<DynamicPaymentsRepository> repositoryProvider;

  public DynamicPaymentsPrevUseCase_Factory(
      Provider<DynamicPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicPaymentsPrevUseCase get() {
    // The provider is called at this moment rather than when the factory is built, so a repository
    // that fails to build only fails here; each call returns a distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static DynamicPaymentsPrevUseCase_Factory create(
      javax.inject.Provider<DynamicPaymentsRepository> repositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, then follows the same path as the
    // other overload.
    return new DynamicPaymentsPrevUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DynamicPaymentsPrevUseCase_Factory create(
      Provider<DynamicPaymentsRepository> repositoryProvider) {
    return new DynamicPaymentsPrevUseCase_Factory(repositoryProvider);
  }

  public static DynamicPaymentsPrevUseCase newInstance(DynamicPaymentsRepository repository) {
    return new DynamicPaymentsPrevUseCase(repository);
  }
}
