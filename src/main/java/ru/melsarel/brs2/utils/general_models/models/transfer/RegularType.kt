/*
 * Enumerates five regular types: four transfer kinds and PRODUCT.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

enum class RegularType {
    CARD_TRANSFER,
    EXTERNAL_TRANSFER,
    INDIVIDUAL_EXTERNAL_TRANSFER,
    ORGANIZATION_EXTERNAL_TRANSFER,
    PRODUCT
}
