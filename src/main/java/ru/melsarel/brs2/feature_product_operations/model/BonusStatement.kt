package ru.melsarel.brs2.feature_product_operations.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProgramIdName
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Операция по бонусной программе
 *
 * @property image иконка
 * @property color цвет
 * @property name название операции
 * @property shortDescription описание
 * @property amount сумма операции
 * @property mcc описание mcc кода
 * @property type тип операции
 * @property chargeDate дата зачисления
 * @property charged зачислена ли операция или нет
 * @property textAmount текстовое изображение операции
 * @property reason причина
 * @property programId бонусная программа. По умолчанию, Points
 * @property date дата операции
 */
data class BonusStatement(
    val image: ImageModel?,
    val color: String,
    val name: TextData,
    val shortDescription: TextData,
    val amount: Double?,
    val mcc: TextData,
    val type: OperationType,
    val date: Long,
    val chargeDate: TextData,
    val charged: Boolean,
    val textAmount: String,
    val reason: TextData?,
    val programId: ProgramIdName = ProgramIdName.Points
)
