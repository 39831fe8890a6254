/*
 * Represents one phone number of a contact as a list item, keeping a formatted display value, a
 * server value and a phone type next to the shared base contact. Filtering checks the name, the
 * display value and the server value. Conversion to LruContactItem carries the server value. It
 * parcels as base contact, then the display, server and type strings, then an int flag. CREATOR
 * must read them back in exactly that order, because the strings carry no labels in the parcel.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class AddressBookContactItemPhone(override val baseContactInfo: BaseContactInfo,
                                  val displayPhoneValue: String,
                                  val serverPhoneValue: String,
                                  private val phoneType: String,
                                  override val isBankClient: Boolean): AddressBookContactItem {

    /**
     * These values are fixed at construction; itemServerValue is the server phone value, not the
     * formatted one.
     */
    override val itemName: String = baseContactInfo.displayName
    override val itemDisplayValue: String = displayPhoneValue
    override val itemServerValue: String = serverPhoneValue
    override val itemType: AddressBookContactsType = AddressBookContactsType.PHONE

    // The server value is also matched with the +7 country prefix
    override fun matches(filter: String): Boolean =
        filter.isNotEmpty() && (baseContactInfo.displayName.contains(filter, true)
                || displayPhoneValue.contains(filter, true)
                || "+7$serverPhoneValue".contains(filter, true))

    /**
     * Passes the server value, not the formatted display value, as the entry's value.
     */
    override fun toLruItemInfo(): LruContactItem = LruContactItem(0, baseContactInfo.contactId,
            baseContactInfo.contactLookUpKey, baseContactInfo.displayName, AddressBookContactsType.PHONE, serverPhoneValue)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        baseContactInfo.writeToParcel(parcel, 0)
        parcel.writeString(displayPhoneValue)
        parcel.writeString(serverPhoneValue)
        parcel.writeString(phoneType)
        parcel.writeInt(if (isBankClient) 1 else 0)
    }

    /**
     * phoneType takes part in equality and hashing although getUniqueKey ignores it, so two items
     * with the same key can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBookContactItemPhone) return false

        if (baseContactInfo != other.baseContactInfo) return false
        if (displayPhoneValue != other.displayPhoneValue) return false
        if (serverPhoneValue != other.serverPhoneValue) return false
        if (phoneType != other.phoneType) return false
        if (isBankClient != other.isBankClient) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseContactInfo.hashCode()
        result = 31 * result + displayPhoneValue.hashCode()
        result = 31 * result + serverPhoneValue.hashCode()
        result = 31 * result + phoneType.hashCode()
        result = 31 * result + (if (isBankClient) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AddressBookContactItemPhone(baseContactInfo=$baseContactInfo, displayPhoneValue=$displayPhoneValue, serverPhoneValue=$serverPhoneValue, phoneType=$phoneType, isBankClient=$isBankClient)"
    }


    companion object CREATOR : Parcelable.Creator<AddressBookContactItemPhone> {
        /**
         * The three readString()!! calls take display, server and type in write order; a null
         * string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(`in`: Parcel): AddressBookContactItemPhone = AddressBookContactItemPhone(parcelableCreator<BaseContactInfo>().createFromParcel(`in`),
                `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readInt() != 0)

        override fun newArray(size: Int): Array<AddressBookContactItemPhone?> { return arrayOfNulls(size) }
    }

}
