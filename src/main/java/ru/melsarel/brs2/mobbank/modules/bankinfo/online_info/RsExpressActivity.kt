/*
 * Shows a single WebFragment, given the type "rsExpress", below a toolbar with an Up arrow. Back
 * first walks the web view's history and closes the screen only when none is left, while Up always
 * closes it.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.online_info

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import ru.melsarel.brs2.commons.modules.core.utils.withArguments
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class RsExpressActivity : BaseActivity() {

    lateinit var toolbar: Toolbar

    override fun isLoginRequired(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rs_express)

        this.toolbar = findViewById<View>(R.id.toolbar_main) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_rs_express)

        // On recreation onCreate runs again, and replace swaps out any restored fragment in the
        // container rather than stacking a second one on top.
        supportFragmentManager.beginTransaction().replace(
            R.id.container_rs_express,
            WebFragment().withArguments("type" to "rsExpress")
        ).commit()
    }

    override fun onBackPressed() {
        // The web view is looked up each time, so Back navigates its history while any exists and
        // only then finishes the activity.
        if (findViewById<WebView>(R.id.webview).canGoBack())
            findViewById<WebView>(R.id.webview).goBack()
        else
            supportFinishAfterTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up from the toolbar finishes at once and returns true so the event is not processed
        // further.
        if (item?.itemId == android.R.id.home) {
            supportFinishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
