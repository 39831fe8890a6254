/*
 * Tracks disk files picked for sending against a megabyte limit, deriving size text, progress
 * percent, limit text and send availability. Sizes are re-read from the files at each access, so a
 * file deleted after selection stops counting.
 */
package ru.elletix.feature_refinance.feature.model.ui.send_reference

import java.text.DecimalFormat

import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.model.SelectedFile
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.TextData.Companion.set

data class SendReferenceFromDiskUiModel(
    val isLoading: Boolean,
    val addedDocuments: List<SelectedFile> = listOf(),
    val maxMemoryMB: Double = 0.0,
) {

    // Missing files count as zero bytes
    private fun currentSizeInKb() =
        addedDocuments.sumOf { if (it.file?.exists() != true) 0.0 else it.file.length().toDouble() } / 1024
    private fun currentSizeInMb() = currentSizeInKb() / 1024
    private fun formatSize(value: Double): String {
        // Whole numbers print with no fraction, others round to at most two places, e.g. 2.0 gives
        // 2 and 1.256 gives 1.26.
        return if (value % 1 == 0.0) value.toInt().toString() else DecimalFormat("#.##").format(value)
    }

    val currentDocumentsSize: TextData
        get() = when {
            // Above 1 MB the used size shows in megabytes, otherwise in kilobytes; the limit is
            // given in megabytes either way.
            currentSizeInMb() > 1 -> set(
                value = R.string.add_documents_for_credit_mb_progress,
                formatSize(currentSizeInMb()),
                formatSize(maxMemoryMB),
            )

            else -> set(
                value = R.string.add_documents_for_credit_kb_progress,
                formatSize(currentSizeInKb()),
                formatSize(maxMemoryMB),
            )
        }

    /**
     * A zero limit yields 0 rather than dividing by zero; e.g. 3 MB used of 5 MB gives 60.
     */
    val currentProgress get() = if (maxMemoryMB == 0.0) 0 else (currentSizeInMb() / maxMemoryMB * 100).toInt()
    val limitText get() = set(
        R.string.add_documents_for_credit_mb_limit,
        formatSize(maxMemoryMB),
    )

    val isEnableSend get() = !isErrorSize && addedDocuments.isNotEmpty()
    /**
     * Only exceeding 100 counts as an error, so filling the limit exactly still allows sending.
     */
    val isErrorSize get() = currentProgress > 100

    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    companion object {
        val default get() = SendReferenceFromDiskUiModel(isLoading = false)
    }
}
