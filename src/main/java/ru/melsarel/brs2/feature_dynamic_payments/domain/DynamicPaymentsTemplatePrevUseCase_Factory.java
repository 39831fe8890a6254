/*
 * Builds DynamicPaymentsTemplatePrevUseCase instances by resolving a held repository provider in
 * get() and passing the repository to newInstance, which runs the constructor. The two create
 * methods offer separate entry points that end at the same constructor.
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
public final class DynamicPaymentsTemplatePrevUseCase_Factory implements Factory<DynamicPaymentsTemplatePrevUseCase> {
  private final Provider<DynamicPaymentsRepository> repositoryProvider;

  public DynamicPaymentsTemplatePrevUseCase_Factory(
      Provider<DynamicPaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DynamicPaymentsTemplatePrevUseCase get() {
    // Returns a fresh use case per call, since no result is stored between calls.
    return newInstance(repositoryProvider.get());
  }

  public static DynamicPaymentsTemplatePrevUseCase_Factory create(
      javax.inject.Provider<DynamicPaymentsRepository> repositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so the stored
    // field is a Dagger provider either way.
    return new DynamicPaymentsTemplatePrevUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DynamicPaymentsTemplatePrevUseCase_Factory create(
      Provider<DynamicPaymentsRepository> repositoryProvider) {
    return new DynamicPaymentsTemplatePrevUseCase_Factory(repositoryProvider);
  }

  // Can be called with an already-built repository, bypassing the provider; the argument is passed
  // on unchecked.
  public static DynamicPaymentsTemplatePrevUseCase newInstance(
      DynamicPaymentsRepository repository) {
    return new DynamicPaymentsTemplatePrevUseCase(repository);
  }
}
