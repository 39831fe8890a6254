/*
 * Supplies ReorderProductsUseCase instances to Dagger, each receiving the SettingsRepository that
 * the held provider returns when the instance is requested.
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
public final class ReorderProductsUseCase_Factory implements Factory<ReorderProductsUseCase> {
  /**
   * This provider is invoked inside get() only, so the lookup of the repository is deferred until
   * a use case is needed.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  public ReorderProductsUseCase_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReorderProductsUseCase get() {
    // A new use case is built on each call, and none is retained by this factory.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider so that it matches the Dagger Provider field type.
   */
  public static ReorderProductsUseCase_Factory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    return new ReorderProductsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ReorderProductsUseCase_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new ReorderProductsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, bypassing the provider.
   */
  public static ReorderProductsUseCase newInstance(SettingsRepository repository) {
    return new ReorderProductsUseCase(repository);
  }
}
