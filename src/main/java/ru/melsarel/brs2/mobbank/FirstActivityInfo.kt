package ru.melsarel.brs2.mobbank

/**
 * Хранилище для запоминания состояния первой активити:
 * первой возобновлённой активити и того, что разлочить приложение уже предлагалось
 */
object FirstActivityInfo {

    /**
     * Null until an activity is recorded; the object lives for the whole process.
     */
    var firstResumedActivity: String? = null
    var isUnlockOffered: Boolean = false
}
