/*
 * Maps an InstallmentDto to the domain Installment; the caller supplies the record id, the blank
 * id and the position in the server list. Missing strings become empty, amounts and the period
 * become zero, currency becomes RUR and isBank becomes false. Dates, next payment and
 * remaining-payment fields stay nullable. Link lists become TextWithLink lists, with a null value
 * giving an empty link and a null list giving an empty one.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentStatus
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

import timber.log.Timber

/**
 * The idBlank argument is stored, not the DTO's own idBlank field, and order becomes serverOrder.
 */
fun InstallmentDto.toDomain(id: String, idBlank: String, order: Int): Installment =
    Installment(
        id = id,
        idBlank = idBlank,
        tranId = this.tranId ?: "",
        status = this.stateStatus?.let {
            // valueOf needs the exact constant name, so "active" in lower case or an unlisted
            // value such as "FOO" throws, is logged and gives UNKNOWN; a null state gives ACTIVE.
            try {
                InstallmentStatus.valueOf(it)
            } catch (e: Exception) {
                Timber.e(e, "Неизвестный тип состояния рассрочки: $it")
                InstallmentStatus.UNKNOWN
            } ?: InstallmentStatus.ACTIVE
        } ?: InstallmentStatus.ACTIVE,
        tranDescription = this.tranDescription,
        tranDate = this.tranDate,
        signDate = this.signDate,
        tranAmount = this.tranAmount ?: 0,
        installmentAmount = this.installmentAmount ?: 0,
        currency = this.currency ?: "RUR",
        isBank = this.isBank ?: false,
        installmentPeriod = this.installmentPeriod ?: 0,
        nextPaymentAmount = this.nextPaymentAmount,
        installmentInterestRate = this.installmentInterestRate ?: "",
        creditCardInterestRate = this.creditCardInterestRate ?: "",
        nextPaymentDate = this.nextPaymentDate,
        remainingPaymentsAmount = this.remainingPaymentsAmount,
        remainingPaymentsNumber = this.remainingPaymentsNumber,
        logo = this.logo,
        createInstallmentTextWithLinks = this.createInstallmentLinks?.map { TextWithLink(text = it.key, link = it.value ?: "") } ?: emptyList(),
        removeInstallmentTextWithLinks = this.removeInstallmentLinks?.map { TextWithLink(text = it.key, link = it.value ?: "") } ?: emptyList(),
        serverOrder = order,
        createPeriodOptions = this.createPeriodOptions,
        term = this.term,
        fee = this.fee
    )
