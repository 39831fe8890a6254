package ru.melsarel.brs2.utils.general_models.models.product

import java.io.Serializable
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Serializable requires ProductBalance and StepVariantModel to be serializable as well. Dates stay
 * raw strings, unparsed here.
 */
data class ArrestModel(
	val arrestType: String,					//Тип ареста
	val arrestTypeName: String,				//Наименование типа ареста
	val accountNum: String,					//Номер счета/контракта
	val contractId: Long,					//ID контракта/счета
	val arrestOpenDate: String,				//Дата открытия ареста
	val actDate: String,					//Дата акта
	val actNum: String,						//Номер акта
	val recoverySum: ProductBalance?,		//Сумма взыскания
	val restRecoverySum: ProductBalance?,	//Остаток суммы взыскания
	val sum: ProductBalance?,				//Сумма ареста
	val stepVariants: List<List<StepVariantModel>>,	//Группы вариантов шагов
): Serializable
