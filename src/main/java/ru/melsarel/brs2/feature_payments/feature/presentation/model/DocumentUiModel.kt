/*
 * Display form of an accrual document, holding its name as TextData plus a selection flag.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.utils.help_data.TextData

data class DocumentUiModel (
    val id: Int,
    val name: TextData,
    val isSelected: Boolean = false,
    val maxLength: Int,
    val questionMark: String
    )
