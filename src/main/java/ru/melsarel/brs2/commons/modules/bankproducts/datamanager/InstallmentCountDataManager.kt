/*
 * Contract to start loading installment counts, either with or without a product id.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

interface InstallmentCountDataManager {
    fun startLoadInstallmentCount()
    fun startLoadInstallmentCount(productId: String)
}
