/*
 * Converts a fast-payment service document into a QPSJoinDocumentModel, replacing every missing
 * field with a fixed default. The confirmation type string is parsed into
 * ConfirmationOperationType. If that string names no constant, the error is logged and UNKNOWN is
 * used instead.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType

import timber.log.Timber

class FastPaymentServiceDocument : NonTransactionalDocument() {
    val homeBankIsFavorite: Boolean? = null
    val personalAgreementSigned: Boolean? = null
    val phone: String? = null
    private val operationType: String? = null
    private val confirmType: String? = null
    private val otpLength: Int? = null

    fun toDocument(): QPSJoinDocumentModel {
        val type = try {
            // A null confirmType is looked up under the name "NULL". It resolves only if the enum
            // has a constant with that name; otherwise valueOf throws and the catch below applies.
            ConfirmationOperationType.valueOf(confirmType ?: "NULL")
        } catch (e: Exception) {
            Timber.e(
                e,
                "Неизвестный тип подтверждения: ${this.confirmType}"
            )
            ConfirmationOperationType.UNKNOWN
        }

        // Nulls become empty strings, false, the current time or an OTP length of 4. For example,
        // an otpLength of null yields 4. State and sourceType come from the base class's parsed
        // getters, which never return null.
        return QPSJoinDocumentModel(
            id = this.id ?: "",
            title = this.title ?: "",
            state = this.state,
            time = this.time ?: Date(),
            personalAgreementSigned = this.personalAgreementSigned ?: false,
            homeBankIsFavorite = this.homeBankIsFavorite ?: false,
            sourceType = this.sourceType,
            sourceAccount = this.sourceAccount ?: "",
            sourceCardMask = this.sourceCardMask ?: "",
            sourceIdBlank = this.sourceIdBlank ?: "",
            confirmType = type,
            operationType = this.operationType ?: "",
            phone = this.phone ?: "",
            otpLength = this.otpLength ?: 4
        )
    }
}
