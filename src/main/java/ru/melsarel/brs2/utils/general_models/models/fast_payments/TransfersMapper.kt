/*
 * Converts fast-payment DTOs from the REST layer into domain models, and turns one domain request
 * back into a DTO. FastPaymentDTO.toData calls the nested mappers for the salary bank, me2me and
 * each bank entry. Along the way, nullable DTO fields get fixed defaults before they reach the
 * non-null model fields.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

import ru.melsarel.brs2.rest_api.model.fast_payment.BankListDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.SalaryBankDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.utils.general_models.mapper.toData

/**
 * A null personalAgreement maps to false, while a null selectedCard or me2me stays null.
 */
fun FastPaymentDTO.toData() = FastPaymentModel(

    this.pdfUrl,
    this.isActivated,
    this.personalAgreement == true,
    this.availableCards.map{it.toData()},
    this.selectedCard?.toData(),
    this.salaryBank.toData(),
    this.me2me?.toData(),
)
fun SalaryBankDTO.toData() =
    SalaryBank(
        this.isSalaryBankVisible ?: false,
        this.isSalaryBankActivated ?: false,
        this.pdfUrl ?: ""
    )
fun Me2meDTO.toData() =
    Me2me(
       this.isMe2MeActivated ?: false,
       this.pdfUrl ?: "",
       this.bankList.map { it.toData() }
    )
/**
 * Missing flags become false, and image stays null when absent.
 */
fun BankListDTO.toData() =
    BankModel(
        this.id ?: "",
        this.name ?: "",
        this.image?.toData(),
        this.isConnected ?: false,
        this.isBRS ?: false

    )
/**
 * Only isMe2Me gets a false default; the other fields pass through unchanged.
 */
fun FastPaymentClientDTO.toData() =
    FastPaymentClientModel(
        this.fio,
        this.bankId,
        this.isMe2Me ?: false,
        this.fpsRequestId
    )
fun FastPaymentOptionCreateData.toDTO() =
    RequestFastPaymentOptionCreate(
        actionType,
        isEnable,
        contractId,
        bankList
    )
