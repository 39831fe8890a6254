/*
 * Lets the user pick a bank from a list supplied by the caller and returns the choice as an
 * activity result. The companion start packs the list and a result key name into the intent.
 * onCreate reads the list back, closes the screen if it is empty, and builds an adapter whose row
 * clicks call exitSuccess, which returns the bank under the caller's key with RESULT_OK. The
 * search menu streams query text through debounce and a name filter off the main thread, then
 * diffs the result by id into the adapter. Back, home and search errors all end through
 * exitCanceled.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.qpsbankselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.RequestManager
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_qps_bank_select.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Активити для выбора банка из QPS
 * */
class QPSBankSelectActivity(
    private val loginRequired: Boolean = true
) : BaseActivity() {

    override fun isLoginRequired(): Boolean = loginRequired

    private var data: List<QPSBankInfo> = listOf()

    private var searchTextSubscription: Subscription? = null

    private lateinit var adapter: QPSAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qps_bank_select)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_vector)
            title = "Список банков"
        }

        // The list is read back from the "data" extra that start writes; a missing extra becomes
        // an empty list and takes the exit branch below.
        data = intent.getParcelableArrayListExtra("data") ?: listOf()
        if (data.isEmpty()) {
            Timber.d("ERROR: Search data is empty, exit")
            exit()
            return
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each row click passes its bound bank straight to exitSuccess, so one tap ends the
        // screen.
        adapter = QPSAdapter(this, requestManager, appComponent.imageUrlBuilder, data) {
            exitSuccess(it)
        }
        recyclerView.adapter = adapter

        hideProgressBar()
    }

    override fun onDestroy() {
        // Detaches the adapter before destruction, then stops the search stream held in
        // searchTextSubscription.
        recyclerView.adapter = null
        searchTextSubscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Back and the toolbar home button both cancel, so any exit other than a row tap returns no
     * bank.
     */
    override fun onBackPressed() {
        exitCanceled()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exitCanceled()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Выбор банка
     * */
    fun exitSuccess(selected: QPSBankInfo) {
        // The key is the resultKeyName the caller passed to start, so the caller reads the bank
        // back under its own name.
        val resultKey = intent.getStringExtra("resultKeyName") ?: ""
        val resultIntent = Intent().apply {
            putExtra(resultKey, selected)
        }
        exit(Activity.RESULT_OK, resultIntent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchMenuItem = menu?.findItem(R.id.action_search)
        if (searchMenuItem != null) {
            initSearchMenuItem(searchMenuItem)
        }
        return true
    }

    /*
    * Инициализация меню поиска
    * */
    private fun initSearchMenuItem(item: MenuItem) {
        val searchView = item.actionView as SearchView
        // skip(1) drops the query that queryTextChanges emits on subscription. After that, text is
        // trimmed and waits 250 ms of quiet, and repeats are dropped. Typing "abc" quickly gives
        // one search for "abc", and switchMap drops any earlier search still running.
        val searchSubscription = RxSearchView.queryTextChanges(searchView)
            .skip(1)
            .map { it.toString().trim() }
            .debounce(250L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { query -> searchDataObservable(query).subscribeOn(Schedulers.computation()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newItems ->
                    val oldItems = adapter.items
                    // The diff runs on the main thread against the items still shown. Items are
                    // swapped before dispatchUpdatesTo so the adapter's counts match the new list
                    // when the updates arrive.
                    val diff = DiffUtil.calculateDiff(QPSDataCallback(oldItems, newItems))
                    adapter.items = newItems
                    diff.dispatchUpdatesTo(adapter)
                    recyclerView.scrollToPosition(0)
                },
                { error ->
                    Timber.e(error)
                    // Any stream error logs and closes the screen as cancelled, because a failed
                    // search cannot be retried from here.
                    exitCanceled()
                }
            )
        addSubscription(searchSubscription)
    }

    /*
     * Убрать индикатор загрузки
     * */
    private fun hideProgressBar() {
        progressBarText.gone()
    }

    /*
     * Поиск по параметру
     * */
    private fun searchData(query: String): List<QPSBankInfo> {
        // A blank query restores the full list; otherwise the match is a case-insensitive
        // substring of the name, so "bank" matches "First BANK".
        return if (query.isBlank()) data else data.filter { it.name.contains(query, ignoreCase = true) }
    }

    /*
     * Поиск по параметру
     * */
    private fun searchDataObservable(query: String): Observable<List<QPSBankInfo>> = Observable.fromCallable { searchData(query) }

    /*
     * Callback для сравнения списков данных
     * */
    private class QPSDataCallback(
        private val oldList: List<QPSBankInfo>,
        private val newList: List<QPSBankInfo>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.id == newItem.id
        }

        /**
         * Contents are judged by id alone, the same test as identity, so DiffUtil reports only
         * inserts, removes and moves.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.id == newItem.id
        }
    }

    /*
     * Адаптер
     * */
    private class QPSAdapter(
        val context: Context,
        val requestManager: RequestManager,
        private val imageUrlBuilder: ImageUrlBuilder,
        data: List<QPSBankInfo>,
        val onClickListener: (QPSBankInfo) -> Unit
    ) : RecyclerView.Adapter<QPSAdapter.Holder>() {

        /*
         * Скелет для item
         * */
        inner class Holder(val view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById<View>(R.id.imageView) as ImageView
            val title: TextView = view.findViewById<View>(R.id.title) as TextView

            /**
             * Removes the shown drawable and clears the Glide request for this view, so a recycled
             * row does not show the previous bank's logo. A failure there is only logged.
             */
            fun cleanup() {
                imageView.setImageDrawable(null)
                try {
                    requestManager.clear(imageView)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        /*
         * Список для RecyclerView
         * */
        var items: List<QPSBankInfo> = data

        /**
         * Created on first use and shared by every row of this adapter.
         */
        private val defaultIcon by lazy { VectorDrawableCompat.create(context.resources, R.drawable.ic_bank_default, null) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = parent.context.layoutInflater.inflate(R.layout.item_quick_payment, parent, false)
            return Holder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val ctx = holder.view.context
            holder.title.text = item.name
            // The icon size is 40 dp converted to pixels for this context; at density 3 that is
            // 120 px.
            val icon = imageUrlBuilder.buildIconUrl(serverIconName = item.logo, sizePx = ctx.dip(40))
            // fallback covers a null URL and error covers a failed load; both show the shared
            // default bank icon.
            requestManager
                .load(icon)
                .fallback(defaultIcon)
                .error(defaultIcon)
                .into(holder.imageView)
            // The listener is replaced on every bind, so a reused view always reports the item it
            // currently shows.
            holder.view.onClick { onClickListener(item) }
        }

        override fun onViewRecycled(holder: Holder) {
            holder.cleanup()
        }
    }

    companion object {

        /**
         * Запуск активити
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            options: Bundle?,
            data: List<QPSBankInfo>,
            resultKeyName: String
        ) {
            intentStarter.run {
                createIntent(QPSBankSelectActivity::class.java).let {
                    // Copied into an ArrayList because the Parcelable list extra is read back with
                    // getParcelableArrayListExtra.
                    it.putExtra("data", ArrayList(data))
                    it.putExtra("resultKeyName", resultKeyName)
                    start(it, requestCode, options)
                }
            }
        }
    }
}
