package ru.melsarel.brs2.feature_payments_help.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum

//Модель начисления
@Parcelize
data class AccrualShortModel(
    //Информация о скидке, связанной с начислением
    val discountInfo: DiscountInfoModel? = null,
    //Наименование/назначение начисления
    val description: String,
    //Дата создания начисления
    val createDate: String,
    //Сумма начисления
    val amount: ProductBalance,
    //Статус начисления
    val status: AccrualsStatusEnum? = null,
    // УИН начисления
    val uin: String?,
    //Идентификатор поставщика
    val payeeId: Long?,
    //Наименование поставщика
    val payeeName: String,
    //Идентификатор начисления
    val internalId: Long?,
    //Идентификатор подписки
    val subscriptionId: Long?,
    //Лицевой счёт
    val subscriptionNumber: String,
    //Тип оплаты, которым можно воспользоваться для оплаты данного начисления
    val paymentTypeEnum: PaymentType?,
    //Список других реквизитов
    val propertyes: List<AccrualPropertyModel> = emptyList(),
    //Тип начисления
    val accrualType: AccrualTypeEnum,
    //Номер
    val number: String?,
    //Наименование получателя
    val receiverName: String?,
    //Номера счета получателя
    val receiverAccountNumber: String?,
    //ИНН получателя
    val receiverInn: String?,
    //КПП получателя
    val receiverKpp: String?,
    //Наименование банка получателя
    val receiverBankName: String?,
    //БИК банка получателя
    val receiverBankBik: String?,
    //Корр. счёт банка получателя
    val receiverBankCorrespondentAccount: String?,
    //инн фактического плательщика
    val actualPayerInn: String?
) : Parcelable
