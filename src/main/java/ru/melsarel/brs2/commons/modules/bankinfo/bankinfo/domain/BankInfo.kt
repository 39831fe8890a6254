/*
 * Holds the bank's contact details as a Realm-stored object that also carries the server status
 * fields of IServerResult, and supplies fixed fallback data. The companion offers an all-null
 * instance, a filled DEFAULT instance, a BIK constant and a map of regional phones.
 * getPhoneForLocation picks a phone from that map by the phone kind of the given location. Contact
 * fields can only be assigned inside the class, which is why DEFAULT is built there with apply.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.geo.domain.LastKnownLocationInfo

open class BankInfo : RealmObject(), IServerResult {

    /**
     * Every instance starts with id 1, and since this is the primary key, all stored copies share
     * that single key value.
     */
    @PrimaryKey
    private var id = 1

    @Ignore
    override val status: Int? = null

    @Ignore
    override val errorText: String? = null

    @Ignore
    override val errorDescription: String? = null

    @Ignore
    override val suggestion: String? = null

    var internationalPhone: String? = null
        private set

    /**
     * Gson reads and writes this under the JSON key insurance rather than under the property name.
     */
    @SerializedName("insurance")
    var insurancePhone: String? = null
        private set

    var bik: String? = null
        private set

    var bankName: String? = null
        private set

    var email: String? = null
        private set

    var urlMB: String? = null
        private set

    var url: String? = null
        private set

    companion object {
        /**
         * Every contact field is left null here, unlike DEFAULT.
         */
        val NULL = BankInfo()

        /**
         * apply runs inside the class, so it can reach the private setters and the private fields
         * declared at the end of the class.
         */
        val DEFAULT = BankInfo().apply {
            internationalPhone = "+7 000 111 01 11"
            insurancePhone = "8 800 000 00 01"
            tollFreePhone = "8 800 000 00 02"
            spbPhone = "+7 000 222 20 22"
            urlIB = "https://online.bank.example"
            email = "mobile@bank.example"
            urlMB = "https://mob.bank.example"
            url = "https://www.bank.example"
            skype = "bank_example"
        }

        val BIK = "044525151"

        /**
         * Each BankPhone is put under its own code, so a map key always equals its value's code,
         * and all five BankPhoneKind constants get an entry.
         */
        val BANK_PHONES = hashMapOf<BankPhoneKind, BankPhone>().apply {
            BankPhone(
                BankPhoneKind.MOSCOW,
                "Телефон в Москве",
                "+7 000 111-0-111"
            ).let {
                put(it.code, it)
            }

            BankPhone(
                BankPhoneKind.SPB,
                "Телефон в Санкт-Петербурге",
                "8-000-222-20-22"
            ).let {
                put(it.code, it)
            }

            BankPhone(
                BankPhoneKind.RUSSIA,
                "Звонок по России бесплатный",
                "8 800 000-3-000"
            ).let {
                put(it.code, it)
            }

            BankPhone(
                BankPhoneKind.FOREIGN,
                "Телефон за рубежом",
                "+7 000 111-0-111"
            ).let {
                put(it.code, it)
            }

            BankPhone(
                BankPhoneKind.NULL,
                "Международный телефон",
                "+7 000 111-01-11"
            ).let {
                put(it.code, it)
            }
        }

        // Without a known location the NULL kind is used
        fun getPhoneForLocation(info: LastKnownLocationInfo?): BankPhone = if (info == null) {
            BANK_PHONES[BankPhoneKind.NULL]!!
        } else {
            // The !! throws only if getPhoneKind() yields a kind with no entry; since every
            // constant is mapped, a location reporting SPB, for example, returns the SPB entry.
            BANK_PHONES[info.getPhoneKind()]!!
        }
    }

    /**
     * These four have no getter, and in the code shown they are assigned only while DEFAULT is
     * built.
     */
    private var tollFreePhone: String? = null

    private var spbPhone: String? = null

    private var urlIB: String? = null

    private var skype: String? = null
}
