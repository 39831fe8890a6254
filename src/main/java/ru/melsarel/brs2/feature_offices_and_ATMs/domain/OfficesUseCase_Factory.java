/*
 * Produces OfficesUseCase objects for Dagger. Every get() asks the stored provider for a
 * repository and constructs a fresh use case from it. The factory itself keeps no instance, so use
 * cases are never reused, though the repository they wrap may be.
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
public final class OfficesUseCase_Factory implements Factory<OfficesUseCase> {
  private final Provider<OfficesAndATMsRepository> repositoryProvider;

  public OfficesUseCase_Factory(Provider<OfficesAndATMsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfficesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; it converts them to Dagger's Provider type so both
   * overloads store the same kind.
   */
  public static OfficesUseCase_Factory create(
      javax.inject.Provider<OfficesAndATMsRepository> repositoryProvider) {
    return new OfficesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OfficesUseCase_Factory create(
      Provider<OfficesAndATMsRepository> repositoryProvider) {
    return new OfficesUseCase_Factory(repositoryProvider);
  }

  public static OfficesUseCase newInstance(OfficesAndATMsRepository repository) {
    return new OfficesUseCase(repository);
  }
}
