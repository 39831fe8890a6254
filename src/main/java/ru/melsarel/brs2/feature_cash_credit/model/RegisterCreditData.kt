package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel

/**
 * Required fields are amount, term, disclaimerConditions, insuranceType and inn; insuranceType has
 * no default, so null must be passed explicitly. isClientIncomeConfirm defaults to true, while
 * most other optional fields default to null.
 */
data class RegisterCreditData(
    val amount: Double,
    val term: Int,
    val notificationServiceActivated: Boolean? = null, //Подключать услугу информирование
    val disclaimerConditions: List<DisclaimerConditionItemModel>, // Массив с согласиями
    val insuranceType: String?, // Программа страхования
    val document: String? = null, //Выбранный документ
    val cardTypeId: Long? = null,
    val suggestionId: Int? = null, // id предложения
    val draftId: Int? = null, // id черновика
    val clientTotalIncomeSum: Double? = null, // Общий доход
    val isClientIncomeConfirm: Boolean = true, // Подтвердить доход
    val clientConfirmIncomeSum: Double? = null, // Подтверждённый доход
    val inn: String, // ИНН
    val addressMatch: Int? = null, // Совпадение данных проживания
    val isOfficial: Boolean? = null, // Сотрудник гос организации
    val isPawnRealtyOwner: Boolean? = null, // Владелец залоговой недвижимости
    val egrnFileList: List<String>? = null, // Файлы ЕГРН
    val email: String? = null // Почта
)
