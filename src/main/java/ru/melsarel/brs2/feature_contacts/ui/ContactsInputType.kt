/*
 * Parcelable sealed set of modes that tells the contacts screen which flow it serves. Only
 * MobilePayment carries data, and its defaults let it be built with no arguments.
 */
package ru.melsarel.brs2.feature_contacts.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductId

@Parcelize
sealed class ContactsInputType : Parcelable {
    @Parcelize
    data class MobilePayment(
        val categoryId: Int = 0,
        val sourceId: ProductId? = null,
        val isRegular: Boolean = false
    ) : ContactsInputType()

    @Parcelize
    object TransferByPhone : ContactsInputType()

    @Parcelize
    object TransferByPhoneNewTarget : ContactsInputType()

    @Parcelize
    object RequestPhoneNumber : ContactsInputType()

    @Parcelize
    object None : ContactsInputType()
}
