/*
 * Converts the server accrual DTO into the domain AccrualItem and fills in defaults for the
 * missing values it can tolerate.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.server.model

import java.util.UUID

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualItem
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualStatus

/**
 * type is stored as serverOrder. A missing id becomes a random UUID, so the same DTO yields a
 * different id on every call. The amount comes from amountToPay or amount, and the !! throws
 * NullPointerException if the chosen one is null. currency falls back to "RUR". A null status or
 * an unrecognised code becomes UNKNOWN, and parameters are unwrapped from their ItemList.
 */
fun AccrualItemDto.toDomain(type: Int): AccrualItem =
    AccrualItem(
        className = className.orEmpty(),
        id = id ?: UUID.randomUUID().toString(),
        contractorId = contractorId.orEmpty(),
        amount = when (className) {
            "StateServiceAccrual" -> amountToPay!!
            else -> amount!!
        },
        currency = currency ?: "RUR",
        serverOrder = type,
        status = status?.let { AccrualStatus.getByCode(it) ?: AccrualStatus.UNKNOWN } ?: AccrualStatus.UNKNOWN,
        uin = uin,
        billDate = billDate,
        payeeName = payeeName,
        billFor = billFor,
        discountSize = discountSize,
        discountDate = discountDate,
        payerStatusHidden = payerStatusHidden,
        payeeAccountNumberHidden = payeeAccountNumberHidden,
        payeeInnHidden = payeeInnHidden,
        payeeBikHidden = payeeBikHidden,
        description = description,
        parameters = parameters?.items,
        period = period,
        address = address,
        documentNumber = documentNumber,
        name = name,
        inn = inn,
    )
