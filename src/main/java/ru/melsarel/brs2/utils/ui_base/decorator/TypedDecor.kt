package ru.melsarel.brs2.utils.ui_base.decorator

/**
 * Pairs a decor with the adapter view type it applies to.
 */
class TypedDecor<D>(
    // EACH_VIEW определяет что декорация будет применена ко всем вьюшкам
    val viewItemType: Int,
    val decor: D
) {
    companion object {
        const val EACH_VIEW = -1
    }
}
