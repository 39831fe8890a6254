/*
 * Opens a document URL inside a WebView by wrapping it in a viewer URL, downloading that viewer
 * page on an IO thread with retries, and handing the HTML to the WebView on the main thread. The
 * progress and error panels switch between states as the download and the page load go on, and the
 * error panel's retry button runs the same download again. The viewer URL is kept in docViewUrl so
 * that a retry reuses it.
 */
package ru.melsarel.brs2.mobbank.modules.common.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.material.appbar.MaterialToolbar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class PDFViewActivity(
  private val loginRequired: Boolean = false
) : BaseActivity() {

  companion object {
    /**
     * Title and URL go in as the "title" and "url" extras, which onCreate reads back; a null title
     * gives the default toolbar title.
     */
    fun show(context: Context, url: String, title: String? = null) {
      val intent = Intent(context, PDFViewActivity::class.java)
      intent.putExtra("title", title)
      intent.putExtra("url", url)
      context.startActivity(intent)
    }
  }

  private lateinit var okHttp: OkHttpClient
  /**
   * Holds only the latest download; onDestroy unsubscribes it so a late result is not delivered to
   * a finished activity.
   */
  private var subscription: Subscription? = null
  private var docViewUrl: String = ""

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pdf_view)

    val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    val title = intent.getStringExtra("title") ?: "Просмотр PDF-файла"
    supportActionBar?.title = title

    val fileUrl = intent.getStringExtra("url")
    // Both null and "" end setup here, so okHttp, the viewer URL and the WebView are never set up
    // without a URL.
    if (fileUrl.isNullOrEmpty()) {
      exit()
      return
    }

    okHttp = brsApplication.appComponent.okHttpClientNoCache()
    // The document is rendered through the embedded Google Drive viewer
    docViewUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(fileUrl)

    initWebView()

    loadAndShowDocument(docViewUrl)
  }

  override fun isLoginRequired(): Boolean {
    return loginRequired
  }

  override fun onDestroy() {
    subscription?.unsubscribe()

    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  private fun showProgress() {
    findViewById<RelativeLayout>(R.id.progressPanel).show()
    findViewById<FrameLayout>(R.id.errorPanel).gone()
  }

  private fun showError() {
    findViewById<RelativeLayout>(R.id.progressPanel).gone()

    // The retry action reloads docViewUrl, which shows progress again and starts a new download.
    ErrorsHelper.showErrorPanel(
      layoutError = findViewById(R.id.errorPanel),
      message = "В настоящий момент операция невозможна.\nПожалуйста, повторите попытку позднее.\n\nПриносим извинения за неудобства.",
      actionRetry = Action(name = "Повторить")
      {
        loadAndShowDocument(docViewUrl)
      }
    )
  }

  private fun initWebView() {
    val webView = findViewById<WebView>(R.id.webView)

    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.loadWithOverviewMode = true
    webView.settings.builtInZoomControls = true
    webView.settings.displayZoomControls = false
    webView.settings.setSupportZoom(true)

    webView.webViewClient = object : WebViewClient() {
      // Hides both panels once the WebView finishes a page, including a page that reported an
      // error.
      override fun onPageFinished(view: WebView, url: String) {
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
      }
      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        showError()
      }

      // This older overload is kept as well, so errors also reach showError through the
      // pre-request callback.
      override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        showError()
      }
    }
  }

  private fun loadAndShowDocument(url: String) {
    showProgress()

    // The blocking download runs on Schedulers.io(), and the result is observed on the main thread
    // because it changes views.
    subscription = Single.fromCallable { loadDocument(url) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ result ->
        if (result is LoadResult.Success) {
          val webView = findViewById<WebView>(R.id.webView)
          // Passing the viewer URL as the base URL makes relative links and scripts in the HTML
          // resolve against it.
          webView.loadDataWithBaseURL(url, result.response, "text/html", "utf-8", url)
        } else {
          showError()
        }
      }, { error ->
        Timber.e(error)
        showError()
      })
  }

  // Retries up to 5 times, waiting longer after each empty response
  private fun loadDocument(url: String): LoadResult {
    var count = 0
    var result: LoadResult

    do {
      count++
      result = load(url)
      // Only an EmptyResult waits first, for count * 300 ms, so empty answers wait 300, 600, 900,
      // 1200 and 1500 ms. A Failure is retried at once. The loop stops at the first Success or
      // after five attempts, and the last result is returned.
      if (result === LoadResult.EmptyResult && count <= 5) {
        Thread.sleep(count * 300L)
      }
    } while (count < 5 && result !is LoadResult.Success)

    return result
  }

  /**
   * An HTTP 200 becomes Success holding the body text, or "" when there is no body. Any other code
   * becomes EmptyResult, and a thrown exception is logged and becomes Failure.
   */
  private fun load(url: String): LoadResult {
    return try {
      val request: Request = Request.Builder().url(url).build()
      val response: Response = okHttp.newCall(request).execute()
      val responseCode = response.code
      Timber.d("... url: $url")
      Timber.d("... response code: $responseCode")
      if (responseCode == 200) {
        LoadResult.Success(response.body?.string() ?: "")
      } else {
        LoadResult.EmptyResult
      }
    } catch (error: Exception) {
      Timber.e(error)
      LoadResult.Failure(error)
    }
  }

  /**
   * The three outcomes of one request. loadDocument retries on EmptyResult and Failure, and the
   * subscriber shows the page only for Success.
   */
  private sealed class LoadResult {
    data class Success(val response: String): LoadResult()
    data class Failure(val error: Throwable): LoadResult()
    object EmptyResult: LoadResult()
  }
}
