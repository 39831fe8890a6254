/*
 * Domain view of an external card's payment system, bank and icon, with a shared all-null
 * instance.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

class ExternalCardInfo(
    private val paymentSystemCode: String?,
    val paymentSystem: String?,
    val bankName: String?,
    val iconId: String?,
) {
    companion object {
        /**
         * Shared instance with every field null.
         */
        val NULL = ExternalCardInfo(
            paymentSystemCode = null,
            paymentSystem = null,
            bankName = null,
            iconId = null,
        )
    }

    /**
     * The private paymentSystemCode is left out of this text.
     */
    override fun toString(): String {
        return "ExternalCardInfo [ paymentSystem : $paymentSystem, bankName : $bankName, " +
                "iconId : $iconId ]"
    }
}
