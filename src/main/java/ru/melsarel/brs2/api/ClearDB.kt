/*
 * Holds a single clear operation, obtained from DatabaseApi.clearDB().
 */
package ru.melsarel.brs2.api

interface ClearDB {
    fun clear()
}
