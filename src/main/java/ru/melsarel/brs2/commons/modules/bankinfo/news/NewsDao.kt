/*
 * News storage contract with no members yet, only an empty companion object.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news

interface NewsDao {
    companion object
}
