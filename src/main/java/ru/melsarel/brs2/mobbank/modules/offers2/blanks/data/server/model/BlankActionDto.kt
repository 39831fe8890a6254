/*
 * Holds one action's type string; its private setter leaves filling it to reflection, e.g. Gson.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.server.model

class BlankActionDto {
    var type: String? = null
        private set
}
