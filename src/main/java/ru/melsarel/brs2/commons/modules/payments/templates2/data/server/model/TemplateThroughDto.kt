package ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model

import android.graphics.Color

class TemplateThroughDto(
    val id: String?,
    val title: String?,
    val transferType: List<String>?,
    val contractorId: String?,
    val categoryId: String?,
    val category: String?,
    val iconId: String?,
    val idBlank: String?,
    private val iconBgColor: String?,
    val logo: String?
) {
    /**
     * The title must be non-null and non-blank: a null title makes the safe call null, which is
     * not equal to true. An empty categoryId still passes.
     */
    val isValid: Boolean get() {
        return id != null && title?.isNotBlank() == true && categoryId != null
    }

    val bgColorInt: Int
        get() = try {
            // The value "ff0000" becomes "#FF0000". A null colour turns into "#null", which fails
            // to parse.
            Color.parseColor("#${iconBgColor?.uppercase()}")
        } catch (e: Exception) {
            Color.TRANSPARENT
        }

    /**
     * The private iconBgColor is compared here, so two DTOs that differ only in raw colour text
     * are unequal even when they parse to the same colour.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateThroughDto) return false

        return (id == other.id) &&
                (title == other.title) &&
                (transferType == other.transferType) &&
                (contractorId == other.contractorId) &&
                (categoryId == other.categoryId) &&
                (category == other.category) &&
                (iconId == other.iconId) &&
                (idBlank == other.idBlank) &&
                (iconBgColor == other.iconBgColor) &&
                (logo == other.logo)
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so null fields need no guard. The hash
        // covers the same fields that equals compares.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + transferType.hashCode()
        result = 31 * result + contractorId.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + iconId.hashCode()
        result = 31 * result + idBlank.hashCode()
        result = 31 * result + iconBgColor.hashCode()
        result = 31 * result + logo.hashCode()
        return result
    }

    override fun toString(): String {
        return "TemplateThroughDto(id=$id, title=$title, transferType=$transferType, " +
                "contractorId=$contractorId, categoryId=$categoryId, category=$category, " +
                "iconId=$iconId, idBlank=$idBlank, iconBgColor=$iconBgColor, logo=$logo)"
    }
}
