/*
 * Gson-mapped base for recurring operation detail responses, holding the shared source, schedule
 * and document fields plus the server result error fields.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

abstract class IBRecurringOperationDetailDTO : IServerResult {
    /**
     * Mapped to an unused key so the JSON status field fills operationStatus instead, while this
     * field keeps its default 0.
     */
    @SerializedName("_none")
    override val status: Int? = 0
    override val errorText: String? = null
    override val errorDescription: String? = null
    override val suggestion: String? = null

    val period: String? = null

    @SerializedName("status")
    val operationStatus: String? = null
    val startDate: String? = null
    val finishDate: String? = null

    val logo: String? = null
    val sourceCaption: String? = null
    val sourceAccount: String? = null
    val sourceCardNumber: String? = null
    val document: JsonObject? = null
}
