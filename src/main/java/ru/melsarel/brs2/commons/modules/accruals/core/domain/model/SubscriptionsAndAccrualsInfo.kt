/*
 * Bundles subscriptions info and accruals info into one immutable value that callers pass and
 * compare as a whole.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionsInfo

data class SubscriptionsAndAccrualsInfo(
    val subscriptions: SubscriptionsInfo,
    val accruals: AccrualsInfo
)
