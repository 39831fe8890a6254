/*
 * Use case that downloads the agreement PDF for a blank id, writes it into a file the caller
 * supplies, and turns the outcome into a TheResult. The API Single is mapped through
 * handleResponse, which saves the body to disk. Upstream failures and exceptions thrown while
 * saving are logged and folded into TheResult.Error. Because of that, the returned Single reports
 * failure as a value, not through onError.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.domain

import io.reactivex.Single

import java.io.File
import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.utils.RetrofitUtils
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.data.api.LoadCardAgreementApi

import timber.log.Timber

class LoadCardAgreementPdf @Inject constructor(private val api: LoadCardAgreementApi) {

    operator fun invoke(id: String, file: File): Single<TheResult<File>> =
            api.loadAgreementPDF(id)
                    .map { handleResponse(it, file) }
                    .doOnError { Timber.e(it) }
                    .onErrorReturn { TheResult.Error(it) }

    /**
     * Retrofit leaves body() null for non-2xx responses, so an HTTP error status also ends up here
     * as the "body is null" Error.
     */
    private fun handleResponse(response: Response<ResponseBody>, file: File): TheResult<File> {
        val body = response.body()
        return if (body != null) {
            RetrofitUtils.saveLoadedFile(body, file)
            TheResult.Success(file)
        } else {
            TheResult.Error(IllegalStateException("body is null"))
        }
    }
}
