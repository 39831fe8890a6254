/*
 * Creates BonusProgramFormUseCase objects for Dagger. Each get() resolves a
 * BonusProgramDetailRepository provider and forwards the repository to the constructor through
 * newInstance.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramFormUseCase_Factory implements Factory<BonusProgramFormUseCase> {
  private final Provider<BonusProgramDetailRepository> repositoryProvider;

  public BonusProgramFormUseCase_Factory(Provider<BonusProgramDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusProgramFormUseCase get() {
    // Because newInstance always calls the constructor, two get() calls return two distinct use
    // case objects, even if the provider returns the same repository both times.
    return newInstance(repositoryProvider.get());
  }

  public static BonusProgramFormUseCase_Factory create(
      javax.inject.Provider<BonusProgramDetailRepository> repositoryProvider) {
    return new BonusProgramFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * The provider is already a Dagger provider, so it is stored without wrapping.
   */
  public static BonusProgramFormUseCase_Factory create(
      Provider<BonusProgramDetailRepository> repositoryProvider) {
    return new BonusProgramFormUseCase_Factory(repositoryProvider);
  }

  public static BonusProgramFormUseCase newInstance(BonusProgramDetailRepository repository) {
    return new BonusProgramFormUseCase(repository);
  }
}
