/*
 * Builds CheckAdditionalAgreementUseCase objects by pulling an InstallmentsRepository from a
 * stored provider and handing it to the use case constructor. The create overloads accept either
 * provider type, and newInstance builds the object directly from a repository already in hand.
 */
package ru.melsarel.brs2.feature_installments.feature.domain;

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
public final class CheckAdditionalAgreementUseCase_Factory implements Factory<CheckAdditionalAgreementUseCase> {
  // Kept as a provider, so building the factory looks nothing up; the repository is fetched only
  // inside get().
  private final Provider<InstallmentsRepository> repositoryProvider;

  public CheckAdditionalAgreementUseCase_Factory(Provider<InstallmentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckAdditionalAgreementUseCase get() {
    // Each call asks the provider again and constructs a new use case, so get() never hands back a
    // cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static CheckAdditionalAgreementUseCase_Factory create(
      javax.inject.Provider<InstallmentsRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the stored field keeps its single Dagger Provider type.
    return new CheckAdditionalAgreementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckAdditionalAgreementUseCase_Factory create(
      Provider<InstallmentsRepository> repositoryProvider) {
    return new CheckAdditionalAgreementUseCase_Factory(repositoryProvider);
  }

  public static CheckAdditionalAgreementUseCase newInstance(InstallmentsRepository repository) {
    return new CheckAdditionalAgreementUseCase(repository);
  }
}
