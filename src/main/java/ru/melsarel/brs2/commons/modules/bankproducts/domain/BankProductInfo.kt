package ru.melsarel.brs2.commons.modules.bankproducts.domain

/**
 * Null and the shared NULL_LIST marker both count as a null result; the check on NULL_LIST is by
 * identity, so an empty list that is a different instance is not one.
 */
fun isNullResult(list: List<BankProductInfo>?): Boolean {
    return list == null || list === BankProductInfo.NULL_LIST
}
