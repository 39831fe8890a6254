/*
 * Pairs an integer receiver id with a list of payment GroupModel entries.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

import ru.melsarel.brs2.utils.general_models.models.payment.GroupModel

data class FormFromRepository(
    val receiverId: Int,
    val groups: List<GroupModel>,
)
