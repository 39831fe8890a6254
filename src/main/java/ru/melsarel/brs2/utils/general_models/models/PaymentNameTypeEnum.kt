/*
 * Lists four payment name variants: a standard one and three auto-pay ones.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class PaymentNameTypeEnum{
    STANDARD_PAYMENT,
    AUTO_PAY_ENABLE,
    AUTO_PAY_DISABLE,
    AUTO_PAY_DETAIL

}
