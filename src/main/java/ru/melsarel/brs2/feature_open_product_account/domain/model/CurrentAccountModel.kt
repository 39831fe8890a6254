package ru.melsarel.brs2.feature_open_product_account.domain.model

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Текущий счет
 *
 * @property labelText Наименование тарифного плана
 * @property currency Валюта вклада
 * @property changeAvailable Показывает факт возможности смены тарифного плана
 * @property changeText Текстовая подсказка о необходимости оформления заявления при смене тарифного плана
 * @property agreementInfo Информация о соглашении тарифного плана
 * @property image Изображение вклада
 */
data class CurrentAccountModel(
    val labelText: String,
    val currency: CurrencyIsoCode,
    val changeAvailable: Boolean,
    val changeText: String,
    val agreementInfo: CurrentAccountAgreementInfo,
    val image: ImageModel
)
