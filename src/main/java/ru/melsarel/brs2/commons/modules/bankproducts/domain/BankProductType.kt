/*
 * Product kinds, each carrying per-kind display rules: a fallback drawable, whether the icon comes
 * from the server, and whether rename, reorder and hide/show are allowed. Every method is a `when`
 * over `this` with an `else` branch, so a newly added constant silently takes each method's
 * default rather than failing to compile.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import androidx.annotation.DrawableRes
import ru.melsarel.brs2.commons.R

enum class BankProductType {
    CARD,
    WALLET_WILDBERRIES,
    MOB_BANK_VIRTUAL_CARD,
    ACCOUNT,
    CREDIT,
    DEPOSIT,
    RS_CASHBACK_ACCOUNT,
    MONEY_BOX,
    LOYALTY_PROGRAM,
    INSTALLMENT,
    ANOTHER_BANK_CARD,
    IIS_ACCOUNT,
    UNKNOWN,
    NULL,
    CASH_CREDIT_BLANK;

    /**
     * ANOTHER_BANK_CARD, LOYALTY_PROGRAM, IIS_ACCOUNT, UNKNOWN and NULL have no case of their own
     * and fall back to ic_default.
     */
    @DrawableRes
    fun defaultImageId() = when(this) {
        CARD -> R.drawable.ic_card_generic
        MOB_BANK_VIRTUAL_CARD -> R.drawable.ic_card_mobilbank
        CREDIT -> R.drawable.ic_credit
        DEPOSIT -> R.drawable.ic_deposit
        ACCOUNT -> R.drawable.ic_account
        RS_CASHBACK_ACCOUNT -> R.drawable.ic_money_cashback
        MONEY_BOX -> R.drawable.ic_moneybox
        INSTALLMENT -> R.drawable.ic_installment
        CASH_CREDIT_BLANK -> R.drawable.ic_ext_card
        WALLET_WILDBERRIES -> R.drawable.ic_wildberries
        else -> R.drawable.ic_default
    }
    /**
     * ANOTHER_BANK_CARD and LOYALTY_PROGRAM return true here even though their default image is
     * only the generic ic_default.
     */
    fun isServerIcon() = when(this) {
        CARD, MOB_BANK_VIRTUAL_CARD, RS_CASHBACK_ACCOUNT, ANOTHER_BANK_CARD,
        LOYALTY_PROGRAM, CASH_CREDIT_BLANK, WALLET_WILDBERRIES -> true
        else -> false
    }

    fun isRenameSupported() = when(this) {
        CARD, ACCOUNT, CREDIT, DEPOSIT, MOB_BANK_VIRTUAL_CARD, ANOTHER_BANK_CARD -> true
        else -> false
    }

    fun isReorderSupported() = when(this) {
        CARD, ACCOUNT, CREDIT, DEPOSIT, RS_CASHBACK_ACCOUNT, MOB_BANK_VIRTUAL_CARD, MONEY_BOX, LOYALTY_PROGRAM,
        WALLET_WILDBERRIES, ANOTHER_BANK_CARD -> true
        else -> false
    }

    /**
     * Written as an exclusion list, so every other constant, including UNKNOWN and NULL, returns
     * true.
     */
    fun isHideAndShowSupported() = when(this) {
        RS_CASHBACK_ACCOUNT, INSTALLMENT, LOYALTY_PROGRAM -> false
        else -> true
    }
}
