/*
 * Savings showcase event type; its sole case carries dialog data.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class SavingsShowcaseEvents {
    data class Dialog(val data: DialogData) : SavingsShowcaseEvents()
}
