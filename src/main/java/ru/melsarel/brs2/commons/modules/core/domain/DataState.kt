/*
 * Lists the states data can be in; DataEvent treats LOADED specially.
 */
package ru.melsarel.brs2.commons.modules.core.domain

enum class DataState {
    LOCAL_MODIFIED,
    LOADING,
    LOADED,
    UNKNOWN,
    ERROR,
    INVALIDATED
}
