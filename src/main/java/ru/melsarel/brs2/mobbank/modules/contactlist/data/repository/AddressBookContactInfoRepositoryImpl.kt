/*
 * Builds the contact list from the Android address book and marks which phones and emails belong
 * to bank clients, using a server lookup. Three provider queries (contacts, phone rows, email
 * rows) run as separate Singles and are joined in memory by contactId into AddressBookContactInfo
 * objects. Bank-client flags come from server calls that run only when the session is logged in.
 * Server failures become TheResult.Error values and raise an error flag instead of failing the
 * stream. Synced results are written to the DAO only when both server lookups succeeded; stored
 * results are read back with their expiry flag.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.repository

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.provider.ContactsContract

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Single

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.exceptions.NotFoundException
import ru.melsarel.brs2.commons.modules.core.exceptions.NotLoggedInException
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDao
import ru.melsarel.brs2.mobbank.modules.contactlist.data.server.api.BankClientContactsApi
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.BaseContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.EmailInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.PhoneInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model.AddressBookContactInfoLoadResult

import timber.log.Timber

class AddressBookContactInfoRepositoryImpl(
    private val dao: AddressBookContactInfoDao,
    private val sessionManager: SessionManager,
    private val contentResolver: ContentResolver,
    private val api: BankClientContactsApi,
    private val resources: Resources
) : AddressBookContactInfoRepository {

    /**
     * A null lookupKey drops the selection, so every contact is loaded. In this path all
     * isBankClient flags are false because no server call is made.
     */
    override fun loadAddressBookContactsInfo(lookupKey: String?): Single<List<AddressBookContactInfo>> = doLoadAddressBookContacts(lookupKey)

    /**
     * Both DAO Singles must succeed for zip to emit. The stored list is re-sorted with the same
     * display-name comparator that sync uses, so callers see one order from either source.
     */
    override fun loadStoredContactsInfo(): Single<AddressBookContactInfoLoadResult> =
        Single.zip(
            dao.isExpired(),
            dao.load().map { it.sortedWith(AddressBookContactInfo.DISPLAY_NAME_COMPARATOR) },
            { isExpired, result -> AddressBookContactInfoLoadResult(result, isExpired) }
        )

    /**
     * If either bank-client lookup failed, the merged list is returned with the error flag set and
     * not saved, so a partial result never overwrites stored data. Otherwise the save Completable
     * must finish before the result is emitted.
     */
    override fun syncStoredContactsInfo(): Single<AddressBookContactInfoLoadResult> =
        doCreateAddressBookContactInfoList()
            .flatMap { (result, isLoadedWithErrors) ->
                if (isLoadedWithErrors) Single.just(AddressBookContactInfoLoadResult(result, true))
                else dao.save(result).andThen(Single.just(AddressBookContactInfoLoadResult(result, false)))
            }

    /**
     * The search scans every phone or email row on the device, because the loaders are called
     * without a lookup key. The first matching row gives the lookup key; no match gives
     * NotFoundException.
     */
    override fun findContactLookUpKey(value: String, type: AddressBookContactsType): Single<TheResult<String>> = when (type) {
        // Matching uses the normalized serverValue, so value must already be in the form that
        // PhoneNumberHelper.removePrefixAndSeparators produces.
        AddressBookContactsType.PHONE -> doLoadPhoneDataList().map { phoneList ->
            val existed = phoneList.filter { it.serverValue == value }
            if (existed.isEmpty()) TheResult.Error(NotFoundException()) else TheResult.Success(existed.first().contactLookupKey)
        }
        // Emails are compared with plain string equality, so case must match exactly.
        AddressBookContactsType.EMAIL -> doLoadEmailDataList().map { emailList ->
            val existed = emailList.filter { it.email == value }
            if (existed.isEmpty()) TheResult.Error(NotFoundException()) else TheResult.Success(existed.first().contactLookupKey)
        }
    }

    /**
     * Only the first contact is returned. Because the key is matched with LIKE, a key containing %
     * or _ could match several contacts.
     */
    override fun loadContactInfo(lookupKey: String): Single<TheResult<AddressBookContactInfo>> {
        return doLoadAddressBookContacts(lookupKey)
            .map {
                val contact = it.firstOrNull()
                if (contact != null) TheResult.Success(contact) else TheResult.Error(NotFoundException())
            }
    }

    /**
     * zip subscribes to all three provider queries and combines them once each has emitted. The
     * phone and email rows are filtered by the same lookup key as the contacts.
     */
    private fun doLoadAddressBookContacts(lookupKey: String?): Single<List<AddressBookContactInfo>> =
        Single.zip(
            doLoadBaseContactInfo(lookupKey),
            doLoadPhoneDataList(lookupKey).map { list -> list.map { PhoneDataBankClientMergeResult(it, false) } },
            doLoadEmailDataList(lookupKey).map { list -> list.map { EmailDataBankClientMergeResult(it, false) } },
            { baseContactInfo, phones, emails ->
                baseContactInfo.map {
                    doCreateAddressBookContactInfo(it, phones, emails)
                }
            }
        )

    /**
     * Unlike doLoadAddressBookContacts, this loads every contact and runs the server lookups. Each
     * list's second component is its own error flag.
     */
    private fun doCreateAddressBookContactInfoList(): Single<Pair<List<AddressBookContactInfo>, Boolean>> =
        Single.zip(
            doLoadBaseContactInfo(),
            doLoadPhoneDataMergedList(),
            doLoadEmailsMergedList(),
            { baseContactInfo, phones, emails ->
                val isLoadedWithErrors = phones.second || emails.second
                // Sorting happens after merging, so each contact keeps its phones and emails in
                // provider order.
                val result = baseContactInfo
                    .map { doCreateAddressBookContactInfo(it, phones.first, emails.first) }
                    .sortedWith(AddressBookContactInfo.DISPLAY_NAME_COMPARATOR)
                Pair(result, isLoadedWithErrors)
            }
        )

    /**
     * Joins by contactId with a linear filter per contact, so the cost is roughly contacts times
     * (phones plus emails). Contacts with no rows get empty lists.
     */
    private fun doCreateAddressBookContactInfo(
        baseContactInfo: BaseContactInfo,
        phones: List<PhoneDataBankClientMergeResult>,
        emails: List<EmailDataBankClientMergeResult>
    ): AddressBookContactInfo {
        val contactPhones = phones.filter { it.phoneData.contactId == baseContactInfo.contactId }
            .map {
                PhoneInfo(
                    displayValue = it.phoneData.displayValue,
                    serverValue = it.phoneData.serverValue,
                    phoneType = it.phoneData.phoneType,
                    isBankClient = it.isBankClient
                )
            }
        // Emails need no normalization here, so the raw address is used as both the display value
        // and the server value.
        val contactEmails = emails.filter { it.emailData.contactId == baseContactInfo.contactId }
            .map {
                EmailInfo(
                    displayValue = it.emailData.email,
                    serverValue = it.emailData.email,
                    isBankClient = it.isBankClient
                )
            }
        return AddressBookContactInfo(baseContactInfo, contactPhones, contactEmails)
    }

    /**
     * Runs on whatever scheduler subscribes. A null cursor from the provider yields an empty list
     * rather than an error.
     */
    private fun doLoadBaseContactInfo(lookupKey: String? = null): Single<List<BaseContactInfo>> =
        Single.fromCallable {
            val baseContactsList = mutableListOf<BaseContactInfo>()
            val projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                ContactsContract.Contacts.PHOTO_URI
            )
            // The lookup key is passed as a bound argument to a LIKE clause. % and _ therefore act
            // as wildcards, while the value itself is never spliced into the SQL.
            contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                if (lookupKey == null) null else "${ContactsContract.Contacts.LOOKUP_KEY} LIKE ?",
                if (lookupKey == null) null else arrayOf(lookupKey),
                null
            )?.use { contactCursor ->
                val idColumnIndex = contactCursor.getColumnIndex(projection[0])
                val lookupKeyColumnIndex = contactCursor.getColumnIndex(projection[1])
                val displayNameColumnIndex = contactCursor.getColumnIndex(projection[2])
                val photoColumnIndex = contactCursor.getColumnIndex(projection[3])
                // The cursor starts before the first row, so moveToNext both advances and ends the
                // loop when no rows remain.
                if (contactCursor.count > 0) {
                    while (contactCursor.moveToNext()) {
                        val rawId: Long = contactCursor.getLong(idColumnIndex)
                        val key = contactCursor.getString(lookupKeyColumnIndex)
                        val displayName: String? = contactCursor.getString(displayNameColumnIndex)
                        val photoUri: String? = contactCursor.getString(photoColumnIndex)
                        // Contacts without a primary display name are left out entirely, along
                        // with any phones or emails they own.
                        if (displayName != null) {
                            try {
                                baseContactsList.add(
                                    BaseContactInfo(
                                        contactId = rawId,
                                        contactLookUpKey = key,
                                        displayName = displayName,
                                        imageUri = if (photoUri == null) null else Uri.parse(photoUri)
                                    )
                                )
                            } catch (exception: Exception) {
                                // A failure building one entry is logged and only that row is
                                // skipped; the rest of the list is still returned.
                                Timber.e(exception)
                            }
                        }
                    }
                }
            }
            baseContactsList
        }

    /**
     * phoneValues deduplicates rows per contact after normalization. For example, rawId 42 with
     * two formattings that both normalize to 9001234567 gives the key 42-9001234567 twice; only
     * the first row is kept. The same number on two different contacts is kept once for each
     * contact.
     */
    private fun doLoadPhoneDataList(lookupKey: String? = null): Single<List<PhoneData>> =
        Single.fromCallable {
            val contactsPhoneList: MutableList<PhoneData> = mutableListOf()
            val phoneValues: MutableSet<String> = mutableSetOf()
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.LABEL,
                ContactsContract.CommonDataKinds.Phone.TYPE
            )
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                if (lookupKey == null) null else "${ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY} LIKE ?",
                if (lookupKey == null) null else arrayOf(lookupKey),
                null
            )?.use { contactCursor ->
                val idColumnIndex = contactCursor.getColumnIndex(projection[0])
                val lookupColumnIndex = contactCursor.getColumnIndex(projection[1])
                val phoneNumberColumnIndex = contactCursor.getColumnIndex(projection[2])
                val phoneLabelColumnIndex = contactCursor.getColumnIndex(projection[3])
                val phoneTypeColumnIndex = contactCursor.getColumnIndex(projection[4])
                if (contactCursor.count > 0) {
                    while (contactCursor.moveToNext()) {
                        val rawId = contactCursor.getLong(idColumnIndex)
                        val lookupKey = contactCursor.getString(lookupColumnIndex)
                        // The trimmed number is kept for display, and the normalized form is used
                        // for server lookups and matching.
                        val displayPhone = contactCursor.getString(phoneNumberColumnIndex).trim()
                        val serverPhone = PhoneNumberHelper.removePrefixAndSeparators(displayPhone)
                        val phoneValue = "$rawId-$serverPhone"
                        if (phoneValues.contains(phoneValue)) continue
                        // A known phone type takes its system label; the custom type (0) keeps the stored label
                        val type = contactCursor.getInt(phoneTypeColumnIndex)
                        // getTypeLabel returns a non-null CharSequence, so the fallback label only
                        // applies when a custom-type row has no stored label.
                        val phoneType = (if (type != 0) ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, "").toString()
                        else contactCursor.getString(phoneLabelColumnIndex)) ?: "Телефон"
                        contactsPhoneList.add(PhoneData(rawId, lookupKey, displayPhone, serverPhone, phoneType))
                        phoneValues.add(phoneValue)
                    }
                }
            }
            contactsPhoneList
        }

    /**
     * When logged out, this returns an Error without any network call, which marks the merge as
     * loaded with errors. The RxJava 1 Single is converted to RxJava 2 so it can be combined with
     * the provider queries.
     */
    private fun doLoadIsBankClientPhones(phoneIdsList: List<String>): Single<TheResult<HashSet<String>>> {
        if (!sessionManager.isLoggedIn()) return Single.just(TheResult.Error(NotLoggedInException()))
        return RxJavaInterop.toV2Single(
            rx.Single.just(phoneIdsList).map { list -> list.map { "8$it" } }.flatMap {
                // The feature flag switches between sending one comma-joined string and sending
                // the list itself.
                if (AppBuildConfig.FEATURE_MP1085_CONTACT_LIST.isActive) api.loadBankClientPhones2(it.joinToString(","))
                else api.loadBankClientPhones(it)
            }.map { checkForServerResultError(it) }
                .map { it.items.orEmpty() }
                .map { it.distinct() }
                .map<TheResult<HashSet<String>>> { TheResult.Success(HashSet(it)) }
                .doOnError { Timber.e(it) }
                .onErrorReturn { TheResult.Error(it) }
        )
    }

    /**
     * Only 10-character normalized numbers are sent to the server. Any other number can never be
     * marked as a bank client, but it still appears in the result.
     */
    private fun doLoadPhoneDataMergedList(): Single<Pair<List<PhoneDataBankClientMergeResult>, Boolean>> =
        doLoadPhoneDataList().flatMap { contactsPhoneList ->
            val phoneIdsList = contactsPhoneList
                .map(PhoneData::serverValue)
                .filter { it.length == 10 }
                .distinct()
            doLoadIsBankClientPhones(phoneIdsList)
                .map { bankClientPhones ->
                    val isLoadedWithErrors = bankClientPhones is TheResult.Error
                    val result = contactsPhoneList.map {
                        PhoneDataBankClientMergeResult(
                            phoneData = it,
                            isBankClient = bankClientPhones is TheResult.Success && bankClientPhones.data.contains(it.serverValue)
                        )
                    }
                    Pair(result, isLoadedWithErrors)
                }
        }

    /**
     * Pairs one phone row with its server verdict until it is converted to PhoneInfo.
     */
    internal data class PhoneDataBankClientMergeResult(
        val phoneData: PhoneData,
        val isBankClient: Boolean
    )

    /**
     * contactId is the join key to BaseContactInfo. contactLookupKey is what findContactLookUpKey
     * returns.
     */
    internal data class PhoneData(
        val contactId: Long,
        val contactLookupKey: String,
        val displayValue: String,
        val serverValue: String,
        val phoneType: String
    )

    /**
     * Same query pattern as the phone loader, but with no normalization or deduplication. An
     * address listed twice on one contact yields two rows.
     */
    private fun doLoadEmailDataList(lookupKey: String? = null): Single<List<EmailData>> =
        Single.fromCallable {
            val contactsEmailList: MutableList<EmailData> = mutableListOf()
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.LOOKUP_KEY,
                ContactsContract.CommonDataKinds.Email.ADDRESS
            )
            contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                projection,
                if (lookupKey == null) null else "${ContactsContract.CommonDataKinds.Email.LOOKUP_KEY} LIKE ?",
                if (lookupKey == null) null else arrayOf(lookupKey),
                null
            )?.use { contactCursor ->
                val idColumnIndex = contactCursor.getColumnIndex(projection[0])
                val lookupColumnIndex = contactCursor.getColumnIndex(projection[1])
                val emailAddressColumnIndex = contactCursor.getColumnIndex(projection[2])
                if (contactCursor.count > 0) {
                    while (contactCursor.moveToNext()) {
                        val rawId: Long = contactCursor.getLong(idColumnIndex)
                        val lookupKey: String = contactCursor.getString(lookupColumnIndex)
                        val email: String = contactCursor.getString(emailAddressColumnIndex)
                        contactsEmailList.add(EmailData(rawId, lookupKey, email))
                    }
                }
            }
            contactsEmailList
        }

    /**
     * Raw email row; email is used both to match the server results and to display.
     */
    internal data class EmailData(
        val contactId: Long,
        val contactLookupKey: String,
        val email: String
    )

    /**
     * Same login guard and error mapping as the phone lookup, but addresses are sent unchanged,
     * with no prefix and no length filter.
     */
    private fun doLoadIsBankClientEmails(emailsList: List<String>): Single<TheResult<HashSet<String>>> {
        if (!sessionManager.isLoggedIn()) return Single.just(TheResult.Error(NotLoggedInException()))
        return RxJavaInterop.toV2Single(
            if (AppBuildConfig.FEATURE_MP1085_CONTACT_LIST.isActive) {
                api.loadBankClientEmails2(emailsList.joinToString(","))
            } else {
                api.loadBankClientEmails(emailsList)
            }.map { checkForServerResultError(it) }
                .map { it.items.orEmpty() }
                .map { it.distinct() }
                .map<TheResult<HashSet<String>>> { TheResult.Success(HashSet(it)) }
                .doOnError { Timber.e(it) }
                .onErrorReturn { TheResult.Error(it) }
        )
    }

    /**
     * Duplicate addresses across contacts are sent once. Every row is then checked against the
     * returned set, so all contacts sharing a client address are marked.
     */
    private fun doLoadEmailsMergedList(): Single<Pair<List<EmailDataBankClientMergeResult>, Boolean>> =
        doLoadEmailDataList().flatMap { emailDataList ->
            val emailsList = emailDataList
                .map(EmailData::email)
                .distinct()
            doLoadIsBankClientEmails(emailsList = emailsList)
                .map { bankClientEmails ->
                    val isLoadedWithErrors = bankClientEmails is TheResult.Error
                    val result = emailDataList.map {
                        EmailDataBankClientMergeResult(
                            emailData = it,
                            isBankClient = bankClientEmails is TheResult.Success && bankClientEmails.data.contains(it.email)
                        )
                    }
                    Pair(result, isLoadedWithErrors)
                }
        }

    /**
     * Pairs one email row with its server verdict until it is converted to EmailInfo.
     */
    internal data class EmailDataBankClientMergeResult(
        val emailData: EmailData,
        val isBankClient: Boolean
    )
}
