package ru.melsarel.brs2.feature_qr_code_scanner.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwnerProducer используется для передачи владельца
 * [ViewModelStoreOwner] в делегаты, которые требуют его лениво.
 *
 * Этот класс является вспомогательной реализацией [Function0], которая
 * возвращает [ViewModelStoreOwner], полученный от переданной функции.
 *
 * @property ownerProducer функция без аргументов, возвращающая
 *                         любой объект, который реализует [ViewModelStoreOwner]
 */
class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    /**
     * Вызывает переданную [ownerProducer] и приводит результат к [ViewModelStoreOwner].
     */
    override fun invoke(): ViewModelStoreOwner {
        // The unchecked cast throws ClassCastException at invoke time if the producer returns
        // something that is not a ViewModelStoreOwner. The producer is called on every invoke.
        return ownerProducer() as ViewModelStoreOwner
    }
}
