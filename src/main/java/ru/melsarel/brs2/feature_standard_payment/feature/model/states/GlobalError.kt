package ru.melsarel.brs2.feature_standard_payment.feature.model.states

import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Данные об ошибке
 *
 * @property message Сообщение об ошибке
 * @property textLeftButton Текст левой кнопки
 * @property textRightButton Текст правой кнопки
 * @property actionLeftButton Действие левой кнопки. По умолчанию ничего не делает
 * @property actionRightButton Действие правой кнопки. По умолчанию ничего не делает
 * @property isTemplateDeprecated Признак того, устарел шаблон или нет
 */
data class GlobalError(
    val message: TextData = TextData.set(R.string.base_failed_message),
    val textLeftButton: TextData = TextData.set(R.string.back),
    val textRightButton: TextData = R.string.repeat_detail_info.toTextData(),
    val actionLeftButton: () -> Unit = {},
    val actionRightButton: () -> Unit = {},
    val isTemplateDeprecated: Boolean = false,
)
