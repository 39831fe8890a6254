package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * DTO Для передачи данных об телефонном номере на уровень презентации
 */

@Parcelize
data class PhoneInfo(
    val displayValue: String,
    val serverValue: String,
    val phoneType: String,
    val isBankClient: Boolean
) : Parcelable
