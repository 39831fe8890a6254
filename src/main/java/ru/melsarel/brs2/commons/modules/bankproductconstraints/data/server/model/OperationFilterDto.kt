package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Фильтр операции
 */
class OperationFilterDto {
    /**
     * Тип операции, для которой применяются правила контроля остатков
     */
    @SerializedName("Operation")
    @Expose
    var type: String? = null
        /**
         * Gson fills this field by reflection, so the private setter does not stop
         * deserialization.
         */
        private set

    /**
     * Список id близнецов, к которым можно применить заданную операцию.
     * Если список пустой, то операцию можно выполнить с любым продуктом.
     */
    @SerializedName("Targets")
    @Expose
    var targets: List<String>? = null
        /**
         * This is nullable and kept as-is by the mapper, so null targets stay distinct from an
         * empty list.
         */
        private set
}
