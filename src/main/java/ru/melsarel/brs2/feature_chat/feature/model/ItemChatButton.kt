/*
 * Mutable chat button data where every field has a default, so it can be built empty.
 */
package ru.melsarel.brs2.feature_chat.feature.model

data class ItemChatButton(
    var id: String = "",
    var name: String = "",
    var columns: Int = 0,
    var isBtnClicked:Boolean = false
)
