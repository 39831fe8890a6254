/*
 * Maps a REST bonus statement DTO into the feature's BonusStatement model, wraps texts as TextData
 * and formats the charge date as day-month-year.
 */
package ru.melsarel.brs2.feature_product_operations.model

import ru.melsarel.brs2.rest_api.model.bonus_program.BonusStatementDTO
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData

/**
 * Null color and textAmount become empty strings, and programId is not passed, so it stays Points.
 */
fun BonusStatementDTO.toData(): BonusStatement = BonusStatement(
    image = this.image?.toData(),
    color = this.color ?: "",
    name = this.name.toTextData(),
    shortDescription = this.shortDescription.toTextDataFromNull(),
    amount = this.amount,
    mcc = this.mcc.toTextDataFromNull(),
    type = OperationType.typeOf(this.type),
    date = this.date,
    chargeDate = this.chargeDate.convertToDateDMY().toTextData(),
    charged = this.charged,
    textAmount = this.textAmount ?: "",
    reason = this.reason?.toTextData()
)
