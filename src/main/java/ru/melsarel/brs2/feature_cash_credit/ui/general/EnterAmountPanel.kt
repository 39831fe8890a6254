package ru.melsarel.brs2.feature_cash_credit.ui.general

import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView
import ru.melsarel.brs2.utils.help_data.TextData

/** Панель ввода дохода: заголовок над суммой и подсказка под ней. */
fun EnterAmountWithInfoView.initPanel(title: TextData, info: TextData) {
    titleText = title
    showHelperText(info)
}

/** Подсказка под суммой: при ошибке тот же текст показывается как ошибка. */
fun EnterAmountWithInfoView.updHelperText(text: TextData, isError: Boolean) {
    if (isError) showErrorText(text) else showHelperText(text)
}
