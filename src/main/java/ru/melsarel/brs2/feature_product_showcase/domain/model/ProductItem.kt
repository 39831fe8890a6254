/*
 * Closed supertype for showcase list entries; implementations must stay in this module and
 * package.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

sealed interface ProductItem
