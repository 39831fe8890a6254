/*
 * States of a mail-info request: a loaded model, a failure with its cause, null, or still loading.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

sealed class MailInfoResult {
    data class Success(val data: MailInfoModel) : MailInfoResult()
    data class Error(val error: Throwable) : MailInfoResult()
    object Null : MailInfoResult()
    object Loading : MailInfoResult()
}
