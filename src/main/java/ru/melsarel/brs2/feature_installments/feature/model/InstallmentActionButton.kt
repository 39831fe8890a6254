package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Кнопка "Другие расрочки"
 */
data class InstallmentActionButton(
    val name: TextData = R.string.other_installments.toTextData()
) : Item
