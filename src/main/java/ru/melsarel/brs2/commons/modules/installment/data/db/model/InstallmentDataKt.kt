package ru.melsarel.brs2.commons.modules.installment.data.db.model

import io.realm.RealmList

import java.util.Date

import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPeriod
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPeriodOption
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentStatus
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

/**
 * The stored status string must exactly match an InstallmentStatus constant name, or valueOf
 * throws. toData keeps this rule by writing status.name.
 */
fun InstallmentData.toDomain() = Installment(
    id = id,
    idBlank = idBlank,
    tranId = tranId,
    status = InstallmentStatus.valueOf(status),
    tranDescription = tranDescription,
    tranDate = tranDate,
    signDate = signDate,
    tranAmount = tranAmount,
    installmentAmount = installmentAmount,
    currency = currency,
    isBank = isBank,
    installmentPeriod = installmentPeriod,
    nextPaymentAmount = nextPaymentAmount,
    installmentInterestRate = installmentInterestRate,
    creditCardInterestRate = creditCardInterestRate,
    nextPaymentDate = nextPaymentDate,
    remainingPaymentsAmount = remainingPaymentsAmount,
    remainingPaymentsNumber = remainingPaymentsNumber,
    logo = logo,
    createInstallmentTextWithLinks = createInstallmentLinks.map { TextWithLink.deserialize(it) },
    removeInstallmentTextWithLinks = removeInstallmentLinks.map { TextWithLink.deserialize(it) },
    serverOrder = serverOrder,
    createPeriodOptions = options.map { it.toDomain() },
    term = term,
    fee = fee
)

/**
 * A null createPeriodOptions is stored as an empty options list, so reading it back gives an empty
 * list and not null.
 */
fun Installment.toData() = InstallmentData(
    id = id,
    idBlank = idBlank,
    tranId = tranId,
    status = status.name,
    tranDescription = tranDescription,
    tranDate = tranDate,
    signDate = signDate,
    tranAmount = tranAmount,
    installmentAmount = installmentAmount,
    currency = currency,
    isBank = isBank,
    installmentPeriod = installmentPeriod,
    nextPaymentAmount = nextPaymentAmount,
    installmentInterestRate = installmentInterestRate,
    creditCardInterestRate = creditCardInterestRate,
    nextPaymentDate = nextPaymentDate,
    remainingPaymentsAmount = remainingPaymentsAmount,
    remainingPaymentsNumber = remainingPaymentsNumber,
    logo = logo,
    createInstallmentLinks = RealmList<String>().also {
        it.addAll(createInstallmentTextWithLinks.map { it.serialize() })
    },
    removeInstallmentLinks = RealmList<String>().also {
        it.addAll(removeInstallmentTextWithLinks.map { it.serialize() })
    },
    serverOrder = serverOrder,
    options = RealmList<InstallmentPeriodOptionData>().also { list ->
        createPeriodOptions?.map { it.toData() }?.let { list.addAll(it) }
    },
    term = term,
    fee = fee
)

/**
 * A stored option must have a period, or the non-null assertion throws. A missing nextPaymentDate
 * becomes the current time at the moment of conversion.
 */
fun InstallmentPeriodOptionData.toDomain() = InstallmentPeriodOption(
    period = period!!.toDomain(),
    nextPaymentAmount = nextPaymentAmount,
    nextPaymentDate = nextPaymentDate ?: Date()
)

fun InstallmentPeriodOption.toData() = InstallmentPeriodOptionData(
    period = period.toData(),
    nextPaymentAmount = nextPaymentAmount,
    nextPaymentDate = nextPaymentDate
)

/**
 * Copies typeId, term and fee one to one; InstallmentPeriod.toData reverses this.
 */
fun InstallmentPeriodData.toDomain() = InstallmentPeriod(
    typeId = typeId,
    term = term,
    fee = fee
)

fun InstallmentPeriod.toData() = InstallmentPeriodData(
    typeId = typeId,
    term = term,
    fee = fee
)
