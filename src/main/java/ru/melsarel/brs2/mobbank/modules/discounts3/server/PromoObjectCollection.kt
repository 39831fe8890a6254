package ru.melsarel.brs2.mobbank.modules.discounts3.server

import android.os.Parcel
import android.os.Parcelable
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

/**
 * Коллекция акций/скидок
 */
class PromoObjectCollection(
    private val id: String,
    val name: String,
    val icon: String,
    val promoObjects: List<PromoObject>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality covers all four fields, including the private id, and hashCode below combines the
     * same fields so equal objects hash alike.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is PromoObjectCollection) return false

        val that = obj

        if (id != that.id) return false
        if (name != that.name) return false
        if (icon != that.icon) return false
        return promoObjects == that.promoObjects
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + promoObjects.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoObjectCollection(id=$id, name=$name, icon=$icon, promoObjects=$promoObjects)"
    }

    /**
     * Implement the Parcelable interface
     * @param dest Parcel object that is either the originator or destination of a call to writeToParcel
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in a fixed order (id, name, icon, count, then each item);
        // createFromParcel reads them back in exactly this order, so any change here must be
        // mirrored there.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(icon)
        // The list size goes first so the reader knows how many PromoObject entries follow; an
        // empty list writes just 0.
        dest.writeInt(promoObjects.size)
        for (promoObject in promoObjects) {
            promoObject.writeToParcel(dest, 0)
        }
    }

    class Creator : Parcelable.Creator<PromoObjectCollection> {
        /**
         * Reads the fields in the same order as they are written in writeToParcel.
         * @param source Parcel object
         * @return the object which was deserialized
         */
        override fun createFromParcel(source: Parcel): PromoObjectCollection {
            // The non-null assertions fail on a null string, which writeToParcel never writes
            // because all three fields are non-null.
            val id = source.readString()!!
            val name = source.readString()!!
            val icon = source.readString()!!
            val bufferSize = source.readInt()
            // The list is pre-sized from the stored count; a count of 0 yields an empty list.
            val promoObjects: MutableList<PromoObject> = ArrayList(bufferSize)
            for (i in 0..<bufferSize) {
                promoObjects.add(PromoObject.CREATOR.createFromParcel(source))
            }
            return PromoObjectCollection(id, name, icon, promoObjects)
        }

        /**
         * Creates an empty array of the given size
         * @param size The size of the array
         * @return An array of objects
         */
        override fun newArray(size: Int): Array<PromoObjectCollection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromoObjectCollection> = Creator()
    }
}
