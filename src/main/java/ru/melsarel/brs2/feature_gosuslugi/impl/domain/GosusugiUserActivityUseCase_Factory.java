/*
 * Builds GosusugiUserActivityUseCase instances from a repository provider through Dagger's Factory
 * interface. get() resolves the repository on every call and passes it to newInstance, so each
 * result is a fresh object. create accepts a javax.inject or a Dagger provider.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.domain;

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
public final class GosusugiUserActivityUseCase_Factory implements Factory<GosusugiUserActivityUseCase> {
  // Read lazily inside get() rather than at construction.
  private final Provider<GosuslugiRepository> repositoryProvider;

  public GosusugiUserActivityUseCase_Factory(Provider<GosuslugiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GosusugiUserActivityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GosusugiUserActivityUseCase_Factory create(
      javax.inject.Provider<GosuslugiRepository> repositoryProvider) {
    // Wraps the javax.inject provider so both create overloads store the same Dagger Provider
    // type.
    return new GosusugiUserActivityUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GosusugiUserActivityUseCase_Factory create(
      Provider<GosuslugiRepository> repositoryProvider) {
    return new GosusugiUserActivityUseCase_Factory(repositoryProvider);
  }

  public static GosusugiUserActivityUseCase newInstance(GosuslugiRepository repository) {
    // Usable without a provider when the repository is already resolved.
    return new GosusugiUserActivityUseCase(repository);
  }
}
