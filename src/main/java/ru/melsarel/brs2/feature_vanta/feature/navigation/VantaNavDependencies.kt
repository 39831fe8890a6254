package ru.melsarel.brs2.feature_vanta.feature.navigation

import com.github.terrakok.cicerone.Router
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

/**
 * Navigation the feature needs but cannot build itself; the host module supplies these.
 */
interface VantaNavDependencies {
    /**
     * The PDF viewer screen comes from outside the feature, returned as a bottom sheet.
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): BottomSheetScreen
    /**
     * Зависимости, которые есть в модуле, его надо из него и экспортировать
     * */
    val globalRouter: Router
}
