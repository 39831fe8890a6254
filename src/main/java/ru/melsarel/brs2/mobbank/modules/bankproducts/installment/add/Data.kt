package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

/**
 * Модель данных экрана рассрочки
 */
internal data class Data(
		var idBlank: String = "",
		var idTransaction: String = "",
		/**
		 * Период (РАСЧЕТНЫЙ ПЕРИОД)
		 */
		var period: Int = 0,
		/**
		 * Срок в днях (ОБЩИЙ СРОК)
		 */
		var term: Int = 0,
		var installmentPreview: Installment? = null,
		var agreements: HashMap<TextWithLink, Boolean> = hashMapOf()
)
