/*
 * Supplies BonusProgramDetailUseCase objects to Dagger. get() resolves the stored repository
 * provider and passes the result to newInstance, which calls the constructor.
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
public final class BonusProgramDetailUseCase_Factory implements Factory<BonusProgramDetailUseCase> {
  private final Provider<BonusProgramDetailRepository> repositoryProvider;

  /**
   * Stores the provider without resolving or null-checking it, so a null provider fails only when
   * get() first dereferences it.
   */
  public BonusProgramDetailUseCase_Factory(
      Provider<BonusProgramDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusProgramDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BonusProgramDetailUseCase_Factory create(
      javax.inject.Provider<BonusProgramDetailRepository> repositoryProvider) {
    return new BonusProgramDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BonusProgramDetailUseCase_Factory create(
      Provider<BonusProgramDetailRepository> repositoryProvider) {
    return new BonusProgramDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without going through
   * any provider.
   */
  public static BonusProgramDetailUseCase newInstance(BonusProgramDetailRepository repository) {
    return new BonusProgramDetailUseCase(repository);
  }
}
