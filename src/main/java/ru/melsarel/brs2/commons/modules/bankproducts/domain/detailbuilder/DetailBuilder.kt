/*
 * Base for the detail builders, holding the shared row list and the add filter they all fill it
 * through.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder

import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductDetail
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

abstract class DetailBuilder<T : BankProductDetail> {

    protected val items = mutableListOf<DetailItem>()

    /**
     * A row is added only when condition holds and the value is non-empty. TextUtils.isEmpty also
     * returns true for null, so the !! below is reached only with a non-null value.
     */
    protected fun add(
        title: String,
        sequence: CharSequence?,
        condition: Boolean = true,
        key: String? = null,
    ) {
        if (condition && !TextUtils.isEmpty(sequence)) {
            items.add(
                DetailItem(
                    title = title,
                    value = sequence!!,
                    tag = key,
                )
            )
        }
    }

    /**
     * Only positive values pass; null, zero and negatives return false.
     */
    protected fun isDefinedAndNotZero(number: Long?): Boolean {
        return number != null && number > 0
    }

}
