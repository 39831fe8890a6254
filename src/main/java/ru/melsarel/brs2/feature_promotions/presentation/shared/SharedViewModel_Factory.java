/*
 * Supplies SharedViewModel objects from a single PromotionsNewUseCase provider. create either
 * wraps a javax.inject provider or takes a dagger.internal one, get() resolves the provider, and
 * newInstance calls the constructor.
 */
package ru.melsarel.brs2.feature_promotions.presentation.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  // Resolved only inside get(), once for each view model created.
  private final Provider<PromotionsNewUseCase> promotionsNewProvider;

  public SharedViewModel_Factory(Provider<PromotionsNewUseCase> promotionsNewProvider) {
    this.promotionsNewProvider = promotionsNewProvider;
  }

  @Override
  public SharedViewModel get() {
    // Each call asks the provider again and builds a new SharedViewModel. The use case is shared
    // between view models only if the provider itself returns the same instance.
    return newInstance(promotionsNewProvider.get());
  }

  public static SharedViewModel_Factory create(
      javax.inject.Provider<PromotionsNewUseCase> promotionsNewProvider) {
    return new SharedViewModel_Factory(Providers.asDaggerProvider(promotionsNewProvider));
  }

  public static SharedViewModel_Factory create(
      Provider<PromotionsNewUseCase> promotionsNewProvider) {
    return new SharedViewModel_Factory(promotionsNewProvider);
  }

  public static SharedViewModel newInstance(PromotionsNewUseCase promotionsNew) {
    return new SharedViewModel(promotionsNew);
  }
}
