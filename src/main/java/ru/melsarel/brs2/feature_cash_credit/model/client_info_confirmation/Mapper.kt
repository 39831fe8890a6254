/*
 * Converts client info between the REST DTO, the model, display blocks and the request DTO. Data
 * comes from CreditClientInfoDTO through toData into ClientInfoModel, and toBlockList turns each
 * non-null field into a titled block. update sets the confirmation flag for each block kind it
 * finds, and toDTO copies the resulting model into RequestCreditClientInfo. No state is shared,
 * and each function returns a new object.
 */
package ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.rest_api.model.credit.CreditClientInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Маппинги для перевода сущностей по подтверждению данных клиента
 */

/**
 * Маппинг информации о клиенте в список блоков
 */
fun ClientInfoModel.toBlockList(): List<ClientInfoBlockModel> {
    // Fields are checked in a fixed order, so blocks come out as home, registration, social
    // status, workplace, phone, then additional phone. Null fields are skipped, so an all-null
    // model gives an empty list, and toList returns a copy of the builder list.
    return mutableListOf<ClientInfoBlockModel>().apply {
        // For example, a model with only workPlace and phoneNumber set yields two blocks:
        // WorkPlace, then PhoneNumber.
        homeAddress?.let {
            add(
                ClientInfoBlockModel.HomeAddress(
                    title = TextData.set(R.string.client_info_home_address),
                    value = TextData.set(it)
                )
            )
        }

        registrationAddress?.let {
            add(
                ClientInfoBlockModel.RegistrationAddress(
                    title = TextData.set(R.string.client_info_registration_address),
                    value = TextData.set(it)
                )
            )
        }

        socialStatus?.let {
            add(
                ClientInfoBlockModel.SocialStatus(
                    title = TextData.set(R.string.client_info_social_status),
                    value = TextData.set(it)
                )
            )
        }

        workPlace?.let {
            add(
                ClientInfoBlockModel.WorkPlace(
                    title = TextData.set(R.string.client_info_work_place),
                    value = TextData.set(it)
                )
            )
        }

        phoneNumber?.let {
            add(
                ClientInfoBlockModel.PhoneNumber(
                    title = TextData.set(R.string.client_info_phone_number),
                    value = TextData.set(it)
                )
            )
        }

        addPhoneNumber?.let {
            add(
                ClientInfoBlockModel.AddPhoneNumber(
                    title = TextData.set(R.string.client_info_add_phone_number),
                    value = TextData.set(it)
                )
            )
        }
    }.toList()
}

/**
 * Маппинг модели данных подтверждения информации о клиент в DTO для запроса
 */
fun ClientInfoConfirmationModel.toDTO(): RequestCreditClientInfo {
    // Every flag, amount and orderId is copied one to one, so any flag that update did not set
    // keeps its value from this model.
    return RequestCreditClientInfo(
        homeAddressConfirmed = homeAddressConfirmed,
        registrationAddressConfirmed = registrationAddressConfirmed,
        socialStatusConfirmed = socialStatusConfirmed,
        workPlaceConfirmed = workPlaceConfirmed,
        phoneNumberConfirmed = phoneNumberConfirmed,
        addPhoneNumberConfirmed = addPhoneNumberConfirmed,
        documentedAmountConfirmed = documentedAmountConfirmed,
        amount = amount,
        documentedAmount = documentedAmount,
        orderId = orderId
    )
}

/**
 * Маппинг информации о клиенте в модель
 */
fun CreditClientInfoDTO.toData(): ClientInfoModel {
    // Copies field for field and keeps nulls from the DTO, which later make toBlockList skip those
    // blocks.
    return ClientInfoModel(
        homeAddress = homeAddress,
        registrationAddress = registrationAddress,
        socialStatus = socialStatus,
        workPlace = workPlace,
        phoneNumber = phoneNumber,
        addPhoneNumber = addPhoneNumber
    )
}

/**
 * Метод для расширения модели полями из подтверждённой информации о клиенте
 */
fun ClientInfoConfirmationModel.update(infoList: List<ClientInfoBlockModel>): ClientInfoConfirmationModel {
    // Each copy replaces model, so flags build up across the loop while the receiver stays
    // unchanged.
    var model = this
    infoList.forEach {
        // Flags are only ever set to true and never cleared, so a repeated block changes nothing
        // more. An empty list returns the receiver's values unchanged.
        when(it) {
            is ClientInfoBlockModel.HomeAddress -> model = model.copy(homeAddressConfirmed = true)
            is ClientInfoBlockModel.RegistrationAddress -> model = model.copy(registrationAddressConfirmed = true)
            is ClientInfoBlockModel.SocialStatus -> model = model.copy(socialStatusConfirmed = true)
            is ClientInfoBlockModel.WorkPlace -> model = model.copy(workPlaceConfirmed = true)
            is ClientInfoBlockModel.PhoneNumber -> model = model.copy(phoneNumberConfirmed = true)
            is ClientInfoBlockModel.AddPhoneNumber -> model = model.copy(addPhoneNumberConfirmed = true)
        }
    }

    return model
}
