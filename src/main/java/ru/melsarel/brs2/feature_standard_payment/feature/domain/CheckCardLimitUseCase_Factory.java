/*
 * Dagger factory for CheckCardLimitUseCase. Each get pulls a StandardPaymentRepository from the
 * stored provider and hands it to newInstance, which calls the use case constructor.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckCardLimitUseCase_Factory implements Factory<CheckCardLimitUseCase> {
  /**
   * The repository is fetched on each get call rather than once at construction.
   */
  private final Provider<StandardPaymentRepository> repositoryProvider;

  public CheckCardLimitUseCase_Factory(Provider<StandardPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case on every call, because nothing is cached here.
   */
  @Override
  public CheckCardLimitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static CheckCardLimitUseCase_Factory create(
      javax.inject.Provider<StandardPaymentRepository> repositoryProvider) {
    return new CheckCardLimitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckCardLimitUseCase_Factory create(
      Provider<StandardPaymentRepository> repositoryProvider) {
    return new CheckCardLimitUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain constructor call, with no null check on the repository argument.
   */
  public static CheckCardLimitUseCase newInstance(StandardPaymentRepository repository) {
    return new CheckCardLimitUseCase(repository);
  }
}
