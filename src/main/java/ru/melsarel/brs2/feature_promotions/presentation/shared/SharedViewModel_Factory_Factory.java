/*
 * Produces SharedViewModel.Factory objects that receive the PromotionsNewUseCase provider itself
 * rather than a resolved use case. That factory therefore decides when, and how often, the use
 * case is obtained, and get() here never calls the provider.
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
public final class SharedViewModel_Factory_Factory implements Factory<SharedViewModel.Factory> {
  private final Provider<PromotionsNewUseCase> promotionNewProvider;

  public SharedViewModel_Factory_Factory(Provider<PromotionsNewUseCase> promotionNewProvider) {
    this.promotionNewProvider = promotionNewProvider;
  }

  @Override
  public SharedViewModel.Factory get() {
    // Passes the provider unresolved, unlike SharedViewModel_Factory.get(). This compiles against
    // newInstance's javax.inject parameter because the stored dagger.internal provider is accepted
    // where a javax.inject.Provider is expected.
    return newInstance(promotionNewProvider);
  }

  public static SharedViewModel_Factory_Factory create(
      javax.inject.Provider<PromotionsNewUseCase> promotionNewProvider) {
    return new SharedViewModel_Factory_Factory(Providers.asDaggerProvider(promotionNewProvider));
  }

  public static SharedViewModel_Factory_Factory create(
      Provider<PromotionsNewUseCase> promotionNewProvider) {
    return new SharedViewModel_Factory_Factory(promotionNewProvider);
  }

  // Takes the javax.inject type, so it works with providers from either create path. Every call
  // builds a new SharedViewModel.Factory around the same provider object.
  public static SharedViewModel.Factory newInstance(
      javax.inject.Provider<PromotionsNewUseCase> promotionNewProvider) {
    return new SharedViewModel.Factory(promotionNewProvider);
  }
}
