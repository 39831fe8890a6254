/*
 * Holds one loyalty program or promotion as read-only nullable fields, and the promotions list
 * nests more instances of this same class to form a tree. Validity needs only three fields, and
 * updateCalculatedFields has nothing to derive. equals, hashCode and toString each cover all 25
 * fields in the same order, so nested promotions are compared, hashed and printed recursively
 * through the List's own methods.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

/**
 * The type argument is the class itself, so updateCalculatedFields returns this same type; every
 * field is a val that starts as null, and nothing in this class assigns a value to it.
 */
class LoyaltyPromotionDTO : ServerObject<LoyaltyPromotionDTO> {
    /** Код типа лояльности  */
    val code: String? = null
    /** Наименование программы  */
    val name: String? = null
    /** Описание программы  */
    val description: String? = null
    /** Сорс для превью картинки  */
    val imageURL: String? = null

    /** Признак регистрации  */
    val isRegistrationNeeded: Boolean? = null
    /** Признак активации  */
    val isActivated: Boolean? = null
    /** Дата начала программы  */
    val beginDate: String? = null
    /** Дата окончания программы  */
    val endDate: String? = null
    /** Дата активации  */
    val activateDate: String? = null
    /** Условия начисления  */
    val rate: Float? = null
    /** Категория  */
    val industry: String? = null
    /** Количество разрешенных промоакций  */
    val maxSelectablePromotions: Int? = null
    /** Группа  */
    val group: String? = null
    /** Описание условий начисления  */
    val rateDescription: String? = null
    /** Перечень промоакций, список представлен этим же классом  */
    val promotions: List<LoyaltyPromotionDTO>? = null
    /** Список ассоциированных карт  */
    val cardList: List<String>? = null
    /** Пороговое значение лимита накоплений  */
    val maxBonusCount: Long? = null
    /** Значение текущего накопления  */
    val currentBonusCount: Long? = null
    /** Дата начала накопления  */
    val accumulationStartDate: String? = null
    /** Дата окончания накопления  */
    val accumulationFinishDate: String? = null
    /** Значение оборота за текущий период  */
    val turnoverCurrent: Long? = null
    /** Значение остатка оборота за текущий период  */
    val turnoverLeft: Long? = null
    /** Код валюты  */
    val currency: String? = null
    /** Дата начала периода оборота  */
    val turnoverFrom: Date? = null
    /** Дата окончания периода оборота  */
    val turnoverTill: Date? = null

    /**
     * No field here is derived from the others, so the same instance is returned unchanged and
     * callers can chain on the result.
     */
    override fun updateCalculatedFields(): LoyaltyPromotionDTO {
        return this
    }

