/*
 * Supplies GetIssuedInstalmentInfoUseCase objects: get() resolves an InstallmentsRepository
 * through the stored provider and passes it to newInstance, which calls the use case constructor.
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
public final class GetIssuedInstalmentInfoUseCase_Factory implements Factory<GetIssuedInstalmentInfoUseCase> {
  // Held unresolved, so constructing this factory fetches nothing; the repository is requested
  // only inside get().
  private final Provider<InstallmentsRepository> repositoryProvider;

  public GetIssuedInstalmentInfoUseCase_Factory(
      Provider<InstallmentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIssuedInstalmentInfoUseCase get() {
    // A new use case is built on every call, and the provider alone decides whether the repository
    // behind it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetIssuedInstalmentInfoUseCase_Factory create(
      javax.inject.Provider<InstallmentsRepository> repositoryProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before reaching the
    // constructor, so both create overloads leave the factory in the same state.
    return new GetIssuedInstalmentInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetIssuedInstalmentInfoUseCase_Factory create(
      Provider<InstallmentsRepository> repositoryProvider) {
    return new GetIssuedInstalmentInfoUseCase_Factory(repositoryProvider);
  }

  public static GetIssuedInstalmentInfoUseCase newInstance(InstallmentsRepository repository) {
    return new GetIssuedInstalmentInfoUseCase(repository);
  }
}
