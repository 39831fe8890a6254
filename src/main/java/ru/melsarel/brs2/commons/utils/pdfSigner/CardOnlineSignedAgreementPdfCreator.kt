/*
 * Stamps signature details onto a PDF. addSignature has createOverlayFile write a one-page A4
 * overlay.pdf beside the source, with its text laid out by addText. addOverlay then places that
 * page behind the source's last page and saves the result under the given name in the same
 * directory.
 */
package ru.melsarel.brs2.commons.utils.pdfSigner

import android.content.Context
import com.tom_roush.pdfbox.multipdf.Overlay
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font
import java.io.File

object CardOnlineSignedAgreementPdfCreator {
    fun addSignature(
        context: Context,
        sourceFile: File,
        params: CardOnlineAgreementPdfSignParams,
        outputFileName: String,
    ): File {
        check(sourceFile.exists()) { "input file does not exist" }
        // parentFile!! throws for a path without a parent; the overlay and output are written
        // beside the source, replacing any files of the same name.
        val workingDirectory = sourceFile.parentFile!!
        val overlayFile = File(workingDirectory, "overlay.pdf")
        val outputFile = File(workingDirectory, outputFileName)

        createOverlayFile(overlayFile, context, params)
        addOverlay(sourceFile, overlayFile, outputFile)

        return outputFile
    }

    private fun createOverlayFile(file: File, context: Context, params: CardOnlineAgreementPdfSignParams) {
        val document = PDDocument()
        val page = PDPage(PDRectangle.A4)
        document.addPage(page)

        // The font is embedded in the overlay document, and use closes the asset stream once it is
        // loaded.
        val robotoFont: PDType0Font = context.assets.open("appfonts/RobotoCondensed-Regular.ttf").use {
            PDType0Font.load(document, it)
        }
        PDPageContentStream(document, page).use {
            // Text begins 9 points right of and 80 points above the page's bottom-left corner, at
            // 10-point size.
            addText(it, 9f, 80f, robotoFont, 10f, params)
        }

        document.save(file)
        document.close()
    }

    private fun addText(
        stream: PDPageContentStream,
        offsetX: Float,
        offsetY: Float,
        robotoFont: PDType0Font,
        fontSize: Float,
        params: CardOnlineAgreementPdfSignParams,
    ) {
        stream.beginText()
        stream.setNonStrokingColor(0, 0, 0)
        stream.setFont(robotoFont, fontSize)
        stream.newLineAtOffset(offsetX, offsetY)
        stream.setLeading(fontSize * 1.0)

        // a wider gap separates the header from the signature details
        params.headerLines.forEachIndexed { index, line ->
            stream.showText(line)
            // At size 10 the gap after the last header line is 12.5, not 10: with two header lines
            // they sit at y 80 and 70, and the login line at 57.5.
            if (index == params.headerLines.size - 1) {
                stream.setLeading(fontSize * 1.25)
            }
            stream.newLine()
        }

        // With no header lines the loop is skipped and the login line starts at y 80.
        stream.setLeading(fontSize * 1.0)

        val loginLine =
            "login (логин): ${params.login}, Дата: ${params.dateText}"
        stream.showText(loginLine)
        stream.newLine()

        val nameLine =
            "ФИО: ${params.fio}"
        stream.showText(nameLine)
        stream.newLine()

        val code =
            "id session (номер сессии): ${params.sessionId}, Code (код подтверждения): ${params.confirmationCode}"
        stream.showText(code)
        stream.newLine()

        val checkSum =
            "File checksum (хэш первоначального документа): ${params.hash}"
        stream.showText(checkSum)

        stream.endText()
    }

    private fun addOverlay(file: File, overlayFile: File, outputFile: File) {
        val document: PDDocument = PDDocument.load(file)
        val overlay = Overlay().apply {
            // BACKGROUND draws the overlay beneath the page's own content.
            setOverlayPosition(Overlay.Position.BACKGROUND)
            setInputPDF(document)
        }

        // the overlay goes onto the last page only
        val overlayDocument = HashMap<Int, String>()
        // Keys are 1-based page numbers, so a three-page source maps 3 to the overlay path.
        overlayDocument[document.numberOfPages] = overlayFile.canonicalPath

        overlay.overlay(overlayDocument).save(outputFile)
        document.close()
    }
}
