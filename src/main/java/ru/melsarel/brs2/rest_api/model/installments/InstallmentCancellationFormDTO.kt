package ru.melsarel.brs2.rest_api.model.installments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * @description Ожидаемый ответ на запрос формы для погашения рассрочки
 * @property cardName -	Наименование счета (карты) списания	string
 * @property image - Картинка
 * @property maskedCardNumber - Номер счета (карты) списания в маскированном виде в формате XXXX...ХХХХ
 * @property paymentSystem - Признак платежной системы
 * @property description - Текст описания источника похожий на наименование счета (например "Копилка")
 * @property dateTime - дата Дата оформления рассрочки. Формат: ДД.ММ.ГГГГ
 * @property amount - Сумма первоначального взноса
 * @property creditAmount - Сумма кредита
 * @property term - Срок рассрочки
 * @property termRemain - Остаток срока по рассрочке
 * @property amountRemain - Остаток выплаты по рассрочке
 * @property percentInstallment - Процентная ставка по рассрочке
 * @property percentCredit - Процентная ставка по кредиту
 * @property cancellationNotification - Уведомление. Текстовый параметр с текстом, содержащем информацию о том, как сформировать договор из выписки/расписки по ссылке.
 * @property isCashInstallment - Признак рассрочки "По выписке"
 * @property feeText - Комиссия
 */
data class InstallmentCancellationFormDTO(
	@Json(name = "cardName")
	val cardName: String?,
	@Json(name = "image")
	val image: ImageDTO?,
	@Json(name = "maskedCardNumber")
	val maskedCardNumber: String?,
	@Json(name = "paymentSystem")
	val paymentSystem: String,
	@Json(name = "description")
	val description: String?,
	@Json(name = "dateTime")
	val dateTime: String?,
	@Json(name = "amount")
	val amount: ProductBalanceDTO?,
	@Json(name = "creditAmount")
	val creditAmount: ProductBalanceDTO?,
	@Json(name = "term")
	val term: Int?,
	@Json(name = "termRemain")
	val termRemain: Int?,
	@Json(name = "amountRemain")
	val amountRemain: ProductBalanceDTO?,
	@Json(name = "percentInstallment")
	val percentInstallment: Double?,
	@Json(name = "percentCredit")
	val percentCredit: Double?,
	@Json(name = "cancellationNotification")
	val cancellationNotification: String?,
	@Json(name = "isCashInstallment")
	val isCashInstallment: Boolean,
	@Json(name = "feeText")
	val feeText: String?,
	@Json(name = "fee")
	val fee: ProductBalanceDTO?
)
