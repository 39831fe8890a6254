/*
 * Creates LoadDocumentsForSubscriptionsUseCase objects from an AccrualsRepository; the instance
 * returned by the provider is passed unchanged through newInstance into the constructor.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * These metadata annotations carry no values, recording neither a scope nor a qualifier for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDocumentsForSubscriptionsUseCase_Factory implements Factory<LoadDocumentsForSubscriptionsUseCase> {
  private final Provider<AccrualsRepository> repositoryProvider;

  public LoadDocumentsForSubscriptionsUseCase_Factory(
      Provider<AccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadDocumentsForSubscriptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadDocumentsForSubscriptionsUseCase_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider) {
    return new LoadDocumentsForSubscriptionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoadDocumentsForSubscriptionsUseCase_Factory create(
      Provider<AccrualsRepository> repositoryProvider) {
    return new LoadDocumentsForSubscriptionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already has a repository can build the use case without a provider or a
   * factory object.
   */
  public static LoadDocumentsForSubscriptionsUseCase newInstance(AccrualsRepository repository) {
    return new LoadDocumentsForSubscriptionsUseCase(repository);
  }
}
