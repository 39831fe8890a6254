package ru.melsarel.brs2.feature_qr_code_scanner.ui

import androidx.fragment.app.Fragment

/**
 * FragmentOwnerProducer используется для передачи владельца фрагмента
 * в делегаты на основе [Fragment].
 *
 * Этот класс является вспомогательной реализацией [Function0], которая возвращает
 * [Fragment], переданный при создании экземпляра.
 *
 * @property fragment [Fragment], который будет возвращён при инвокации
 */
class FragmentOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Вызов возвращает переданный [fragment]
     */
    override fun invoke(): Fragment {
        // This always returns the same fragment given at construction. It is never re-resolved at
        // call time.
        return fragment
    }
}
