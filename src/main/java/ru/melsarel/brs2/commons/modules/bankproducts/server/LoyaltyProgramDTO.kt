/*
 * Holds the server's reply about one loyalty program: its identifier, name, bonus balance,
 * registration flags, currency and promotion list, plus the status and error fields of a server
 * result. All properties except idBlank have private setters, so outside code can only read them.
 * Because idBlank is lateinit, toString, equals and hashCode read it through idBlankOrNull. An
 * object whose identifier never arrived can therefore be printed, compared and hashed without
 * throwing.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

class LoyaltyProgramDTO: IServerResult, ServerObject<LoyaltyProgramDTO> {

    /** Идентификатор программы лояльности */
    lateinit var idBlank: String

    /** Наименование программы лояльности */
    var name: String? = null
        private set

    /** Количество бонусов */
    var balance: Long? = null
        private set

    /** Ссылка на кабинет участника */
    var cabinetURL: String? = null
        private set

    /** Нужны ли дополнительные действия от клиента для прохождения регистрации в программе лояльности */
    var isRegistrationNeeded: Boolean? = null
        private set

    /** Зарегистрирован ли клиент в программе лояльности */
    var isRegistered: Boolean? = null
        private set

    /** Валюта */
    var currency: String? = null
        private set

    /** Услуги */
    var promotionList: ItemList<LoyaltyPromotionDTO>? = null
        private set

    /**
     * These four properties implement IServerResult, and hasError below just calls the interface's
     * default implementation.
     */
    override var status: Int? = null
        private set
    override var errorText: String? = null
        private set
    override var errorDescription: String? = null
        private set
    override var suggestion: String? = null
        private set

    override fun hasError(): Boolean = super.hasError()

    /**
     * No field here is computed from other fields, so the object is returned unchanged.
     */
    override fun updateCalculatedFields(): LoyaltyProgramDTO = this

    /**
     * Reading an uninitialized lateinit property throws, so the isInitialized check yields null
     * instead.
     */
    private fun idBlankOrNull(): String? = if (this::idBlank.isInitialized) idBlank else null

    override fun toString(): String {
        return "LoyaltyProgramDTO(idBlank=${idBlankOrNull()}, name=$name, balance=$balance, cabinetURL=$cabinetURL, isRegistrationNeeded=$isRegistrationNeeded, isRegistered=$isRegistered, currency=$currency, promotionList=$promotionList, status=$status, errorText=$errorText, errorDescription=$errorDescription, suggestion=$suggestion)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyProgramDTO) return false

        // Two objects whose idBlank was never set are equal on this field, since both sides yield
        // null.
        if (idBlankOrNull() != other.idBlankOrNull()) return false
        if (name != other.name) return false
        if (balance != other.balance) return false
        if (cabinetURL != other.cabinetURL) return false
        if (isRegistrationNeeded != other.isRegistrationNeeded) return false
        if (isRegistered != other.isRegistered) return false
        if (currency != other.currency) return false
        if (promotionList != other.promotionList) return false
        if (status != other.status) return false
        if (errorText != other.errorText) return false
        if (errorDescription != other.errorDescription) return false
        if (suggestion != other.suggestion) return false

        return true
    }

    /**
     * Combines the same twelve fields as equals with the multiply-by-31 scheme, and a null field
     * adds 0. For example, an object with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = idBlankOrNull()?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (cabinetURL?.hashCode() ?: 0)
        result = 31 * result + (isRegistrationNeeded?.hashCode() ?: 0)
        result = 31 * result + (isRegistered?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (promotionList?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (errorText?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + (suggestion?.hashCode() ?: 0)
        return result
    }
}
