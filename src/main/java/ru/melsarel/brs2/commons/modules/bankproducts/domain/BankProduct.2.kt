package ru.melsarel.brs2.commons.modules.bankproducts.domain

fun List<BankProduct>.toSortedInfoList(): List<BankProductInfo> {
    return bankProductSortedInfoList(this)
}

/**
 * Every product gets one info entry, so the result has the same size as the input. The entries are
 * then ordered by TYPE_SERVER_ORDER_COMPARATOR; sortedWith is stable, so ties keep the input
 * order.
 */
fun bankProductSortedInfoList(bankProducts: List<BankProduct>): List<BankProductInfo> {
    val list = ArrayList<BankProductInfo>()
    for (product in bankProducts) {
        list.add(product.createBankProductInfo())
    }
    return list.sortedWith(BankProductInfo.TYPE_SERVER_ORDER_COMPARATOR)
}
