/*
 * Inline extensions that run the callback only when the state holds a success or data case,
 * passing its value; other cases do nothing.
 */
@file:JvmName("ScreenStateKt")

package ru.melsarel.brs2.utils.ui_base.state

inline fun ScreenStateBlank.isSuccess(fn:() -> Unit) {
    if (this is ScreenStateBlank.Success) {
        fn()
    }
}

inline fun <T : Any> ScreenState<T>.isSuccess(fn:(T) -> Unit) {
    if (this is ScreenState.Success) {
        fn(value)
    }
}

/**
 * Skips the callback when `Success` holds null, whereas the `isSuccess` overload below passes null
 * through.
 */
inline fun <T> ScreenStateNullable<T>.isSuccessAndNotNull(fn:(T) -> Unit) {
    if (this is ScreenStateNullable.Success) {
        value?.let { fn(it) }
    }
}

inline fun <T> ScreenStateNullable<T>.isSuccess(fn:(T?) -> Unit) {
    if (this is ScreenStateNullable.Success) {
        fn(value)
    }
}

inline fun <T : Any> ScreenStateShort<T>.isNotEmpty(fn:(T) -> Unit) {
    if (this is ScreenStateShort.Data) {
        fn(this.value)
    }
}
