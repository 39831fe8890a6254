/*
 * Produces a ProductOperationViewModelApi for Dagger from a ProductDetailApi. Each get() pulls a
 * ProductDetailApi from the stored provider and hands it to the static bindOperationViewModel,
 * which calls CardInfoModule.Companion.bindOperationViewModel and refuses a null result. The two
 * create overloads build the same factory and differ only in whether the incoming provider must
 * first be wrapped as a Dagger provider. The scope named in the annotation is metadata only, and
 * get() itself caches nothing between calls.
 */
package ru.melsarel.brs2.feature_card_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;

@ScopeMetadata("ru.melsarel.brs2.feature_card_info.di.CardInfoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CardInfoModule_Companion_BindOperationViewModelFactory implements Factory<ProductOperationViewModelApi> {
    // Queried once per get() call; the factory keeps no ProductDetailApi of its own.
    private final Provider<ProductDetailApi> productDetailProvider;

    public CardInfoModule_Companion_BindOperationViewModelFactory(
            Provider<ProductDetailApi> productDetailProvider) {
        this.productDetailProvider = productDetailProvider;
    }

    @Override
    public ProductOperationViewModelApi get() {
        return bindOperationViewModel(productDetailProvider.get());
    }

    public static CardInfoModule_Companion_BindOperationViewModelFactory create(
            javax.inject.Provider<ProductDetailApi> productDetailProvider) {
        return new CardInfoModule_Companion_BindOperationViewModelFactory(Providers.asDaggerProvider(productDetailProvider));
    }

    public static CardInfoModule_Companion_BindOperationViewModelFactory create(
            Provider<ProductDetailApi> productDetailProvider) {
        return new CardInfoModule_Companion_BindOperationViewModelFactory(productDetailProvider);
    }

    public static ProductOperationViewModelApi bindOperationViewModel(
            ProductDetailApi productDetail) {
        // A null return from the companion method ends in a NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(CardInfoModule.Companion.bindOperationViewModel(productDetail));
    }
}
