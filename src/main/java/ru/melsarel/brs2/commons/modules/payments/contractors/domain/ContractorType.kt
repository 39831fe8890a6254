/*
 * Lists the kinds of contractor, each with an integer code and a private visibility flag. UNKNOWN
 * uses code -1.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

enum class ContractorType(val code: Int, private val isVisible: Boolean) {

    REGULAR(1, true),
    STATE_SERVICES(2, false),
    ECOMMERCE(3, true),
    ANOTHER_BANK_CREDIT(4, true),
    GIS_ZKH(5, false),
    UNKNOWN(-1, false);

    companion object

}
