/*
 * Models the entries of a bank list as one sealed type, so a list can hold real banks alongside
 * AnotherBank and Loading entries that carry only a selection flag.
 */
package ru.melsarel.brs2.feature_payments_help.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class Bank : Item {
    /**
     * Every variant overrides this as a constructor var defaulting to false, so toggling it
     * changes data-class equality.
     */
    abstract var isSelected: Boolean
    /**
     * Only this variant is Parcelable.
     */
    @Parcelize
    data class BankModel(
        val id: String,
        val name: String,
        val image: ImageData,
        val defaultImage: String?,
        var isConnected: Boolean,
        val isBrs: Boolean,
        val fio: String,
        val fullFio: String,
        override var isSelected: Boolean = false,
        val hasError: Boolean = false,
        val error: TextData = TextData.empty,
        val isLoadedClient: Boolean = false,
        val isMe2Me: Boolean,
        val fpsRequestId: String?,
    ) : Bank(), Parcelable

    data class AnotherBank(
        override var isSelected: Boolean = false
    ) : Bank()

    data class Loading(
        override var isSelected: Boolean = false
    ) : Bank()
}
