package ru.melsarel.brs2.mobbank.modules.web.controller

import android.view.ViewGroup
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

/**
 * Контроллер для отображения WebView.
 */
interface WebViewController {

    /**
     * Factory for module use: only the panel is required, with the web-view logger and default
     * parameters filled in.
     */
    companion object {

        /**
         * Быстрый способ создания для нужд модуля
         */
        fun create(
            webViewPanel: ViewGroup,
            logger: Logger = LoggerFactory.webViewLogger(),
            params: Params = Params.DEFAULT
        ): WebViewController {
            // The panel must contain the web_view, error_view and progress_view children; the
            // implementation looks them up on construction.
            return WebViewControllerImpl(
                webViewPanel,
                logger,
                params
            )
        }
    }

    /**
     * Параметры контроллера WebView.
     *
     * @property isZoomEnabled Включено ли увеличение [WebView]
     */
    data class Params(val isZoomEnabled: Boolean = true) {

        /**
         * A single shared default instance; as a data class with one value field, it compares
         * equal to any Params() built with zoom enabled.
         */
        companion object {

            /**
             * Параметры по умолчанию
             */
            val DEFAULT = Params()
        }

    }

    /**
     * Открыть страницу
     *
     * @param url Адрес страницы
     */
    fun load(url: String)

    /**
     * Сделать вью видимой
     */
    fun show()
    /**
     * Hides the whole panel while keeping its layout space.
     */
    fun invisible()
    /**
     * Reports the visibility of the root panel, not of the inner web view.
     */
    fun isVisible(): Boolean

    /**
     * Остановить загрузку страницы
     */
    fun stopLoading()

    /**
     * Можно ли вернуться назад
     */
    fun canGoBack(): Boolean

    /**
     * Вернуться на предыдущую страницу
     */
    fun goBack()
}
