package ru.melsarel.brs2.commons

/**
 * NONE is the initial value before any binding is requested.
 */
enum class BindingResultStatus {
    NONE,
    REQUESTED,
    SUCCESS,
    FAIL
}
