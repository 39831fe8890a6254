/*
 * Holds one address-book contact with its phone and email entries, and expands it into list items
 * of one type. toContactItems picks phoneItems or emailItems by type; each sorts its entries by
 * display value and wraps every entry with the shared base contact. Parceling writes the base
 * contact, then a count followed by that many phones, then a count followed by that many emails.
 * CREATOR and the two Parcel helpers below read them back in exactly that order.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class AddressBookContactInfo(val baseContactInfo: BaseContactInfo, val phoneList: List<PhoneInfo>,
                             val emailList: List<EmailInfo>) : Parcelable {

    private fun createPhoneContactItem(info: PhoneInfo) = AddressBookContactItemPhone(
            baseContactInfo,
            info.displayValue,
            info.serverValue,
            info.phoneType,
            info.isBankClient
        )

    private fun createPhoneContactItem(info: EmailInfo) = AddressBookContactItemEmail(baseContactInfo,
            info.displayValue, info.isBankClient)


    /**
     * The when is exhaustive over both enum values, so adding a value to AddressBookContactsType
     * will not compile until a branch is added here.
     */
    fun toContactItems(contactsType: AddressBookContactsType): List<AddressBookContactItem> = when (contactsType) {
        AddressBookContactsType.PHONE -> phoneItems()
        AddressBookContactsType.EMAIL -> emailItems()
    }

    fun phoneItems(): MutableList<AddressBookContactItemPhone> {
        val result = mutableListOf<AddressBookContactItemPhone>()
        // Sorting uses case-sensitive natural string order on displayValue, so "+7 900" comes
        // before "8 900" because '+' sorts below '8'. An empty phoneList yields an empty list.
        val sortedPhones = phoneList.sortedBy { it.displayValue }
        sortedPhones.forEach { result.add(createPhoneContactItem(it)) }
        return result
    }

    fun emailItems(): MutableList<AddressBookContactItemEmail> {
        val result = mutableListOf<AddressBookContactItemEmail>()
        val sortedEmails = emailList.sortedBy { it.displayValue }
        sortedEmails.forEach { result.add(createPhoneContactItem(it)) }
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseContactInfo.writeToParcel(parcel, 0)

        parcel.writeInt(phoneList.size)
        phoneList.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(emailList.size)
        emailList.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBookContactInfo) return false

        if (baseContactInfo != other.baseContactInfo) return false
        if (phoneList != other.phoneList) return false
        if (emailList != other.emailList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseContactInfo.hashCode()
        result = 31 * result + phoneList.hashCode()
        result = 31 * result + emailList.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressBookContactInfo(baseContactInfo=$baseContactInfo, phoneList=$phoneList, emailList=$emailList)"
    }

    companion object CREATOR : Parcelable.Creator<AddressBookContactInfo> {
        /**
         * Compares display names ignoring case, so "anna" sorts before "Boris", while plain
         * compareTo would put "Boris" first because 'B' is below 'a'.
         */
        val DISPLAY_NAME_COMPARATOR: Comparator<AddressBookContactInfo> = Comparator { op1: AddressBookContactInfo, op2: AddressBookContactInfo ->
            return@Comparator op1.baseContactInfo.displayName.compareTo(op2.baseContactInfo.displayName, true)
        }

        override fun createFromParcel(`in`: Parcel): AddressBookContactInfo = AddressBookContactInfo(parcelableCreator<BaseContactInfo>().createFromParcel(`in`),
                `in`.createPhoneList(), `in`.createEmailList())

        override fun newArray(size: Int): Array<AddressBookContactInfo?> { return arrayOfNulls(size) }
    }
}

/**
 * Reads the count written before the phones, then that many PhoneInfo records; a count of zero or
 * less returns an empty list. It must run right after the base contact is read, or the later reads
 * go out of step.
 */
private fun Parcel.createPhoneList(): MutableList<PhoneInfo> {
    val phonesList = mutableListOf<PhoneInfo>()
    val elementsCount = this.readInt()
    for (i in 0 until elementsCount) {
        phonesList.add(parcelableCreator<PhoneInfo>().createFromParcel(this))
    }
    return phonesList
}

/**
 * Uses the same scheme for emails and must be called after createPhoneList, because the email
 * count follows the last phone record.
 */
private fun Parcel.createEmailList(): MutableList<EmailInfo> {
    val emailsList = mutableListOf<EmailInfo>()
    val elementsCount = this.readInt()
    for (i in 0 until elementsCount) {
        emailsList.add(parcelableCreator<EmailInfo>().createFromParcel(this))
    }
    return emailsList
}
