/*
 * Builds the phone-book contact list for the contacts feature by reading Android contacts and
 * their phone numbers through a ContentResolver. Optionally, it marks each number as belonging to
 * a bank client by sending candidate numbers to BankNetwork. Contacts are read first, then phone
 * rows are read, deduplicated and merged with the bank-client answer. Each contact is then joined
 * with its phones by contact id. The repository also passes user contact data and
 * transfer-frequency records straight through from the network and the database.
 */
package ru.melsarel.brs2.feature_contacts.repository

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.provider.ContactsContract

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfo
import ru.melsarel.brs2.feature_contacts.model.AddressBookContactInfoLoadResult
import ru.melsarel.brs2.feature_contacts.model.BaseContactInfo
import ru.melsarel.brs2.feature_contacts.model.ContactErrorTypeEnum
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.model.PhoneInfo
import ru.melsarel.brs2.feature_contacts.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

/**
 * Holds no mutable state between calls, so each load queries the provider and, if asked, the
 * network again.
 */
class AddressBookContactInfoRepositoryImpl @Inject constructor(
    private val contentResolver: ContentResolver,
    private val resources: Resources,
    private val bankNetwork: BankNetwork,
    private val contactTransferFrequencyDb: ContactTransferFrequencyDb,
) : AddressBookContactInfoRepository {

    /**
     * Returns the sorted contacts paired with an error that is non-null only when the bank-client
     * request was made and failed; contacts are still returned in that case, with every phone
     * flagged as not a bank client.
     */
    suspend fun doCreateAddressBookContactInfoList(
        isNeedCheckForBankClient: Boolean
    ): Pair<List<AddressBookContactInfo>, ContactErrorTypeEnum?> {
        val baseContactInfoList = doLoadBaseContactInfo()
        // Loads every phone row in one query rather than one per contact, then matches the rows to
        // contacts in memory.
        val phoneDataMergeResult = doLoadPhoneDataMergedList(isNeedCheckForBankClient = isNeedCheckForBankClient)
        // For each contact, the join scans the whole phone list, so the cost grows with contacts
        // times phones.
        val addressBookContactInfoList = baseContactInfoList
            .map { contactInfo ->
                doCreateAddressBookContactInfo(
                    contactInfo = contactInfo,
                    phoneDataList = phoneDataMergeResult.first
                )
            }
            .filter { addressBookContactInfo ->
                addressBookContactInfo.phoneList.isNotEmpty()
            }
            .sortedWith(AddressBookContactInfo.DISPLAY_NAME_COMPARATOR)
        return Pair(addressBookContactInfoList, phoneDataMergeResult.second)
    }

    /**
     * Keeps only the phone rows whose contactId equals this contact's id, in provider order; a
     * contact with no match gets an empty phoneList and is later filtered out.
     */
    private fun doCreateAddressBookContactInfo(
        contactInfo: BaseContactInfo,
        phoneDataList: List<PhoneDataBankClientMergeResult>
    ): AddressBookContactInfo {
        val phoneList = phoneDataList
            .filter { phoneData -> phoneData.phoneData.contactId == contactInfo.contactId }
            .map { phoneData ->
                PhoneInfo(
                    displayValue = phoneData.phoneData.displayValue,
                    serverValue = phoneData.phoneData.serverValue,
                    phoneType = phoneData.phoneData.phoneType,
                    isBankClient = phoneData.isBankClient
                )
            }
        return AddressBookContactInfo(
            baseContactInfo = contactInfo,
            phoneList = phoneList
        )
    }

    /**
     * A null lookupKey leaves selection and selectionArgs null, so every contact row is returned.
     */
    private fun doLoadBaseContactInfo(lookupKey: String? = null) : List<BaseContactInfo> {
        val contactInfoList = mutableListOf<BaseContactInfo>()
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI
        )
        // The key is bound as a LIKE pattern argument, not concatenated into the SQL text.
        val selection = lookupKey?.let { "${ContactsContract.Contacts.LOOKUP_KEY} LIKE ?" }
        val selectionArgs = lookupKey?.let { arrayOf(lookupKey) }
        // A null cursor from the provider is skipped by the safe call, leaving the list empty.
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            val contactIdColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID)
            val contactLookupKeyColumn = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)
            val displayNameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val photoUriColumn = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)
            // The count check only guards the loop; moveToNext already returns false on an empty
            // cursor.
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(contactIdColumn)
                    val contactLookupKey = cursor.getString(contactLookupKeyColumn)
                    val displayName = cursor.getString(displayNameColumn)
                    val photoUriString = cursor.getString(photoUriColumn)
                    // Rows without a display name are dropped before any object is built.
                    if (displayName != null) {
                        // contacts that fail to be built are skipped
                        try {
                            // A missing photo gives a null imageUri instead of parsing a null
                            // string.
                            val photoUri = when (photoUriString) {
                                null -> null
                                else -> Uri.parse(photoUriString)
                            }
                            contactInfoList.add(
                                BaseContactInfo(
                                    contactId = contactId,
                                    contactLookUpKey = contactLookupKey!!,
                                    displayName = displayName,
                                    imageUri = photoUri
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        return contactInfoList
    }

    /**
     * Produces one PhoneData per distinct pair of contact id and normalised number, keeping the
     * first row seen for each pair.
     */
    private fun doLoadPhoneDataList(lookupKey: String? = null): List<PhoneData> {
        val phoneDataList = mutableListOf<PhoneData>()
        // Holds keys of the form contactId-serverValue; for example, two rows for contact 7 that
        // both normalise to 9123456789 share the key 7-9123456789, so only the first is kept.
        val phoneDataHashSet = HashSet<String>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )
        val selection = lookupKey?.let { "${ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY} LIKE ?" }
        val selectionArgs = lookupKey?.let { arrayOf(lookupKey) }
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null,
        )?.use { cursor ->
            val contactIdColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val contactLookupKeyColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY)
            val numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val labelColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL)
            val typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(contactIdColumn)
                    val contactLookupKey = cursor.getString(contactLookupKeyColumn)
                    val rawNumber = cursor.getString(numberColumn)
                    // The trimmed text is kept for display, and the separator-free form is the one
                    // that is compared and sent to the server.
                    val displayValue = rawNumber.trim()
                    val serverValue = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber = displayValue)
                    val hashValue = "$contactId-$serverValue"
                    if (!phoneDataHashSet.contains(hashValue)) {
                        // The LABEL column is the user-typed label, which the provider fills for
                        // custom phone types.
                        var phoneType = cursor.getString(labelColumn)
                        val phoneTypeId = cursor.getInt(typeColumn)
                        // Type 0 is TYPE_CUSTOM in ContactsContract, so only custom types keep the
                        // raw label; every other type is replaced by the system's localized label
                        // from resources.
                        if (phoneTypeId != 0) {
                            phoneType = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                                resources,
                                phoneTypeId,
                                ""
                            ).toString()
                        }
                        // A custom type with no stored label falls back to a fixed string, so
                        // phoneType is never null.
                        if (phoneType == null) {
                            phoneType = "Телефон"
                        }
                        phoneDataList.add(
                            PhoneData(
                                contactId = contactId,
                                contactLookupKey = contactLookupKey!!,
                                displayValue = displayValue,
                                serverValue = serverValue,
                                phoneType = phoneType
                            )
                        )
                        phoneDataHashSet.add(hashValue)
                    }
                }
            }
        }
        return phoneDataList
    }

    /**
     * Returns every phone row with its bank-client flag, plus the error state for the network
     * step.
     */
    private suspend fun doLoadPhoneDataMergedList(
        isNeedCheckForBankClient: Boolean
    ): Pair<List<PhoneDataBankClientMergeResult>, ContactErrorTypeEnum?> {
        // Reads all phones without a lookup-key filter.
        val phoneDataList = doLoadPhoneDataList()
        var contactErrorTypeEnum: ContactErrorTypeEnum? = null

        // исключение номеров, которые заведомо не могут принадлежать владельцу бк, то есть, в которых прочее, чем 10 символов
       val serverValueList = phoneDataList
           .map { phoneData -> phoneData.serverValue }
           .filter { serverValue -> serverValue.length == 10 }
           .distinct()
        // With the check turned off, no network call is made, the result stays null, and the error
        // stays null.
        val brsClientsRequestResult =
            if (isNeedCheckForBankClient) {
                // The list may be empty, for example when no number has exactly 10 characters; it
                // is still sent.
                val result = bankNetwork.filterBrsClients(serverValueList)
                if (result is RequestResult.Failure) {
                    contactErrorTypeEnum = ContactErrorTypeEnum.BRS_CLIENTS_REQUEST_RESULT_FAILURE
                }
                result
            } else {
                null
            }
        // A phone is marked as a client only if the request succeeded and its serverValue is in
        // the returned data; a failed or skipped request marks every phone false.
        val dataList = phoneDataList.map { phoneData ->
            PhoneDataBankClientMergeResult(
                phoneData = phoneData,
                isBankClient =
                    brsClientsRequestResult is RequestResult.Success &&
                            brsClientsRequestResult.data.contains(phoneData.serverValue)
            )
        }
        return Pair(
            first = dataList,
            second = contactErrorTypeEnum
        )
    }

    /**
     * Adapts the internal pair to the public result type, with items first and error second.
     */
    override suspend fun loadContactsInfo(
        isNeedCheckForBankClient: Boolean
    ): AddressBookContactInfoLoadResult {
        val addressBookContactsInfoLoadResult = doCreateAddressBookContactInfoList(
            isNeedCheckForBankClient = isNeedCheckForBankClient
        )
        return AddressBookContactInfoLoadResult(
            items = addressBookContactsInfoLoadResult.first,
            error = addressBookContactsInfoLoadResult.second
        )
    }

    /**
     * Requests personal data first and makes the mobile-phone request inside the flatMap over that
     * result, then combines both with toData.
     */
    override suspend fun getUserContact(): RequestResult<ContactsModel> =
        bankNetwork
            .getUserPersonalData(true)
            .suspendFlatMap { personalDataResponseResult ->
                bankNetwork
                    .getUserMobilePhone()
                    .map {
                        personalDataResponseResult.toData(it)
                    }
            }

    /**
     * Returns the transfer-frequency records exactly as the database layer gives them.
     */
    override suspend fun getTransferFrequencyContactList(): List<ContactTransferFrequencyDBO> =
        contactTransferFrequencyDb.getTransferContacts()

    /**
     * One phone row from the provider; contactId is the join key to BaseContactInfo, and
     * serverValue is the deduplication and lookup key.
     */
    private data class PhoneData(
        val contactId: Long,
        val contactLookupKey: String,
        val displayValue: String,
        val serverValue: String,
        val phoneType: String
    )

    /**
     * Pairs a phone row with its bank-client flag before the row is converted into a PhoneInfo.
     */
    private data class PhoneDataBankClientMergeResult(
        val phoneData: PhoneData,
        val isBankClient: Boolean
    )
}
