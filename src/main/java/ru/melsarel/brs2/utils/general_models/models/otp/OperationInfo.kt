/*
 * Defines a closed, Parcelable set of row variants for describing an operation, each holding
 * TextData, ImageData, a style resource or a layout resource, so any instance can be passed in a
 * Bundle or Intent.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being sealed, the subtypes here form the full set, so a when over OperationInfo needs no else
 * branch.
 */
sealed class OperationInfo : Parcelable {

    @Parcelize
    data class ItemHorizontalWithIcon(
        val title: TextData,
        val imageUrl: ImageData,
        val value: TextData
    ) : OperationInfo()

    @Parcelize
    object ItemSbpLogo : OperationInfo()

    @Parcelize
    data class ItemWithIcon(
        val title: TextData,
        val imageUrl: ImageData
    ) : OperationInfo()

    // description только текст
    @Parcelize
    data class Description(
        val value: TextData,
        @StyleRes val textAppearance: Int? = null
    ) : OperationInfo()

    @Parcelize
    data class Item(val title: TextData, val value: TextData) : OperationInfo()

    /**
     * The alert defaults to null, so a row can be built from a title alone.
     */
    @Parcelize
    data class SimpleItemWithAlert(val title: TextData, val alertDescription: TextData? = null): OperationInfo()

    @Parcelize
    data class ItemHorizontal(val title: TextData, val value: TextData) : OperationInfo()
    @Parcelize
    data class ItemWithAlert(val value: TextData, val alertDescription: TextData? = null, val title: TextData? = null) : OperationInfo()

    @Parcelize
    data class View(@LayoutRes val view: Int): OperationInfo()

    /**
     * Both fields default to null, so ItemTime() with no arguments is valid.
     */
    @Parcelize
    data class ItemTime(val title: TextData? = null, val time: TextData? = null) : OperationInfo()

    @Parcelize
    data class Toggle(
        val title: TextData,
        val isChecked: Boolean
    ) : OperationInfo()
}
