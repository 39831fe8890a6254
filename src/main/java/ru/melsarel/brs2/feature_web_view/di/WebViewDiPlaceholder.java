/*
 * Declares an empty abstract class with no members in this package.
 */
package ru.melsarel.brs2.feature_web_view.di;

public abstract class WebViewDiPlaceholder {
}
