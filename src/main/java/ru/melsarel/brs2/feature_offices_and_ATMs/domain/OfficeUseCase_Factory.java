/*
 * Creates OfficeUseCase objects for Dagger. The factory holds a repository provider and, on each
 * get(), asks it for an OfficesAndATMsRepository and passes that to a new OfficeUseCase. Whether
 * repositories are shared therefore depends entirely on the provider it was given.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficeUseCase_Factory implements Factory<OfficeUseCase> {
  private final Provider<OfficesAndATMsRepository> repositoryProvider;

  public OfficeUseCase_Factory(Provider<OfficesAndATMsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfficeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as Dagger's Provider type before storing it.
   */
  public static OfficeUseCase_Factory create(
      javax.inject.Provider<OfficesAndATMsRepository> repositoryProvider) {
    return new OfficeUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OfficeUseCase_Factory create(
      Provider<OfficesAndATMsRepository> repositoryProvider) {
    return new OfficeUseCase_Factory(repositoryProvider);
  }

  public static OfficeUseCase newInstance(OfficesAndATMsRepository repository) {
    return new OfficeUseCase(repository);
  }
}
