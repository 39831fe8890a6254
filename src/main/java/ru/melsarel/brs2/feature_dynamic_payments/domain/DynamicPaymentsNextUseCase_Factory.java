/*
 * Supplies DynamicPaymentsNextUseCase instances through Dagger's Factory interface. A repository
 * provider is held from construction, and get() reads one repository from it and passes it to
 * newInstance, which calls the use case constructor.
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
public final class DynamicPaymentsNextUseCase_Factory implements Factory<DynamicPaymentsNextUseCase> {
  // Read once per get() call; whether successive calls see the same repository depends on how this
  // provider is bound.
  private final Provider<DynamicPaymentsRepository> repositoryProvider;

  public DynamicPaymentsNextUseCase_Factory(
      Provider<DynamicPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicPaymentsNextUseCase get() {
    // No scope is applied here, so every call constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static DynamicPaymentsNextUseCase_Factory create(
      javax.inject.Provider<DynamicPaymentsRepository> repositoryProvider) {
    return new DynamicPaymentsNextUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DynamicPaymentsNextUseCase_Factory create(
      Provider<DynamicPaymentsRepository> repositoryProvider) {
    return new DynamicPaymentsNextUseCase_Factory(repositoryProvider);
  }

  public static DynamicPaymentsNextUseCase newInstance(DynamicPaymentsRepository repository) {
    return new DynamicPaymentsNextUseCase(repository);
  }
}
