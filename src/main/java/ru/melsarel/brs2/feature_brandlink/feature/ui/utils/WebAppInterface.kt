/*
 * Declares two methods that page JavaScript can call once an implementation is exposed to a
 * WebView through the JavascriptInterface annotation.
 */
package ru.melsarel.brs2.feature_brandlink.feature.ui.utils

import android.webkit.JavascriptInterface

interface WebAppInterface {
    @JavascriptInterface
    fun initQrScanner()

    @JavascriptInterface
    fun exitFromWebview()
}
