/*
 * Where the news list was opened from; PRIVATE makes the hosting screen require login.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model

enum class NewsListOrigin {
    PUBLIC,
    PRIVATE
}
