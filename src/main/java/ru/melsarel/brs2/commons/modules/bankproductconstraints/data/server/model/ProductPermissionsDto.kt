package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Описание правило для списания или начисления продуктовых средств на продукт
 */
class ProductPermissionsDto {
    /**
     * Идентификтор [ProductBlank], к которому относится данный набор разрешенных действий.
     */
    @SerializedName("IdBlank")
    @Expose
    var idBlank: String? = null
        /**
         * Gson writes this field by reflection despite the private setter, and it stays null when
         * IdBlank is absent.
         */
        private set

    /**
     * Список операций, к которым применяются правила контроля остатков.
     * Список может не содержать действий.
     * Такой набор правил запрещает все действия с банковским продуктом.
     */
    @SerializedName("Operations")
    @Expose
    var operations: List<OperationFilterDto>? = null
        /**
         * Null here means Operations was absent, which differs from an empty list.
         */
        private set

    /**
     * Список действий, которые можно выполнять с продуктом.
     * Наличие "*" отменяет все ограничения.
     *
     * Если в списке указан наш продукт, то разрешает все действия с нашим продуктом.
     */
    @SerializedName("Actions")
    @Expose
    var actions: List<String>? = null
        /**
         * This is passed to the domain model unchanged, including null.
         */
        private set
}
