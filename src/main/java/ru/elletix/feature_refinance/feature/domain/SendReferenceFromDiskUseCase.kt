/*
 * Merges the chosen PDF and image files into one PDF in the temp folder, reads that file back as
 * Base64 and uploads it as a PDF data URI through the repository. run first builds the file, then
 * encodes it, so the file must be fully written and closed before encoding starts. The output path
 * is fixed per instance, so each run overwrites the file from the previous run.
 */
package ru.elletix.feature_refinance.feature.domain

import android.util.Base64

import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image

import java.io.File

import javax.inject.Inject

import ru.elletix.feature_refinance.feature.model.FileType
import ru.elletix.feature_refinance.feature.model.SelectedFile
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class SendReferenceFromDiskUseCase @Inject constructor(
    private val repository: RefinanceRepository,
    fileHelp: FileHelp,
) : UseCaseRequestResultV2<List<SelectedFile>, RefinanceReferenceModel>() {

    private val tempDir = fileHelp.getTempFolderPath()
    /**
     * The path is built once at construction and reused on every run.
     */
    private val sharedPdf = "$tempDir//sharedPDFReferencesForRefinance.pdf"

    private fun convertPdfToBase64(pdfPath: String): String {
        val file = File(pdfPath)
        val pdfBytes = file.inputStream().readBytes()
        // NO_WRAP keeps the Base64 on a single line, so it can be appended directly to the data
        // URI prefix.
        return Base64.encodeToString(pdfBytes, Base64.NO_WRAP)
    }

    // PDF pages go first, images are appended after them
    private fun createPdfFromFiles(outputPdfPath: String, selectedFiles: List<SelectedFile>) {
        val pdfWriter = PdfWriter(outputPdfPath)
        val pdfDocument = PdfDocument(pdfWriter)
        // Document wraps the same pdfDocument, so images added through it are placed after the
        // copied PDF pages.
        val document = Document(pdfDocument)

        // Entries whose file is null are skipped.
        selectedFiles.filter { it.type == FileType.PDF }.forEach { selectedFile ->
            selectedFile.file?.let { pdfFile ->
                val pdfReader = PdfReader(pdfFile.inputStream())
                val readerDocument = PdfDocument(pdfReader.apply { setUnethicalReading(true) })
                // iText page numbers start at 1, so this range copies every page of the source.
                readerDocument.copyPagesTo(1, readerDocument.numberOfPages, pdfDocument)
                readerDocument.close()
            }
        }

        selectedFiles.filter { it.type == FileType.IMAGE }.forEach { selectedFile ->
            selectedFile.file?.let { imgFile ->
                val imageData = ImageDataFactory.create(imgFile.path)
                // Each image is laid out on the page flow of the output document.
                document.add(Image(imageData))
            }
        }

        // Closing the Document also closes pdfDocument and the writer, which completes the file on
        // disk before it is read.
        document.close()
    }

    override suspend fun run(params: List<SelectedFile>): RequestResult<RefinanceReferenceModel> {
        createPdfFromFiles(sharedPdf, params)

        val base64Pdf =  convertPdfToBase64(sharedPdf)

        val base64PdfString = "data:application/pdf;base64,$base64Pdf"
        return repository.sendReferenceForRefinance(base64PdfString)

    }
}
