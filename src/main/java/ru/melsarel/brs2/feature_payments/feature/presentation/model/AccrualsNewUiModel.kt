/*
 * Two fixed list entries, MyHome and MyAccruals, usable wherever an Item is expected.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.utils.ui_base.Item

sealed class AccrualsNewUiModel: Item {
    object MyHome : AccrualsNewUiModel()
    object MyAccruals : AccrualsNewUiModel()
}
