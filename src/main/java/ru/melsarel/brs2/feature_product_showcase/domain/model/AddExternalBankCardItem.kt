/*
 * Fieldless ProductItem variant; as a plain class, its instances compare by identity.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

class AddExternalBankCardItem : ProductItem
