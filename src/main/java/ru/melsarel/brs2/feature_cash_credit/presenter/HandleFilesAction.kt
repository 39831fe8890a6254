package ru.melsarel.brs2.feature_cash_credit.presenter

import kotlinx.coroutines.CoroutineScope

import ru.melsarel.brs2.feature_cash_credit.model.AddedFile
import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel

/**
 * Action для обработки файлов.
 *
 * @property base64Files Список добавленных в UI файлов в base64.
 * @property viewModel Вьюмодель формы заявки.
 */
internal class HandleFilesAction(
    private val base64Files: List<String>,
    private val viewModel: PawnRealtyCashCreditViewModel
) {

    /**
     * Запустить [scope] действие с файлами.
     *
     * @param scope Скоуп корутины.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Files are decoded one by one and their sizes summed in bytes.
        val files = mutableListOf<AddedFile>()
        var filesLimitExceeded = false
        var summarySize = 0.0

        base64Files
            .forEach { base64 ->
                val file = viewModel.base64ToFile(base64)
                // После превышения лимита остальные файлы в список не попадают
                if (!filesLimitExceeded) {
                    // A file is added only while the limit has not been passed, so the first file
                    // that crosses it is still kept.
                    summarySize += file.file.length()
                    filesLimitExceeded =
                        summarySize > (viewModel.viewStateValue.allFilesMaxSizeMB * 1024 * 1024).toLong()
                    // Only that crossing file is marked with an error; later files are dropped.
                    files.add(file.copy(hasError = filesLimitExceeded))
                }
            }
        // The file list is replaced, not appended to, and the files spinner is cleared even when
        // the list is empty.
        viewModel.updateViewState { it.copyWithFiles(files, filesLimitExceeded) }
    }

    private fun PawnRealtyCreditUiModel.copyWithFiles(
        files: List<AddedFile>,
        filesLimitExceeded: Boolean
    ): PawnRealtyCreditUiModel = copy(
        allFiles = files,
        hasFilesError = filesLimitExceeded,
        isLoading = false
    )
}
