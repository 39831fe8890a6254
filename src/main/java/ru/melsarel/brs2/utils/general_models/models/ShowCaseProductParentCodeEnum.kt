package ru.melsarel.brs2.utils.general_models.models

enum class ShowCaseProductParentCodeEnum {
    PRODUCT_SHOWCASE_NEW,
    SAVINGS;

    /**
     * Lookup is by exact, case-sensitive enum name; null or an unknown name gives null.
     */
    companion object {
        /**
         * вернет ShowCaseProductParentCodeEnum по его имени, иначе null
         */
        fun nameOf(name: String?) = entries.find { it.name == name }
    }
}
