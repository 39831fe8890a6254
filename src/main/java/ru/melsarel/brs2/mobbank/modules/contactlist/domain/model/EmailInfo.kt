package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO Для передачи данных об email на уровень презентации
 */

@Parcelize
data class EmailInfo(
    val displayValue: String,
    val serverValue: String,
    val isBankClient: Boolean
) : Parcelable
