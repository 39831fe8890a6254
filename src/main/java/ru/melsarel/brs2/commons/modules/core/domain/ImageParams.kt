/*
 * Describes how to draw an icon: a drawable resource or a server icon name with a placeholder,
 * plus optional tint, pixel size, alpha, vertical centering and top margin. It travels between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one field
 * order and one null-flag scheme, so a change to one must be mirrored in the other. Companion
 * factories build fixed 24 dp icons from the given Context's resources.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.R

class ImageParams constructor(
    @DrawableRes
    val resourceId: Int? = null,
    @ColorInt
    val tint: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val alpha: Float? = null,
    val serverIconName: String? = null,
    @DrawableRes
    val serverIconPlaceHolderImageId: Int? = null,
    val alignIconCenterVertical: Boolean = false,
    val marginTop: Int? = null
) : Parcelable {

    /**
     * Two instances are equal only when all nine properties match; a nullable property matches
     * when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageParams) return false

        if (resourceId != other.resourceId) return false
        if (tint != other.tint) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (alpha != other.alpha) return false
        if (serverIconName != other.serverIconName) return false
        if (serverIconPlaceHolderImageId != other.serverIconPlaceHolderImageId) return false
        if (alignIconCenterVertical != other.alignIconCenterVertical) return false
        if (marginTop != other.marginTop) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 and counts a null as 0, so null and 0 hash alike while
     * equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = resourceId ?: 0
        result = 31 * result + (tint ?: 0)
        result = 31 * result + (width ?: 0)
        result = 31 * result + (height ?: 0)
        result = 31 * result + (alpha?.hashCode() ?: 0)
        result = 31 * result + (serverIconName?.hashCode() ?: 0)
        result = 31 * result + (serverIconPlaceHolderImageId ?: 0)
        result = 31 * result + (if (alignIconCenterVertical) 1 else 0)
        result = 31 * result + (marginTop ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageParams(resourceId=$resourceId, tint=$tint, width=$width, height=$height, alpha=$alpha, serverIconName=$serverIconName, serverIconPlaceHolderImageId=$serverIconPlaceHolderImageId, alignIconCenterVertical=$alignIconCenterVertical, marginTop=$marginTop)"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: for each nullable number, a
     * flag int, then the value only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() != 0) readInt() else null

        },
        parcel.run {
            if (readInt() != 0) readInt() else null

        },
        parcel.run {
            if (readInt() != 0) readInt() else null

        },
        parcel.run {
            if (readInt() != 0) readInt() else null

        },
        parcel.run {
            if (readInt() != 0) readFloat() else null

        },
        parcel.readString(),
        parcel.run {
            if (readInt() != 0) readInt() else null
        },
        parcel.readInt() != 0,
        parcel.run {
            if (readInt() != 0) readInt() else null

        }) {
    }

    /**
     * Each nullable number is written as 1 followed by its value, or as a lone 0 when null; e.g.
     * width=72, height=null writes 1, 72, 0. writeString carries a null string by itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {

            resourceId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            tint?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            width?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            height?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            alpha?.let { writeInt(1); writeFloat(it) } ?: writeInt(0)

            writeString(serverIconName)
            serverIconPlaceHolderImageId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeInt(if (alignIconCenterVertical) 1 else 0)
            marginTop?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageParams> {
            override fun createFromParcel(parcel: Parcel): ImageParams {
                return ImageParams(parcel)
            }

            override fun newArray(size: Int): Array<ImageParams?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Grey-tinted info icon drawn at 54% opacity, 24 dp square converted to pixels for the
         * screen density (48 px at density 2).
         */
        fun getPartialInfoMark24(context: Context): ImageParams {

            return ImageParams(
                R.drawable.ic_info_outline_white_24dp,
                ContextCompat.getColor(context, R.color.color_light_grey),
                context.dip(24),
                context.dip(24),
                0.54f
            )
        }

        /**
         * Same as getPartialInfoMark24 except that the tint comes from the accent color.
         */
        fun getAccentInfoMark24(context: Context): ImageParams {

            return ImageParams(
                R.drawable.ic_info_outline_white_24dp,
                ContextCompat.getColor(context, R.color.color_accent),
                context.dip(24),
                context.dip(24),
                0.54f
            )
        }

        /**
         * Check-box drawable with the accent tint, the same 24 dp size and 0.54 alpha.
         */
        fun getAccentCheckBox24(context: Context): ImageParams {

            return ImageParams(
                R.drawable.ic_check_box_24px,
                ContextCompat.getColor(context, R.color.color_accent),
                context.dip(24),
                context.dip(24),
                0.54f
            )
        }
    }
}
