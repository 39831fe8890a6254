/*
 * Groups three callbacks: a limits tap, a confidential-info request with an isExpire flag, and a
 * clipboard copy.
 */
package ru.melsarel.brs2.feature_card_info.ui.utils

interface DetailInfoClickListener {

    val limitsClicked: () -> Unit
    val showConfidentialInfoClick: (isExpire: Boolean) -> Unit
    val copyToClipboard: (title: String, label: String, info: String) -> Unit

}
