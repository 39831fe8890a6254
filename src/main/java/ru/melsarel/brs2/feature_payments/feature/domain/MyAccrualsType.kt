/*
 * Lists the three accrual views and maps each one to its second-zone banner type; ADDRESS_ACCRUALS
 * maps to null, so no banner is loaded for it.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType

enum class MyAccrualsType {
    MY_HOME,
    ACCRUALS, //Начисления
    ADDRESS_ACCRUALS; //По моему адресу

    companion object {
        fun secondZoneBannerByType(type: MyAccrualsType): MBSecondZoneBannerType? = when(type) {
            MY_HOME -> MBSecondZoneBannerType.FLAT
            ACCRUALS -> MBSecondZoneBannerType.INVOICES
            ADDRESS_ACCRUALS -> null
        }
    }
}
