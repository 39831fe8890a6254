/*
 * Converts address-book data, an existing Contact and a personal-data response into ContactsModel
 * variants, copying each phone entry into a new PhoneModel.
 */
package ru.melsarel.brs2.feature_contacts.model

import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalData

fun AddressBookContactInfo.toData(
           transferFrequency: Long = 0,
               mobilePaymentCount: Long = 0
    ): ContactsModel.Contact{
    // Number and client flag come from the first phone only; an empty phoneList gives a null
    // number and false.
    return ContactsModel.Contact(
        baseContactInfo.contactId,
        phoneList.firstOrNull()?.serverValue,
        baseContactInfo.displayName,
        phoneList.map{ PhoneModel(it.displayValue, it.serverValue) },
        baseContactInfo.imageUri,
        phoneList.firstOrNull()?.isBankClient ?: false,
        transferFrequency,
        mobilePaymentCount
    )
}

fun ContactsModel.Contact.toData(phoneNumber: String?) = ContactsModel.Contact(
    id,
    phoneNumber,
    name,
    phoneList.map { PhoneModel(it.displayValue, it.serverValue) },
    image,
    isBRSClient,
    transferFrequency,
    mobilePaymentCount,
)

/**
 * A null phone yields an empty phoneList; a missing full name becomes an empty name.
 */
fun ResponsePersonalData.toData(phone: String?) = ContactsModel.User(
    phoneNumber = phone,
    name = personalData.fullName.value.orEmpty(),
    image = avatar,
    phoneList = if (phone == null) emptyList() else listOf(PhoneModel(phone)),
)
