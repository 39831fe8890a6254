/*
 * Makes InsuranceSportDetailUseCase instances for Dagger. get takes a repository from the
 * InsuranceRepository provider held since construction and passes it to newInstance, which calls
 * the use case constructor.
 */
package ru.melsarel.brs2.feature_insurance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InsuranceSportDetailUseCase_Factory implements Factory<InsuranceSportDetailUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public InsuranceSportDetailUseCase_Factory(Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsuranceSportDetailUseCase get() {
    // Each get returns a freshly constructed use case after asking the provider for a repository
    // again.
    return newInstance(repositoryProvider.get());
  }

  public static InsuranceSportDetailUseCase_Factory create(
      javax.inject.Provider<InsuranceRepository> repositoryProvider) {
    // Adapts the javax.inject provider into the Dagger Provider type this factory stores.
    return new InsuranceSportDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InsuranceSportDetailUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new InsuranceSportDetailUseCase_Factory(repositoryProvider);
  }

  // Usable without a factory when a repository instance is already known.
  public static InsuranceSportDetailUseCase newInstance(InsuranceRepository repository) {
    return new InsuranceSportDetailUseCase(repository);
  }
}
