/*
 * Carries the blank id, raw payload and amount for a C2B prepare call; only these three are
 * public.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.params

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue

class C2BPrepareParams(
    val idBlank: String,
    val raw: String,
    val amountValue: AmountValue,
    private val receiverName: String?,
    private val receiverLogo: String?,
    private val paymentPurpose: String?,
)
