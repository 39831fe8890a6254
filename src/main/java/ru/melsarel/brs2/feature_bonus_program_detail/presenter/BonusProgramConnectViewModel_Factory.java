/*
 * Assembles BonusProgramConnectViewModel objects for Dagger from three providers: the form use
 * case, the create use case and the navigation dependencies. get() resolves the three providers
 * and passes the results, in that order, to newInstance, which calls the view model constructor.
 * The create overloads differ only in whether the providers must be adapted from javax.inject to
 * Dagger's Provider type before construction.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramCreateUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramFormUseCase;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramConnectViewModel_Factory implements Factory<BonusProgramConnectViewModel> {
  /**
   * Each of the three provider fields is read only inside get(). None is resolved at construction
   * time, so dependency lookups happen once per view model instance.
   */
  private final Provider<BonusProgramFormUseCase> bonusProgramFormUseCaseProvider;

  private final Provider<BonusProgramCreateUseCase> bonusProgramCreateUseCaseProvider;

  private final Provider<BonusProgramDetailNavDependencies> navigationProvider;

  public BonusProgramConnectViewModel_Factory(
      Provider<BonusProgramFormUseCase> bonusProgramFormUseCaseProvider,
      Provider<BonusProgramCreateUseCase> bonusProgramCreateUseCaseProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider) {
    this.bonusProgramFormUseCaseProvider = bonusProgramFormUseCaseProvider;
    this.bonusProgramCreateUseCaseProvider = bonusProgramCreateUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public BonusProgramConnectViewModel get() {
    // Java evaluates these arguments left to right, so the form use case is requested first and
    // navigation last. If an earlier provider throws, the later ones are never asked.
    return newInstance(bonusProgramFormUseCaseProvider.get(), bonusProgramCreateUseCaseProvider.get(), navigationProvider.get());
  }

  public static BonusProgramConnectViewModel_Factory create(
      javax.inject.Provider<BonusProgramFormUseCase> bonusProgramFormUseCaseProvider,
      javax.inject.Provider<BonusProgramCreateUseCase> bonusProgramCreateUseCaseProvider,
      javax.inject.Provider<BonusProgramDetailNavDependencies> navigationProvider) {
    return new BonusProgramConnectViewModel_Factory(Providers.asDaggerProvider(bonusProgramFormUseCaseProvider), Providers.asDaggerProvider(bonusProgramCreateUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static BonusProgramConnectViewModel_Factory create(
      Provider<BonusProgramFormUseCase> bonusProgramFormUseCaseProvider,
      Provider<BonusProgramCreateUseCase> bonusProgramCreateUseCaseProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider) {
    return new BonusProgramConnectViewModel_Factory(bonusProgramFormUseCaseProvider, bonusProgramCreateUseCaseProvider, navigationProvider);
  }

  /**
   * Parameter order must match the view model constructor, because the arguments are forwarded by
   * position: form use case, create use case, navigation.
   */
  public static BonusProgramConnectViewModel newInstance(
      BonusProgramFormUseCase bonusProgramFormUseCase,
      BonusProgramCreateUseCase bonusProgramCreateUseCase,
      BonusProgramDetailNavDependencies navigation) {
    return new BonusProgramConnectViewModel(bonusProgramFormUseCase, bonusProgramCreateUseCase, navigation);
  }
}
