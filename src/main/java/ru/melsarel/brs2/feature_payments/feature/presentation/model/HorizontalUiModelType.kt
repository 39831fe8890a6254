/*
 * Names the two display styles, tile or block, a HorizontalUiModel can use.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

enum class HorizontalUiModelType {
    TILE, BLOCK
}
