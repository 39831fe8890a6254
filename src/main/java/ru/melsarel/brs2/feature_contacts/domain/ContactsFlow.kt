/*
 * Builds the contact-picker list as a cold flow that emits one list per collection: the user's own
 * entry if available, then one entry per valid mobile phone from the address book, with stored
 * payment counts attached and sorted by the count matching the input type.
 */
package ru.melsarel.brs2.feature_contacts.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.feature_contacts.model.ContactErrorTypeEnum
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.model.PhoneModel
import ru.melsarel.brs2.feature_contacts.model.toData
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsUtils
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.isMobilePhone

class ContactsFlow @Inject constructor(
    private val contactsUtils: ContactsUtils,
    private val repository: AddressBookContactInfoRepository
) {
    suspend fun contactsFlow(params: ContactsInputType): Flow<List<ContactsModel>> =
        flow {
            // Errors in the result are ignored below, so a denied permission or failed request
            // just leaves fewer or no address-book items.
            val local = contactsUtils.loadContactsInfo(isNeedCheckForBankClient = false)
            when (local.error) {
                ContactErrorTypeEnum.PERMISSION_READ_CONTACTS_NOT_GRANTED -> {
                    // ignore
                }
                ContactErrorTypeEnum.BRS_CLIENTS_REQUEST_RESULT_FAILURE -> {
                    // ignore
                }
                null -> {}
            }

            // The user entry is added only on a successful repository call and stays first, since
            // sorting applies only to the entries appended after it.
            val result = mutableListOf<ContactsModel>().also { list ->
                repository.getUserContact().isSuccess { userContact ->
                    list.add(userContact)
                }
            }.apply {
                fun isValidPhone(it: PhoneModel): Boolean {
                    // A phone is kept only with a non-null ten-character serverValue and a
                    // displayValue passing isMobilePhone.
                    return it.serverValue != null && it.serverValue.length == 10 && it.displayValue.isMobilePhone()
                }

                val dbSettings = repository.getTransferFrequencyContactList()

                // A contact with two valid phones yields two entries; the stable sort keeps
                // address-book order on ties and for input types whose key is null.
                addAll(
                    local.items.map { it.toData() }
                        .flatMap { contact ->
                            contact.phoneList
                                .filter(::isValidPhone)
                                .map {
                                    // The first stored row with the same phone wins; a phone with
                                    // no row gets counts of 0.
                                    dbSettings.find { dbo ->
                                        dbo.phone == it.serverValue
                                    }.let { dbo ->
                                        contact.copy(
                                            phoneNumber = it.serverValue,
                                            transferFrequency = dbo?.fastPaymentCount ?: 0,
                                            mobilePaymentCount = dbo?.mobilePaymentCount ?: 0,
                                        )
                                    }
                                }
                        }
                        .sortedByDescending { contact ->
                            when (params) {
                                is ContactsInputType.MobilePayment -> contact.mobilePaymentCount
                                is ContactsInputType.TransferByPhone -> contact.transferFrequency
                                else -> null
                            }
                        }
                )
            }
            emit(result)
        }
}
