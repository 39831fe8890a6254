package ru.melsarel.brs2.feature_vanta.feature.ui.utils

import android.webkit.JavascriptInterface

/**
 * Methods here are reachable from page JavaScript only when marked with JavascriptInterface;
 * dropping the annotation hides them from the page.
 */
internal interface WebAppInterface {
    /** Called from the page's JavaScript to leave the web view. */
    @JavascriptInterface
    fun exitFromWebview()
}
