/*
 * Named presets of Logger, each giving a feature's message prefix and minimum level. Every call
 * builds a new instance, so each caller resolves its own class name.
 */
package ru.melsarel.brs2.commons.utils.log

import android.util.Log

object LoggerFactory {

    /**
     * For any level and prefix not covered by the presets below.
     */
    fun createLogger(minLogLevel: Int, tag: String) = Logger(minLogLevel, tag)

    /**
     * At the DEBUG level, d and w calls are logged but v calls are dropped.
     */
    fun appSearchLogger() = Logger(Log.DEBUG, "APPSEARCH")

    /**
     * At the WARN level, d and v calls are dropped, while w, i and e calls are logged.
     */
    fun bankProductsLogger() = Logger(Log.WARN, "BANKPRODUCTS")

    fun bankProductsChangeInformerLogger() = Logger(Log.WARN, "BP_INFORMER")

    fun templatesLogger() = Logger(Log.DEBUG, "TEMPLATES")

    fun cashCreditLogger() = Logger(Log.WARN, "CASH_CREDIT")

    fun offersLogger() = Logger(Log.WARN, "OFFER")

    fun webimLogger() = Logger(Log.WARN, "WEBIM")

    /**
     * This prefix is the same as contractorsLogger's, so lines from the two cannot be told apart
     * by prefix.
     */
    fun contractorPaymentLogger() = Logger(Log.WARN, "CONTRACTORS")

    fun installmentsLogger() = Logger(Log.WARN, "INSTALLMENTS")

    fun chatLogger() = Logger(Log.WARN, "CHAT")

    fun pushLogger() = Logger(Log.WARN, "PUSH")

    fun discounts() = Logger(Log.WARN, "DISCOUNTS")

    fun webViewLogger() = Logger(Log.WARN, "WEBVIEW")

    fun c2bLogger() = Logger(Log.WARN, "C2B")

    fun appLinkLogger() = Logger(Log.WARN, "APPLINK")

    fun appLogger() = Logger(Log.DEBUG, "APP")

    fun phoneNumberTransferLogger() = Logger(Log.WARN, "PHONENUMBER")

    fun iconsManagerLogger() = Logger(Log.WARN, "ICONSMANAGER")

    fun contractorsLogger() = Logger(Log.WARN, "CONTRACTORS")

    fun accrualsLogger() = Logger(Log.WARN, "ACCRUALS")

    fun recurringOperationsLogger() = Logger(Log.WARN, "RECCUR")

    fun storiesLogger() = Logger(Log.WARN, "STORIES")

    fun reissueCardLogger() = Logger(Log.WARN, "STORIES")

    fun preloginBanner() = Logger(Log.WARN, "BANNER")

    fun authLogger() = Logger(Log.WARN, "AUTH")

    fun appSettingsLogger() = Logger(Log.WARN, "PROFILE")
}
