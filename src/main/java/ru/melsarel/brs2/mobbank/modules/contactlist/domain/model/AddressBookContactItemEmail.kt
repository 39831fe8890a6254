/*
 * Represents one email address of a contact as a list item, using the address as both display and
 * server value. It filters by name or address and converts to an LruContactItem of type EMAIL. It
 * parcels as base contact, address string and an int flag, which CREATOR reads back in the same
 * order.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class AddressBookContactItemEmail(override val baseContactInfo: BaseContactInfo,
                                  val email: String,
                                  override val isBankClient: Boolean): AddressBookContactItem {

    override val itemName: String = baseContactInfo.displayName
    override val itemDisplayValue: String = email
    override val itemServerValue: String = email
    override val itemType: AddressBookContactsType = AddressBookContactsType.EMAIL

    override fun matches(filter: String): Boolean =
        filter.isNotEmpty() && (baseContactInfo.displayName.contains(filter, true)
                || email.contains(filter, true))

    override fun toLruItemInfo(): LruContactItem = LruContactItem(0, baseContactInfo.contactId,
            baseContactInfo.contactLookUpKey, baseContactInfo.displayName, AddressBookContactsType.EMAIL, email)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseContactInfo.writeToParcel(parcel, 0)
        parcel.writeString(email)
        // The boolean is written as 1 or 0, and on reading any non-zero value counts as true.
        parcel.writeInt(if (isBankClient) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBookContactItemEmail) return false

        if (baseContactInfo != other.baseContactInfo) return false
        if (email != other.email) return false
        if (isBankClient != other.isBankClient) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseContactInfo.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (if (isBankClient) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AddressBookContactItemEmail(baseContactInfo=$baseContactInfo, email=$email, isBankClient=$isBankClient)"
    }

    companion object CREATOR : Parcelable.Creator<AddressBookContactItemEmail> {
        /**
         * readString()!! throws NullPointerException if the parcel holds a null where the address
         * was written.
         */
        override fun createFromParcel(`in`: Parcel): AddressBookContactItemEmail = AddressBookContactItemEmail(parcelableCreator<BaseContactInfo>().createFromParcel(`in`),
                `in`.readString()!!, `in`.readInt() != 0)

        override fun newArray(size: Int): Array<AddressBookContactItemEmail?> { return arrayOfNulls(size) }
    }
}
