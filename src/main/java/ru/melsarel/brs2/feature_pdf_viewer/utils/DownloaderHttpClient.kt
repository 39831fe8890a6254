/*
 * Adapts OkHttp to PRDownloader's HttpClient. connect runs a blocking GET on the request URL and
 * keeps the response. The status code and body stream are then read from that response, and close
 * releases it. Reading the code or stream before connect, or after close, throws IOException.
 */
package ru.melsarel.brs2.feature_pdf_viewer.utils

import android.content.Context
import com.downloader.httpclient.HttpClient
import com.downloader.request.DownloadRequest
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * PRDownloader's connection for the PDF viewer, made through OkHttp. One instance serves one
 * download; the downloader clones it for each request.
 */
class DownloaderHttpClient : HttpClient {

    private var response: Response? = null

    /**
     * Returns a fresh instance with no response, so clones share no connection state.
     */
    override fun clone(): HttpClient = DownloaderHttpClient()

    @Throws(IOException::class)
    override fun connect(context: Context?, request: DownloadRequest) {
        response = okHttpClient.newCall(Request.Builder().url(request.url).get().build()).execute()
    }

    @Throws(IOException::class)
    override fun getResponseCode(): Int =
        response?.code ?: throw IOException("Not connected")

    @Throws(IOException::class)
    override fun getInputStream(): InputStream =
        response?.body?.byteStream() ?: throw IOException("No response body")

    override fun close() {
        response?.close()
        response = null
    }

    private companion object {
        /**
         * A single OkHttpClient serves every instance, so all downloads reuse its connection pool.
         */
        val okHttpClient = OkHttpClient()
    }
}
