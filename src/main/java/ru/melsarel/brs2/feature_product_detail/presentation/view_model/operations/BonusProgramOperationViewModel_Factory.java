/*
 * Builds BonusProgramOperationViewModel instances for Dagger by taking a
 * BonusProgramOperationsUseCase from a provider on each get() call and passing it to the view
 * model constructor through newInstance. The two create overloads take either a javax.inject
 * provider, which Providers.asDaggerProvider adapts, or a Dagger provider used as is.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramOperationViewModel_Factory implements Factory<BonusProgramOperationViewModel> {
  /**
   * The factory keeps the provider rather than a use case, so every get() asks it again. Whether
   * callers share one use case or get a new one is decided by that provider's binding, because
   * this factory adds no caching of its own.
   */
  private final Provider<BonusProgramOperationsUseCase> bonusProgramOperationsUseCaseProvider;

  public BonusProgramOperationViewModel_Factory(
      Provider<BonusProgramOperationsUseCase> bonusProgramOperationsUseCaseProvider) {
    this.bonusProgramOperationsUseCaseProvider = bonusProgramOperationsUseCaseProvider;
  }

  @Override
  public BonusProgramOperationViewModel get() {
    return newInstance(bonusProgramOperationsUseCaseProvider.get());
  }

  public static BonusProgramOperationViewModel_Factory create(
      javax.inject.Provider<BonusProgramOperationsUseCase> bonusProgramOperationsUseCaseProvider) {
    return new BonusProgramOperationViewModel_Factory(Providers.asDaggerProvider(bonusProgramOperationsUseCaseProvider));
  }

  public static BonusProgramOperationViewModel_Factory create(
      Provider<BonusProgramOperationsUseCase> bonusProgramOperationsUseCaseProvider) {
    return new BonusProgramOperationViewModel_Factory(bonusProgramOperationsUseCaseProvider);
  }

  /**
   * Every construction path ends here, and it can also be called directly with a ready use case
   * when no provider is involved.
   */
  public static BonusProgramOperationViewModel newInstance(
      BonusProgramOperationsUseCase bonusProgramOperationsUseCase) {
    return new BonusProgramOperationViewModel(bonusProgramOperationsUseCase);
  }
}
