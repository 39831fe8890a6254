/*
 * Domain form of share parameters, holding DetailItem entries; when date is omitted, it is set to
 * the moment the object is built.
 */
package ru.melsarel.brs2.commons.modules.common

import java.util.Date
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState

data class ShareOperationResultParams(
    val infoList: List<DetailItem>,
    val title: String,
    val date: Date = Date(),
    val state: OperationState,
)
