/*
 * Converts stored accrual records to domain accruals and back by passing fields by position, so
 * both constructor parameter lists must stay in the same order. Nested key-value parameters go
 * through the helpers below, and a null parameter list stays null in either direction.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.model

import io.realm.RealmList

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualItem
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualStatus
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

import timber.log.Timber

fun AccrualItemData.toDomain() = AccrualItem(className, id, contractorId, amount, currency, serverOrder,
    try {
        // valueOf accepts only an exact constant name, so any other stored string, such as one for
        // a status no longer defined, is logged and read as UNKNOWN.
        AccrualStatus.valueOf(statusName)
    } catch (e: Exception) {
        Timber.e(e)
        AccrualStatus.UNKNOWN
    }, uin, billDate, payeeName, billFor, discountSize, discountDate, payerStatusHidden,
    payeeAccountNumberHidden, payeeInnHidden, payeeBikHidden, description,
    parameters?.map { it.toDomain() }, period, address, documentNumber, name, inn
)

fun AccrualItem.toData() = AccrualItemData(className, id, contractorId, amount, currency, serverOrder,
    status.toString(), uin, billDate, payeeName, billFor, discountSize, discountDate,
    payerStatusHidden, payeeAccountNumberHidden, payeeInnHidden, payeeBikHidden, description,
    parameters?.mapTo(RealmList()) { it.toAccrualKeyValueData() }, period, address, documentNumber,
    name, inn
)

fun AccrualKeyValueData.toDomain() = KeyValuePair(parameterId, value)

fun KeyValuePair.toAccrualKeyValueData() = AccrualKeyValueData(key, value)
