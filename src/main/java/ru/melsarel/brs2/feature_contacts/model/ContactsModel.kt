/*
 * Models the items a contacts list can show as one sealed, parcelable hierarchy in which each
 * variant carries a primary phone number, a display name and a list of phones. Contact adds an id,
 * image, bank-client flag and two payment counters; User adds an image; UnknownUser adds an
 * optional fast-payment target.
 */
package ru.melsarel.brs2.feature_contacts.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.ui_base.Item

sealed class ContactsModel : Parcelable, Item {
    /**
     * Nullable; the mappers fill it from the first phone entry or from a number passed in by the
     * caller.
     */
    abstract val phoneNumber: String?
    abstract val name: String
    abstract val phoneList: List<PhoneModel>

    @Parcelize
    data class Contact(
        val id: Long,
        override val phoneNumber: String?,
        override val name: String,
        override val phoneList: List<PhoneModel> = emptyList(),

        val image: Uri?,

        val isBRSClient: Boolean,

        val transferFrequency: Long = 0L,
        val mobilePaymentCount: Long = 0L

    ) : ContactsModel()

    @Parcelize
    data class User(
        override val phoneNumber: String?,
        override val name: String,
        override val phoneList: List<PhoneModel> = emptyList(),

        val image: Uri?
    ) : ContactsModel()

    @Parcelize
    data class UnknownUser(
        override val phoneNumber: String?,
        override val name: String = "",
        override val phoneList: List<PhoneModel> = emptyList(),

        val targetModel: FastPaymentTargetModel? = null
    ) : ContactsModel()
}
