package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model

/**
 * Tells the view whether other cards can be offered besides the one already chosen.
 */
enum class ViewMode {
    // режим, когда выбрана карта
    SELECTED_ONLY,
    // режим, когда выбрана карта и есть варианты выбора другой
    SELECTED_WITH_CANDIDATES
}
