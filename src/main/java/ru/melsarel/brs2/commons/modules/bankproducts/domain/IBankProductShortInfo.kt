/*
 * Gives a read-only short view of a bank product, with its identity, type, display fields,
 * balance, status and favourite flag.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

interface IBankProductShortInfo
{
    val idBlank : String?

    val productType : BankProductType?

    val productName : String?

    val cardTypeText : String?

    val maskedCardNumber : String?

    val icon : String?

    val backgroundColor : Int?

    val remains : Long?

    val currency : String?

    val accountNumber : String?

    val status : BankProductStatus?

    fun ist(bankProductType : BankProductType) : Boolean = bankProductType == productType

    // Both helpers compare against productType, so a null productType makes ist false and istNot
    // true for every type.
    fun istNot(bankProductType : BankProductType) : Boolean = bankProductType != productType

    val isFavCard : Boolean

    companion object
    {
        // Re-exports BankProductShortInfo.NULL so callers can reach it through the interface.
        val NULL : BankProductShortInfo = BankProductShortInfo.NULL
    }
}
