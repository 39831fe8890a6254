/*
 * Dagger factory for PromotionsNewUseCase. It passes a PromotionsApi from its provider into
 * AppModule.providePromotionNewUseCase. The scope metadata is empty, so the binding is unscoped,
 * and each get call produces a fresh module call with a freshly fetched PromotionsApi.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePromotionNewUseCaseFactory implements Factory<PromotionsNewUseCase> {
  private final AppModule module;

  // The sole input of the module method; it is fetched on each get call and is never cached in
  // this factory.
  private final Provider<PromotionsApi> promotionsApiProvider;

  public AppModule_ProvidePromotionNewUseCaseFactory(AppModule module,
      Provider<PromotionsApi> promotionsApiProvider) {
    this.module = module;
    this.promotionsApiProvider = promotionsApiProvider;
  }

  // The PromotionsApi lookup runs first, so if it throws, the use case is never constructed.
  @Override
  public PromotionsNewUseCase get() {
    return providePromotionNewUseCase(module, promotionsApiProvider.get());
  }

  // Converts a javax.inject provider into Dagger's Provider so that both create overloads store
  // the same type.
  public static AppModule_ProvidePromotionNewUseCaseFactory create(AppModule module,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider) {
    return new AppModule_ProvidePromotionNewUseCaseFactory(module, Providers.asDaggerProvider(promotionsApiProvider));
  }

  public static AppModule_ProvidePromotionNewUseCaseFactory create(AppModule module,
      Provider<PromotionsApi> promotionsApiProvider) {
    return new AppModule_ProvidePromotionNewUseCaseFactory(module, promotionsApiProvider);
  }

  // A null return from the module method causes a NullPointerException here.
  public static PromotionsNewUseCase providePromotionNewUseCase(AppModule instance,
      PromotionsApi promotionsApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionNewUseCase(promotionsApi));
  }
}
