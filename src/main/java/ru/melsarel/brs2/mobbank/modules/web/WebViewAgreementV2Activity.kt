/*
 * Hosts WebViewAgreementFragment for a URL and title passed as intent extras. It turns the user's
 * choice into the activity result: RESULT_OK on accept and RESULT_CANCELED on reject.
 */
package ru.melsarel.brs2.mobbank.modules.web

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.google.android.material.appbar.MaterialToolbar

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

/**
 * Android creates activities through the no-argument constructor, so isLoginRequired normally
 * returns the default true.
 */
class WebViewAgreementV2Activity(private var isLoginRequired: Boolean = true) : BaseActivity(), AgreementListener {

    companion object {
        /**
         * Only title and url are put into the intent; requestCode lets the caller match the result
         * set by onAccepted or onRejected.
         */
        fun show(
            intentStarter: IntentStarter,
            requestCode: Int,
            title: String,
            url: String,
            bundle: Bundle?=null,
        ) {
            val intent = intentStarter.createIntent(WebViewAgreementV2Activity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)

            intentStarter.start(intent, requestCode, null)
        }
    }

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_agreement_v2)

        val title = intent.getStringExtra("title") ?: ""
        val url = intent.getStringExtra("url") ?: ""

        // With no URL there is nothing to show, so the activity leaves before the toolbar or
        // fragment is set up.
        if (url.isEmpty()) {
            exit()
            return
        }

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(title)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.layoutContainer, WebViewAgreementFragment.create(url))
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow leaves through exit() with no explicit result code, unlike the accept
            // and reject callbacks.
            android.R.id.home -> {
                exit()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAccepted() {
        exit(RESULT_OK)
    }

    override fun onRejected() {
        exit(RESULT_CANCELED)
    }
}
