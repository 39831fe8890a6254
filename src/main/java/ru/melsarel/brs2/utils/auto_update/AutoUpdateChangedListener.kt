package ru.melsarel.brs2.utils.auto_update

/**
 * Single-method interface, so a lambda can be passed where a listener is expected.
 */
fun interface AutoUpdateChangedListener {
    /** Действие при изменении настроек*/
    fun onSettingsChanged()
}
