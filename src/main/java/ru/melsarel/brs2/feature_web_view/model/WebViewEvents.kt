/*
 * One-off UI events from the web-view view model; the single case carries a result-info dialog
 * builder.
 */
package ru.melsarel.brs2.feature_web_view.model

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder

internal sealed class WebViewEvents {
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder) : WebViewEvents()
}
