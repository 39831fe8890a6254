/*
 * Builds UpdateCardsInDbUseCase objects for Dagger, handing each one a SettingsRepository obtained
 * from the held provider at the moment of the request.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_settings.domain.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCardsInDbUseCase_Factory implements Factory<UpdateCardsInDbUseCase> {
  /**
   * The repository is fetched per get() call through this provider, not captured once when the
   * factory is constructed.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  public UpdateCardsInDbUseCase_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCardsInDbUseCase get() {
    // Returns a fresh use case each time, because the factory holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider before constructing the
   * factory.
   */
  public static UpdateCardsInDbUseCase_Factory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    return new UpdateCardsInDbUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateCardsInDbUseCase_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new UpdateCardsInDbUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an already-resolved repository, for callers that need no provider.
   */
  public static UpdateCardsInDbUseCase newInstance(SettingsRepository repository) {
    return new UpdateCardsInDbUseCase(repository);
  }
}