    /**
     * Only code, name and isRegistrationNeeded must be present; any other field, including
     * promotions and every date, may be null and the object still counts as valid. For example,
     * isRegistrationNeeded = false with code and name set passes, because the check is for
     * presence and not for true.
     */
    override fun isServerObjectValid(): Boolean {
        return this.code != null && this.name != null && this.isRegistrationNeeded != null
    }

    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits here, before any of the 25 field comparisons run.
        if (this === other) return true
        // Null and objects of any other type are never equal to this one.
        if (other !is LoyaltyPromotionDTO) return false
        // Each nullable field is compared with ==, so two nulls match. promotions uses List
        // equality, which calls this method on each nested element in turn, so element order
        // matters. turnoverFrom and turnoverTill compare as Date values, while the other dates
        // compare as plain strings.
        return this.code == other.code
                && this.name == other.name
                && this.description == other.description
                && this.imageURL == other.imageURL
                && this.isRegistrationNeeded == other.isRegistrationNeeded
                && this.isActivated == other.isActivated
                && this.beginDate == other.beginDate
                && this.endDate == other.endDate
                && this.activateDate == other.activateDate
                && this.rate == other.rate
                && this.industry == other.industry
                && this.maxSelectablePromotions == other.maxSelectablePromotions
                && this.group == other.group
                && this.rateDescription == other.rateDescription
                && this.promotions == other.promotions
                && this.cardList == other.cardList
                && this.maxBonusCount == other.maxBonusCount
                && this.currentBonusCount == other.currentBonusCount
                && this.accumulationStartDate == other.accumulationStartDate
                && this.accumulationFinishDate == other.accumulationFinishDate
                && this.turnoverCurrent == other.turnoverCurrent
                && this.turnoverLeft == other.turnoverLeft
                && this.currency == other.currency
                && this.turnoverFrom == other.turnoverFrom
                && this.turnoverTill == other.turnoverTill
    }

    /**
     * Uses the same 25 fields in the same order as equals, so equal objects always get equal
     * hashes. Each step multiplies by 31 and adds the field's hash, with null counting as 0, and
     * Int overflow wraps silently. Example: with every field null the result is 0; with only code
     * = "A" (hash 65) it is 65 × 31^24, wrapped to 32 bits.
     */
    override fun hashCode(): Int {
        var result = this.code?.hashCode() ?: 0
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)
        result = 31 * result + (this.imageURL?.hashCode() ?: 0)
        result = 31 * result + (this.isRegistrationNeeded?.hashCode() ?: 0)
        result = 31 * result + (this.isActivated?.hashCode() ?: 0)
        result = 31 * result + (this.beginDate?.hashCode() ?: 0)
        result = 31 * result + (this.endDate?.hashCode() ?: 0)
        result = 31 * result + (this.activateDate?.hashCode() ?: 0)
        result = 31 * result + (this.rate?.hashCode() ?: 0)
        result = 31 * result + (this.industry?.hashCode() ?: 0)
        result = 31 * result + (this.maxSelectablePromotions?.hashCode() ?: 0)
        result = 31 * result + (this.group?.hashCode() ?: 0)
        result = 31 * result + (this.rateDescription?.hashCode() ?: 0)
        // List hashCode walks every nested promotion, so a deep tree costs a full traversal.
        result = 31 * result + (this.promotions?.hashCode() ?: 0)
        result = 31 * result + (this.cardList?.hashCode() ?: 0)
        result = 31 * result + (this.maxBonusCount?.hashCode() ?: 0)
        result = 31 * result + (this.currentBonusCount?.hashCode() ?: 0)
        result = 31 * result + (this.accumulationStartDate?.hashCode() ?: 0)
        result = 31 * result + (this.accumulationFinishDate?.hashCode() ?: 0)
        result = 31 * result + (this.turnoverCurrent?.hashCode() ?: 0)
        result = 31 * result + (this.turnoverLeft?.hashCode() ?: 0)
        result = 31 * result + (this.currency?.hashCode() ?: 0)
        result = 31 * result + (this.turnoverFrom?.hashCode() ?: 0)
        result = 31 * result + (this.turnoverTill?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, expanding promotions through each nested object's toString and printing
     * cardList in full, so the output grows with the size of the tree.
     */
    override fun toString(): String {
        return "LoyaltyPromotionDTO(code=$code, name=$name, description=$description, imageURL=$imageURL," +
                " isRegistrationNeeded=$isRegistrationNeeded, isActivated=$isActivated, beginDate=$beginDate," +
                " endDate=$endDate, activateDate=$activateDate, rate=$rate, industry=$industry," +
                " maxSelectablePromotions=$maxSelectablePromotions, group=$group, rateDescription=$rateDescription," +
                " promotions=$promotions, cardList=$cardList, maxBonusCount=$maxBonusCount," +
                " currentBonusCount=$currentBonusCount, accumulationStartDate=$accumulationStartDate," +
                " accumulationFinishDate=$accumulationFinishDate, turnoverCurrent=$turnoverCurrent," +
                " turnoverLeft=$turnoverLeft, currency=$currency, turnoverFrom=$turnoverFrom," +
                " turnoverTill=$turnoverTill)"
    }

}
