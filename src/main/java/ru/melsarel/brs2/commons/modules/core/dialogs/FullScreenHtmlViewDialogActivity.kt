/*
 * Shows either plain text or an HTML page full screen under a toolbar, picking the mode from
 * string extras on the launching intent. onCreate reads the extras, installs the toolbar as the
 * action bar with the title and an up arrow, then passes the content to showText or showHtml, or
 * closes at once when neither extra is present.
 */
package ru.melsarel.brs2.commons.modules.core.dialogs

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

/**
 * Диалог с полноэкранным отображением контента.
 * Активити показывает текст если установлен ключ [KEY_TEXT] и html на основе [WebView], если - [KEY_HTML].
 * Если ни один из ключей не установлен диалог закрывается.
 */
class FullScreenHtmlViewDialogActivity : BaseActivity() {
    companion object {
        private val KEY_HTML = "key: html"
        val KEY_TEXT = "key: text"
        val KEY_TITLE = "key: title"
    }

    override fun isLoginRequired(): Boolean = false
    override fun isExitEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_html_view_dialog)
        val text = intent.getStringExtra(KEY_TEXT)
        val html = intent.getStringExtra(KEY_HTML)
        val title = intent.getStringExtra(KEY_TITLE)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        // Text is checked first, so when both extras are set the HTML is ignored.
        when {
            text != null -> showText(text)
            html != null -> showHtml(html)
            else -> supportFinishAfterTransition()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The up arrow enabled in onCreate reports android.R.id.home; it closes the screen and
            // returns true to mark the event handled.
            android.R.id.home -> {
                supportFinishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showText(text: String) {
        findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text).text = text
    }

    private fun showHtml(html: String) {
        findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
        // Loads the markup as inline data with no base URL and no history URL, decoded as UTF-8.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
