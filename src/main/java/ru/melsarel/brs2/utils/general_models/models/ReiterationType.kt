/*
 * Lists the ReiterationType kinds and turns a name string back into its constant.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class ReiterationType {
    ACCOUNT,
    EMAIL,
    MOBILE,
    PRODUCT,
    PAY_CREDIT,
    EXTERNAL_TRANSFER,
    INDIVIDUAL_EXTERNAL_TRANSFER,
    ORGANIZATION_EXTERNAL_TRANSFER,
    ABROAD_EXTERNAL_TRANSFER;

    companion object {
        /**
         * Unlike valueOf, gives null instead of throwing when nothing matches; matching is exact
         * and case-sensitive, so "email" returns null.
         */
        fun nameOf(name: String): ReiterationType? = entries.find { it.name == name }
    }
}
