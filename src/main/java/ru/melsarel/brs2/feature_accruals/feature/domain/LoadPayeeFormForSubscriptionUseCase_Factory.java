/*
 * Produces LoadPayeeFormForSubscriptionUseCase instances for injection, with a single
 * AccrualsRepository dependency held as a provider and resolved inside get().
 */
package ru.melsarel.brs2.feature_accruals.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPayeeFormForSubscriptionUseCase_Factory implements Factory<LoadPayeeFormForSubscriptionUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until a use case is actually
   * requested.
   */
  private final Provider<AccrualsRepository> repositoryProvider;

  public LoadPayeeFormForSubscriptionUseCase_Factory(
      Provider<AccrualsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPayeeFormForSubscriptionUseCase get() {
    // Resolves the repository first, then constructs; an exception from the provider propagates
    // and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Both create overloads return a new factory; this one adapts a javax.inject.Provider through
   * Providers.asDaggerProvider before storing it.
   */
  public static LoadPayeeFormForSubscriptionUseCase_Factory create(
      javax.inject.Provider<AccrualsRepository> repositoryProvider) {
    return new LoadPayeeFormForSubscriptionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoadPayeeFormForSubscriptionUseCase_Factory create(
      Provider<AccrualsRepository> repositoryProvider) {
    return new LoadPayeeFormForSubscriptionUseCase_Factory(repositoryProvider);
  }

  public static LoadPayeeFormForSubscriptionUseCase newInstance(AccrualsRepository repository) {
    return new LoadPayeeFormForSubscriptionUseCase(repository);
  }
}
