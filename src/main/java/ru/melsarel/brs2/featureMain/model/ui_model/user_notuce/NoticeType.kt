/*
 * Lists notice kinds, each with a fixed priority from 1 to 3.
 */
package ru.melsarel.brs2.featureMain.model.ui_model.user_notuce

enum class NoticeType(val priority: Int) {
    COMMON_NOTICE(priority = 1),
    APP_TOUR(priority = 2),
    SPLASH_BANNER(priority = 3)
}
