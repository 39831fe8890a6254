/*
 * Builds BonusProgramCreateUseCase objects for Dagger from a provider of
 * BonusProgramDetailRepository. get() pulls one repository from the provider and hands it to
 * newInstance, which constructs the use case, so every get() yields a new use case object.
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
public final class BonusProgramCreateUseCase_Factory implements Factory<BonusProgramCreateUseCase> {
  private final Provider<BonusProgramDetailRepository> repositoryProvider;

  public BonusProgramCreateUseCase_Factory(
      Provider<BonusProgramDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusProgramCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, because the
   * constructor takes only Dagger's Provider type.
   */
  public static BonusProgramCreateUseCase_Factory create(
      javax.inject.Provider<BonusProgramDetailRepository> repositoryProvider) {
    return new BonusProgramCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BonusProgramCreateUseCase_Factory create(
      Provider<BonusProgramDetailRepository> repositoryProvider) {
    return new BonusProgramCreateUseCase_Factory(repositoryProvider);
  }

  public static BonusProgramCreateUseCase newInstance(BonusProgramDetailRepository repository) {
    return new BonusProgramCreateUseCase(repository);
  }
}
