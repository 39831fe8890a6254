/*
 * Groups, under Moshi key mappings, activation state, a PDF link, the cards available for
 * operations, an optional selected card, and nested salary bank and me2me objects.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.my_bank.card.CardForOperationDTO

/**
 * The types let selectedCard be null even when availableCards has entries.
 */
data class FastPaymentDTO(
    @Json(name = "pdfUrl")
    val pdfUrl: String,

    @Json(name = "isActivated")
    val isActivated: Boolean,

    @Json(name = "personalAgreement")
    val personalAgreement: Boolean?,

    @Json(name = "availableCards")
    val availableCards: List<CardForOperationDTO>,

    @Json(name = "selectedCard")
    val selectedCard: CardForOperationDTO?,

    @Json(name = "salaryBank")
    val salaryBank: SalaryBankDTO,

    @Json(name = "me2me")
    val me2me: Me2meDTO?,
)
