/*
 * NewsDao implementation without members; the interface declares nothing to override.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news

class NewsFakeDao : NewsDao
