/*
 * Non-transactional history document that stores its confirmation type as the raw string under the
 * JSON key confirmType and turns it into a ConfirmationOperationType on each call, falling back to
 * APIN.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.SerializedName

import java.util.Locale

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

import timber.log.Timber

class SetFavoriteCardDocument : NonTransactionalDocument() {
    @SerializedName("confirmType")
    private val confirmTypeStr: String? = null

    val operationType: String? = null

    fun getConfirmType(): ConfirmationOperationType {
        return try {
            val str = confirmTypeStr?.trim()?.uppercase(Locale.getDefault())
            // E.g. " apin " is trimmed and upper-cased to APIN; a missing value gives APIN, and an
            // empty or unknown name makes valueOf throw, which is logged and also gives APIN.
            if (str == null) ConfirmationOperationType.APIN else ConfirmationOperationType.valueOf(str)
        } catch (e: Exception) {
            Timber.e(e, "Get operation confirm type error, value: $confirmTypeStr")
            ConfirmationOperationType.APIN
        }
    }
}
