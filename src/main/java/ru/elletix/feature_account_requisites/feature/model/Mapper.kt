/*
 * Converts the network DTO into the feature model and normalises nulls in the required fields.
 */
package ru.elletix.feature_account_requisites.feature.model

import ru.melsarel.brs2.rest_api.model.product.detail_info.AccountRequisitesDTO

/**
 * A null currency, recipient name, account number or bank name becomes an empty string, so a DTO
 * with bankName null yields bankName "". Optional fields copy over unchanged.
 */
fun AccountRequisitesDTO.toData() =
    AccountRequisitesModel(
        currency = currency ?: "",
        recipientFullName = recipientFullName ?: "",
        accountNumber = accountNumber ?: "",
        bankName = bankName ?: "",
        bic = bic,
        inn = inn,
        correspondentAccount = correspondentAccount,
        kpp = kpp,
        contractNumber = contractNumber,
        beneficiaryBankSwift = beneficiaryBankSwift,
        intermediaryAccountNumber = intermediaryAccountNumber,
        correspondentBankName = correspondentBankName,
        intermediaryBankSWIFT = intermediaryBankSWIFT,
    )
