package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

/**
 * The screen the app search was opened from. Results of the matching type keep their place, the
 * rest are pushed behind them; the general search (ANY) runs the quick server pass first.
 */
enum class SearchContext(val isQuickSearchEnabled: Boolean) {
    ANY(true),
    PAYMENTS(false),
    BANK_PRODUCTS(false),
    OPERATION_HISTORY(false),
    GEO(false),
    INFO(false),
}
