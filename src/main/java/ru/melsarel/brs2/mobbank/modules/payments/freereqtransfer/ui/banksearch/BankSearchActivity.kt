/*
 * Drives a bank search screen: typed text is trimmed, debounced and passed to the presenter, and
 * the presenter replies through the BankSearchView methods to set the status line and swap the
 * list adapter. Injection and presenter start are put off until the first onResume, and onCreate
 * first checks that the bank user component exists. The pause and destroy hooks tolerate a
 * presenter that was never injected. Each result row highlights every case-insensitive match of
 * the query in the bank name and bik, and a tap reaches the presenter after a short delay.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_freereq_bank_search.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class BankSearchActivity(
    private var loginRequired: Boolean = true
) : BaseActivity(),
    BankSearchView {

    /**
     * Returns the constructor value, which is true unless a caller passed false.
     */
    override fun isLoginRequired(): Boolean =
        loginRequired

    companion object {
        /**
         * One shared empty adapter, set while nothing is listed; showEmptyAdapter compares by
         * reference against this instance.
         */
        private val EMPTY_LIST_ADAPTER =
            BankAdapter(emptyList(), "", 0) {}
    }

    @Inject
    lateinit var presenter: BankSearchPresenter

    /**
     * Makes the injection and onViewCreate run on the first onResume only, while
     * presenter.onResume runs on every resume.
     */
    private var isInitialized = false

    /**
     * Kept so that onDestroy can unsubscribe; it stays null if the first resume never ran.
     */
    private var searchTextSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_freereq_bank_search)

        // Without this component, injection is impossible, so the screen closes with
        // RESULT_CANCELED before any view is wired.
        if (brsApplication.bankUserComponent == null) {
            exit(Activity.RESULT_CANCELED)
            return
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = EMPTY_LIST_ADAPTER

        closeButton.onClick { exit(Activity.RESULT_CANCELED) }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) {
            return
        }
        if (!isInitialized) {
            isInitialized = true
            // The `!!` relies on the null check in onCreate.
            brsApplication.bankUserComponent!!
                .plusFreeReqTransferComponent()
                .inject(this)
            // The text listener is attached before onViewCreate, and its first emission is skipped
            // anyway.
            initSubscription()
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // presenter is lateinit; if injection never ran, reading it throws
        // UninitializedPropertyAccessException, which is ignored here and in onDestroy.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        searchTextSubscription?.unsubscribe()
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        // Detaches the adapter, including the shared empty one, from this RecyclerView before the
        // activity goes away.
        recyclerView.adapter = null
        super.onDestroy()
    }

    private fun initSubscription() {
        // Trims input, e.g. "  abc " becomes "abc", and debounce forwards text only after 300 ms
        // without a change, so fast typing gives one call. observeOn brings that result back to
        // the main thread.
        searchTextSubscription = RxTextView.textChanges(searchText)
            .skip(1) // skip the initial value
            .map { it.toString().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onSearchTextChanged(it) }
    }

    /**
     * Back behaves like the close button and cancels.
     */
    override fun onBackPressed() {
        exit(Activity.RESULT_CANCELED)
    }

    override fun showDefaultStatus() {
        // The view methods wrap their UI work in runOnUiThread, so the presenter may call them
        // from any thread.
        runOnUiThread {
            statusText.text =
                resources.getString(R.string.freereq_search_enter_text)
            TextViewCompat.setTextAppearance(statusText, R.style.Base_TextAppearance_AppCompat_Small)
        }
    }

    override fun showLoading() {
        runOnUiThread {
            statusText.text =
                "Данные загружаются..."
            TextViewCompat.setTextAppearance(statusText, R.style.Base_TextAppearance_AppCompat_Small)
        }
    }

    override fun showError(error: String) {
        runOnUiThread {
            statusText.text = error
            // An error switches to the red text style and clears the list.
            TextViewCompat.setTextAppearance(statusText, R.style.TextAppearance_AppCompat_Small_Red)
            showEmptyAdapter()
        }
    }

    override fun showBankList(
        searchText: String,
        items: List<Bank>
    ) {
        runOnUiThread {
            // A result resets the status line to its default prompt.
            showDefaultStatus()
            recyclerView.adapter = BankAdapter(
                items,
                searchText,
                ContextCompat.getColor(this, R.color.freereq_bank_search_result_mark)
            ) { bank ->
                handler.postDelayed({ presenter.onBankSelected(bank) }, 250)
            }
        }
    }

    override fun showEmptySearchResult() {
        runOnUiThread {
            statusText.text =
                "Ничего не найдено. Попробуйте изменить условие поиска."
            TextViewCompat.setTextAppearance(statusText, R.style.Base_TextAppearance_AppCompat_Small)
            showEmptyAdapter()
        }
    }

    override fun showEmptyList() {
        runOnUiThread {
            showEmptyAdapter()
        }
    }

    private fun showEmptyAdapter() {
        val adapter = EMPTY_LIST_ADAPTER
        // BankAdapter does not override equals, so this is an identity check, and it skips
        // resetting an adapter already shown.
        if (adapter != recyclerView.adapter) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * Holds a fixed list and query; each new result set gets a new adapter, not an update.
     */
    class BankAdapter(
        private val items: List<Bank>,
        private val query: String,
        @ColorInt private val selectedColor: Int,
        val onClickListener: (Bank) -> Unit
    ) :
        RecyclerView.Adapter<BankAdapter.BankAdapterHolder>() {

        override fun getItemCount(): Int =
            items.size

        /**
         * Null or empty text gives "", otherwise a copy of the text with a bold span and a colored
         * background span on each match.
         */
        private fun format(string: String?): CharSequence =
            if (string == null || TextUtils.isEmpty(string)) {
                ""
            } else {
                val length = query.length
                SpannableStringBuilder().apply {
                    append(string)
                    // an empty query has nothing to highlight
                    var index = if (length == 0) -1 else string.indexOf(query, ignoreCase = true)
                    while (index != -1) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BackgroundColorSpan(selectedColor),
                            index,
                            index + length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The next search starts after the current match, so matches never
                        // overlap; "aa" in "aaa" is marked once, at 0.
                        index = string.indexOf(query, index + length, true)
                    }
                }
            }

        override fun onBindViewHolder(holder: BankAdapterHolder, position: Int) {
            val bank =
                items[position]
            holder.title.text = format(bank.name)
            holder.bik.text = format(bank.bik)
            // The listener is set again on every bind because holders are reused for other
            // positions.
            holder.view.onClick { onClickListener(bank) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAdapterHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_freereq_bank_search_result_item, parent, false)
            return BankAdapterHolder(view)
        }

        class BankAdapterHolder(val view: View) :
            RecyclerView.ViewHolder(view) {
            /**
             * Both views are looked up once for each holder, not on every bind.
             */
            val title: TextView = view.findViewById<View>(R.id.searchResultItemTitle) as TextView
            val bik: TextView = view.findViewById<View>(R.id.searchResultItemBik) as TextView
        }
    }
}
