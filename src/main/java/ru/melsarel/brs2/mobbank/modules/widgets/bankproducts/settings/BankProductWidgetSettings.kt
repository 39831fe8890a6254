/*
 * Maps blank ids to integer order values, returning -1 for ids never set; setters return this for
 * chaining.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.settings

import java.util.HashMap

class BankProductWidgetSettings {

    /**
     * Gson writes this field by name into the stored widget JSON, so renaming it loses saved
     * orders.
     */
    private val bankProductsOrderMap: HashMap<String, Int> = hashMapOf()

    fun getOrder(blankId: String): Int {
        return bankProductsOrderMap.get(blankId) ?: -1
    }

    fun setOrder(blankId: String, order: Int): BankProductWidgetSettings {
        bankProductsOrderMap.put(blankId, order)
        return this
    }

    fun clear(): BankProductWidgetSettings {
        bankProductsOrderMap.clear()
        return this
    }
}
