/*
 * Holds one payment template from the template list, can be passed through a Parcel, and appears
 * in app search as an AppSearchResultDataItem. Matching a template to an operation kind is a
 * case-insensitive substring search for the kind's name in transferTypeCodes. viewOrder is the
 * only mutable constructor field, and VIEW_COMPARATOR sorts by it. writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem

/**
 * Класс данных одного шаблона из списка шаблонов.
 */
class TemplateThrough(
    val id: String,
    val title: String,
    val transferTypeCodes: String,
    val contractorId: String?,
    val categoryId: String,
    val category: String,
    val iconId: String,
    val iconBgColor: Int,
    val idBlank: String,
    val logo: String?,
    var viewOrder: Int = 0
) : Parcelable, AppSearchResultDataItem {

    /**
     * Цвет фона иконки.
     */
    private var iconBackgroundColor = 0

    override fun setIconBackgroundColor(iconBackgroundColor: Int) {
        this.iconBackgroundColor = iconBackgroundColor
    }

    /** Порядок элемента в результатах последнего поиска */
    override var searchItemOrder = 0

    /**
     * Обозначает что шаблону соответствует иконка.
     */
    val isIconSpecified: Boolean
        get() = iconId.isNotEmpty() && iconBgColor != 0

    override fun title(): String = title

    /**
     * Every template falls into the same fixed search-result group.
     */
    override fun groupCode(): String {
        return "Шаблоны"
    }

    override fun hasDynamicBackgroundIconColor(): Boolean = true

    /**
     * Проверяет, может ли этот шаблон быть использован для указанного типа операции.
     */
    fun isTemplateFor(kind: TemplateOperationKind): Boolean {
        // Because this is a substring match, INTERNAL_ACCOUNT also matches codes that contain only
        // INTERNAL_ACCOUNT_SELF, and "internal_phone" matches INTERNAL_PHONE.
        return transferTypeCodes.contains(kind.name, ignoreCase = true)
    }

    /**
     * Проверяет, может ли этот шаблон быть использован для любого из указанных типов операций.
     */
    fun isTemplateFor(kindList: List<TemplateOperationKind>): Boolean {
        // An empty kind list means no filter, so it passes every template, even one with empty
        // codes. With at least one kind given, empty codes never match.
        return if (kindList.isEmpty()) {
            true
        } else if (transferTypeCodes.isEmpty()) {
            false
        } else {
            kindList.any { isTemplateFor(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eleven constructor properties, but not iconBackgroundColor or searchItemOrder.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateThrough) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (transferTypeCodes != other.transferTypeCodes) return false
        if (contractorId != other.contractorId) return false
        if (categoryId != other.categoryId) return false
        if (category != other.category) return false
        if (iconId != other.iconId) return false
        if (iconBgColor != other.iconBgColor) return false
        if (idBlank != other.idBlank) return false
        if (logo != other.logo) return false
        if (viewOrder != other.viewOrder) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal templates get equal hashes, and a null
        // contractorId or logo contributes 0.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + transferTypeCodes.hashCode()
        result = 31 * result + (contractorId?.hashCode() ?: 0)
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + iconId.hashCode()
        result = 31 * result + iconBgColor
        result = 31 * result + idBlank.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + viewOrder
        return result
    }

    override fun toString(): String {
        return "TemplateThrough(id=$id, title=$title, transferTypeCodes=$transferTypeCodes, contractorId=$contractorId, categoryId=$categoryId, category=$category, iconId=$iconId, iconBgColor=$iconBgColor, idBlank=$idBlank, logo=$logo, viewOrder=$viewOrder)"
    }

    /**
     * The write order must match the read order in createFromParcel. Only contractorId and logo
     * may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(transferTypeCodes)
        parcel.writeString(contractorId)
        parcel.writeString(categoryId)
        parcel.writeString(category)
        parcel.writeString(iconId)
        parcel.writeInt(iconBgColor)
        parcel.writeString(idBlank)
        parcel.writeString(logo)
        parcel.writeInt(viewOrder)
    }

    /**
     * NULL_LIST is a shared empty template list.
     */
    companion object {
        /** Пустой список шаблонов. */
        val NULL_LIST: List<TemplateThrough> = ArrayList()

        /**
         * Sorts ascending by viewOrder and breaks ties by id in descending order. Example:
         * (viewOrder 1, id "a"), (0, "b") and (0, "c") sort to c, b, a.
         */
        val VIEW_COMPARATOR: Comparator<TemplateThrough> = Comparator { o1, o2 ->
            if (o1.viewOrder != o2.viewOrder) {
                o1.viewOrder.compareTo(o2.viewOrder)
            } else {
                o2.id.compareTo(o1.id)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TemplateThrough> {
            override fun createFromParcel(parcel: Parcel): TemplateThrough {
                // Reads the fields in the order writeToParcel wrote them. The !! asserts non-null
                // for every field except contractorId and logo.
                return TemplateThrough(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<TemplateThrough?> {
                return arrayOfNulls(size)
            }
        }
    }
}
