/*
 * Replaces any upstream error with an empty string and ignores the throwable.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import rx.functions.Func1

internal object ClientPhoneNumberFallback : Func1<Throwable, String> {
    override fun call(ex: Throwable?): String {
        return ""
    }
}
