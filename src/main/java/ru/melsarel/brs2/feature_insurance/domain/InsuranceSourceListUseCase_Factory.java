/*
 * Creates InsuranceSourceListUseCase instances for Dagger. Its one field is the
 * InsuranceRepository provider. get obtains a repository from it and hands it to newInstance,
 * which runs the use case constructor.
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
public final class InsuranceSourceListUseCase_Factory implements Factory<InsuranceSourceListUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  public InsuranceSourceListUseCase_Factory(Provider<InsuranceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsuranceSourceListUseCase get() {
    // This factory keeps no instance, so repeated calls return distinct use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static InsuranceSourceListUseCase_Factory create(
      javax.inject.Provider<InsuranceRepository> repositoryProvider) {
    // Adapts a javax.inject provider so both create overloads produce a factory holding a Dagger
    // Provider.
    return new InsuranceSourceListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InsuranceSourceListUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider) {
    return new InsuranceSourceListUseCase_Factory(repositoryProvider);
  }

  // Static, so it needs no factory instance, only a repository.
  public static InsuranceSourceListUseCase newInstance(InsuranceRepository repository) {
    return new InsuranceSourceListUseCase(repository);
  }
}
