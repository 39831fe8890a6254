package ru.melsarel.brs2.feature_qr_code_scanner.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Колбэк для OnSuccessListener, который адаптирует функцию с параметром [Any?]
 * к интерфейсу OnSuccessListener. При успешном получении данных вызывает переданную функцию
 * с результатом.
 *
 * @param function лямбда или функция, которая будет вызвана при успешном результате
 */
internal class OnSuccessCallback(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    /**
     * Вызывается при успешном завершении Task. Передаёт результат в указанную функцию.
     *
     * @param data результат задачи, может быть null
     */
    override fun onSuccess(data: Any?) {
        // The result is passed through untyped, so the function must cast the data itself, and it
        // may be null.
        function(data)
    }
}
