/*
 * Supplies DayLimitUseCase instances to Dagger: the repository provider kept at construction is
 * read on every get(), and its result goes to newInstance, which builds a new use case per call.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DayLimitUseCase_Factory implements Factory<DayLimitUseCase> {
  private final Provider<TransferAbroadByRequisitesRepository> repositoryProvider;

  public DayLimitUseCase_Factory(Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayLimitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DayLimitUseCase_Factory create(
      javax.inject.Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    // A javax.inject provider is adapted through Providers.asDaggerProvider so the factory stores
    // only the Dagger Provider type; the other overload passes a Dagger provider through
    // unchanged.
    return new DayLimitUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DayLimitUseCase_Factory create(
      Provider<TransferAbroadByRequisitesRepository> repositoryProvider) {
    return new DayLimitUseCase_Factory(repositoryProvider);
  }

  public static DayLimitUseCase newInstance(TransferAbroadByRequisitesRepository repository) {
    return new DayLimitUseCase(repository);
  }
}
