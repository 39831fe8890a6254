/*
 * Declares what this feature needs from the app around it: the global Cicerone router and
 * factories for screens it opens elsewhere, such as transfers, payments and PDF viewing, each
 * returning a Cicerone Screen.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

interface BonusProgramDetailNavDependencies {
    val globalRouter: Router
    fun TransferBetweenAccountScreenWithSource(sourceContractId: Int?): Screen
    fun PaymentsListWithPaymentsCatagoryScreen(source: ProductId): Screen
    fun PdfViewerScreen(pdfFile: File): Screen
    /**
     * The two key strings go to the built screen along with a nullable URL and a nullable file for
     * the PDF.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        title: TextData?
    ): Screen
}
