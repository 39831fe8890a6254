package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.general_models.data.InsuranceType

//Класс для сохранения черновика
data class EsiaDraftModel(
    val type: String,
    val suggestionId: Int?,
    val sum: Int?,
    val term: Int?,
    val receiveNotifications: Boolean?,
    val borrowerProtection: Boolean?,
    val displayId: Int?,
    val paymentSystem: String?,
    val income: Int?,
    val phoneNumber: String?,
    val deliveryOffice: Int?,
    val courierAddressIndex: Int?,
    val isClientIncomeConfirm: Boolean?,
    val clientConfirmIncomeSum: Int?,
    val inn: String?,
    val email: String?,
    val addressMatch: Int?,
    val isOffical: Boolean?,
    val isPawnRealtyOwner: Boolean?,
    val egrnFileList: List<String>?,
    val disclaimerConditions: Map<String, Boolean>?,
    val contractAgree: Boolean?,
    val bkiAgree: Boolean?,
    val insurance: InsuranceType?
)
