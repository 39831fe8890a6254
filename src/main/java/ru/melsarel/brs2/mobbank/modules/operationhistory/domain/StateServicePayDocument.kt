/*
 * Operation document that keeps the accrual DTO read from the JSON key accrual and maps it to a
 * StateServiceAccrual on each request. canBeExecuted always returns false.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.SerializedName

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.AccrualItemDto
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual

import timber.log.Timber

class StateServicePayDocument : OperationDocument() {
    @SerializedName("accrual")
    private val accrualItemDto: AccrualItemDto? = null

    fun getStateServiceAccrual(): StateServiceAccrual? {
        return try {
            accrualItemDto?.toDomain(0)?.toStateServiceAccrual()
        } catch (e: Exception) {
            Timber.e(e, "Ошибка при разборе StateServiceAccrual")
            null
        }
    }

    override fun canBeExecuted(): Boolean = false
}
