/*
 * Lists what the product detail component needs from outside the feature: navigation, card and
 * bonus-program operation use cases, and two network clients. An implementation reaches the
 * component through the holder's dependencies property.
 */
package ru.melsarel.brs2.feature_product_detail.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies
import ru.melsarel.brs2.feature_product_operations.domain.BonusProgramOperationsUseCase
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ProductDetailDependencies : BaseDependencies {
    fun navigation(): ProductDetailNavDependencies
    fun operationsUseCase(): CardOperationUseCase
    fun bonusProgramOperationUseCase(): BonusProgramOperationsUseCase
    fun bankNetwork(): BankNetwork
    fun externalUrlNetwork(): ExternalUrlNetwork
}
