/*
 * Shows a checkable list for picking items, then returns the final check states to the caller as
 * an activity result, and also through EventBus when an event code is given. The caller fills the
 * intent extras through the companion's show method, and onCreate reads them back. onCreate keeps
 * an untouched snapshot of the items, builds mutable models sorted in one list, and indexes that
 * list by id. A tick in the adapter writes back through the index, then re-sorts and re-renders
 * through a DiffUtil pass. Each render emits the full list to a debounced stream that shows or
 * hides the buttons panel. Search mode hides that panel and the select/deselect menu items.
 */
package ru.melsarel.brs2.mobbank.modules.listselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_list_select.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * When the system creates the activity, it uses the no-argument constructor that Kotlin generates
 * from the default, so isLoginRequired is false.
 */
class ListSelectActivity(private val isLoginRequired: Boolean = false) : BaseActivity()
{
	/**
	 * A null eventCode means nothing is posted to EventBus on confirm. requestCode is handed to
	 * IntentStarter.start.
	 */
	data class Params(val title: String, val data: ListSelectorItems, val isEmptyResultValid: Boolean, val showButtonsAlways: Boolean, val requestCode: Int, val eventCode: String?)
	{
	}


	override fun isLoginRequired() = isLoginRequired


	companion object
	{
		/**
		 * Отображение списка для выбора
		 */
		fun show(intentStarter: IntentStarter, params: Params)
		{
			// The extra keys written here must match the keys that onCreate reads.
			val intent = intentStarter.createIntent(ListSelectActivity::class.java)
			intent.putExtra("eventCode", params.eventCode)
			intent.putExtra("data", params.data)
			intent.putExtra("isEmptyResultValid", params.isEmptyResultValid)
			intent.putExtra("title", params.title)
			intent.putExtra("showButtonsAlways", params.showButtonsAlways)
			intentStarter.start(intent, params.requestCode, null)
		}
	}


	/*
	* Базовые данные, которые получены при старте активности
	*/
	private var initialData: List<ListSelectorItem> = emptyList()


	/*
	* Данные, из которых формируется список элементов
	*/
	private var data: MutableList<ListSelectorItemModel> = mutableListOf()


	/*
	* Поток, который генерирует событие при каждом отображении списка данных
	*/
	private var dataSubject: PublishSubject<List<ListSelectorItemModel>> = PublishSubject.create<List<ListSelectorItemModel>>()


	/**
	 * A shared view of dataSubject, built in onCreate before createDataSubscription subscribes to
	 * it.
	 */
	private lateinit var dataObservable: Observable<List<ListSelectorItemModel>>

	/**
	 * Kept so that onDestroy can stop the debounced panel updates.
	 */
	private var changedDataSubscription: Subscription? = null

	/**
	 * Null until the menu is inflated, which is why callers use safe calls on it.
	 */
	private var selectAllMenuItem: MenuItem? = null
	private var deselectAllMenuItem: MenuItem? = null

	/*
	* Флаг того, что выполняется режим поиска (фильтрации списка).
	*/
	private var isInSearchMode: Boolean = false

	/*
	 * Текст, используемый для фильтрации списка.
	 */
	private var searchText: String = ""

	/*
	* Показывать панель с кнопками всегда
	*/
	private var showButtonsAlways: Boolean = false

	/*
	* Допустимо ли подтверждение без выбранных элементов
	*/
	private var isEmptyResultValid: Boolean = true


	/*
	* Элементы данных по идентификатору.
	*/
	private var itemsMap: Map<String, ListSelectorItemModel> = emptyMap()


	/*
	* Идентификатор события
	*/
	private var eventCode: String? = null


	/**
	 * The adapter holds copies, so a tick first goes through onItemCheckStateChanged to reach the
	 * real model in data. It then re-sorts and redraws so the item moves into its new group.
	 */
	private val adapter: Adapter = Adapter {
		onItemCheckStateChanged(it)
		sortData()
		showData()
	}


	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_list_select)

		val title = intent.getStringExtra("title")

		setSupportActionBar(toolbar)
		supportActionBar?.title = title
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

		cancelCaption.setOnClickListener { confirmCancelAndExit() }

		isEmptyResultValid = intent.getBooleanExtra("isEmptyResultValid", true)
		showButtonsAlways = intent.getBooleanExtra("showButtonsAlways", false)

		// If the items extra is missing, the method returns before the adapter and the
		// subscription are set up.
		val extractedData = intent.getParcelableExtra<ListSelectorItems>("data") ?: run {
			Timber.d("... no data is specified, exit")
			exit()
			return
		}


		eventCode = intent.getStringExtra("eventCode")


		val dataItems = extractedData.items
		// Copies each item so the snapshot stays independent of later edits. isDataChanged
		// compares against it.
		initialData = dataItems.map { it.copy() }

		for (item in dataItems)
		{
			data.add(ListSelectorItemModel(item.id, item.text, item.isChecked, groupTitleText(item.isChecked)))
		}
		sortData()


		// Built after sorting from the same objects held in data, so updates made through the map
		// change the list. With duplicate ids, only the later item in sorted order is reachable.
		val itemsMap2 = HashMap<String, ListSelectorItemModel>()
		for (item in data)
		{
			itemsMap2.put(item.id, item)
		}
		itemsMap = itemsMap2


		okButton.setOnClickListener { onConfirmed() }


		recyclerView.adapter = adapter
		recyclerView.layoutManager = LinearLayoutManager(this)


		dataObservable = dataSubject.asObservable()
			.share()

		createDataSubscription()


		// On the first call the adapter is empty, so the diff reports every row as an insert.
		showData()
	}


	override fun onDestroy()
	{
		changedDataSubscription?.unsubscribe()
		super.onDestroy()
	}


	override fun onCreateOptionsMenu(menu: Menu): Boolean
	{
		menuInflater.inflate(R.menu.menu_list_select, menu)

		selectAllMenuItem = menu.findItem(R.id.selectAll)
		deselectAllMenuItem = menu.findItem(R.id.deselectAll)

		initSearchView(menu)

		return true
	}


	override fun onOptionsItemSelected(item: MenuItem): Boolean
	{
		return when (item.itemId)
		{
			android.R.id.home ->
			{
				confirmCancelAndExit()
				true
			}
			R.id.selectAll        -> // Выбрать все
			{
				selectAll()
				true
			}
			R.id.deselectAll        -> // Отменить все
			{
				deselectAll()
				true
			}
			else                    -> super.onOptionsItemSelected(item)
		}
	}


	private class DiffUtilCallback(private val oldList: List<ListSelectorItemModel>, private val newList: List<ListSelectorItemModel>)
		: DiffUtil.Callback()
	{
		override fun getOldListSize() = oldList.size

		override fun getNewListSize() = newList.size

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = (oldList[oldItemPosition].id == newList[newItemPosition].id)

		/**
		 * This always returns false, so every row matched by id is rebound. Rebinding is needed
		 * because a row's header and checkbox depend on state that changes with its neighbours.
		 */
		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
	}


	/**
	 * Инициализация поиска.
	 */
	private fun initSearchView(menu: Menu)
	{
		val searchItem = menu.findItem(R.id.search)
		val searchView = searchItem.actionView as SearchView
		// skip(1) drops the value the search view emits on subscribe. The 300 ms debounce and
		// distinctUntilChanged stop repeated re-filtering while the user types. Results switch
		// back to the main thread because onSearchFilterChanged touches views.
		val subscription = RxSearchView.queryTextChanges(searchView)
			.skip(1)
			.map { it.toString().trim() }
			.debounce(300, TimeUnit.MILLISECONDS)
			.distinctUntilChanged()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { searchTerm ->
				Timber.d("*** $searchTerm")
				onSearchFilterChanged(searchTerm)
			}
		this.addSubscription(subscription)

		searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener
		{
			override fun onMenuItemActionExpand(item: MenuItem): Boolean
			{
				Timber.d("*** onMenuItemActionExpand")
				// Set before the panel hides, so that the filter in createDataSubscription drops
				// panel updates for as long as the search is open.
				isInSearchMode = true
				selectAllMenuItem?.isVisible = false
				deselectAllMenuItem?.isVisible = false
				hideButtonsPanel()
				return true
			}


			override fun onMenuItemActionCollapse(item: MenuItem): Boolean
			{
				Timber.d("*** onMenuItemActionCollapse")
				isInSearchMode = false
				selectAllMenuItem?.isVisible = true
				deselectAllMenuItem?.isVisible = true
				updateButtonsPanelVisibility()
				return true
			}
		})
	}


	private fun onSearchFilterChanged(searchTerm: String)
	{
		Timber.d("... onSearchFilterChanged: $searchTerm")
		searchText = searchTerm.trim()
		showData()
	}


	/**
	 * Выбор всех элементов списка.
	 */
	private fun selectAll()
	{
		// Covers every item, not only the filtered ones. The menu items that call this are hidden
		// during search.
		for (item in data)
		{
			setItemCheckState(item, true)
		}
		sortData()
		showData()

		recyclerView.smoothScrollToPosition(0)
	}


	/**
	 * Отмена выбора всех элементов списка.
	 */
	private fun deselectAll()
	{
		for (item in data)
		{
			setItemCheckState(item, false)
		}
		sortData()
		showData()

		recyclerView.smoothScrollToPosition(0)
	}


	private fun showEmptyMessage()
	{
		dataPanel.gone()
		emptyMessage.text =
			if (searchText.isBlank()) "Данные отсутствуют"
			else "По вашему запросу ничего не найдено."
		emptyMessage.show()
	}


	private fun showDataPanel()
	{
		// Guards the toggle so that repeated renders do not touch the visibility of either view.
		if (dataPanel.isNotVisible())
		{
			emptyMessage.gone()
			dataPanel.show()
		}
	}


	private fun hideButtonsPanel()
	{
		buttonsPanel.gone()
	}

	private fun updateButtonsPanelVisibility()
	{
		// Hidden once the check states return to the snapshot, unless showButtonsAlways is set.
		buttonsPanel.showIf(isDataChanged() || showButtonsAlways)
	}


	private fun confirmCancelAndExit()
	{
		// Unchanged data exits at once. Otherwise a dialog asks first, and "yes" exits without
		// setting a result.
		val isDataChanged = isDataChanged()
		if (isDataChanged)
		{
			val dialog = MaterialDialog(this)
			dialog.message(null, "Отменить изменения?", null)

			dialog.positiveButton(R.string.yes, null) {
				exit()
			}

			dialog.negativeButton(R.string.no, null, null)

			dialog.show()
		}
		else if (!isDataChanged)
		{
			exit()
		}
	}


	private fun onConfirmed()
	{
		if (!isEmptyResultValid)
		{
			// Blocks confirmation only when the caller disallowed an empty result. The dialog
			// keeps the screen open.
			val isEmpty = (data.count { it.isChecked } == 0)
			if (isEmpty)
			{
				showMessageDialog("Необходимо выбрать хотя бы один элемент")
				return
			}
		}

		// Items go back in the current sorted order of data, not in the order the caller passed
		// them.
		val extractedData = ListSelectorItems(data.map { ListSelectorItem(it.id, it.text, it.isChecked) })

		eventCode?.let { code ->
			EventBus.getDefault().post(ListSelectEvent(code, extractedData))
		}

		val intent = Intent()
		intent.putExtra("data", extractedData)
		exit(Activity.RESULT_OK, intent)
	}


	private fun sortData()
	{
		data.sortWith(ListSelectorItemModel.Companion.COMPARATOR)
	}


	private fun showData()
	{
		// With a blank search this is data itself. adapter.setData copies the items, so the
		// adapter never aliases the live models. Matching is case-insensitive: "ab" matches "CAB".
		val filteredList =
			if (searchText.isBlank()) data
			else data.filter {
				it.text.contains(searchText, ignoreCase = true)
			}

		if (filteredList.isEmpty())
		{
			// This returns before the adapter and the stream are updated. The adapter keeps its
			// previous rows, and the next diff starts from them.
			showEmptyMessage()
			return
		}

		showDataPanel()


		// The diff must be calculated against the adapter's old list before setData replaces it,
		// and dispatched only after setData.
		val result = DiffUtilCallback(adapter.data(), filteredList).let { DiffUtil.calculateDiff(it) }


		adapter.setData(filteredList)


		result.dispatchUpdatesTo(adapter)


		// Emits the whole list rather than the filtered one, because the subscriber only needs to
		// know that a render happened.
		dataSubject.onNext(data)
	}


	private fun setItemCheckState(model: ListSelectorItemModel, isChecked: Boolean)
	{
		model.isChecked = isChecked
		// Keeps the group title in step with the check state, since onBindViewHolder places
		// headers by comparing titles.
		model.groupTitleText = groupTitleText(model.isChecked)
	}


	private fun onItemCheckStateChanged(model: ListSelectorItemModel)
	{
		val item = itemsMap.get(model.id)
		if (item != null)
		{
			setItemCheckState(item, model.isChecked)
		}
	}


	private fun isDataChanged(): Boolean
	{
		for (item in initialData)
		{
			val item2 = itemsMap.get(item.id)
			// An id missing from the map counts as unchecked. For example, if "a" started checked
			// and is unchecked now, this returns true. Checking it again makes the result false.
			val isChecked = item2?.isChecked ?: false
			if (isChecked != item.isChecked)
			{
				return true
			}
		}

		return false
	}


	/**
	 * Подписка на события.
	 */
	private fun createDataSubscription()
	{
		// The search-mode check runs at emission time. debounce leaves the main thread, so
		// observeOn brings the panel update back to it.
		val observable = dataObservable
			.filter { !isInSearchMode }
			.debounce(300, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())

		changedDataSubscription = observable.subscribe {
			updateButtonsPanelVisibility()
		}
	}


	private fun groupTitleText(isChecked: Boolean) =
		if (isChecked) "Выбранные"
		else "Не выбранные"


	private class Adapter(val onCheckedListener: (model: ListSelectorItemModel) -> Unit) : RecyclerView.Adapter<Adapter.Holder>()
	{
		private var data: List<ListSelectorItemModel> = emptyList()


		fun data() = data


		fun setData(newData: List<ListSelectorItemModel>)
		{
			// Copies the models, so ticking a row changes only the adapter's copy until the
			// callback syncs it back.
			data = newData.map { it.copy() }
		}


		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Adapter.Holder
		{
			val view = parent.context.layoutInflater.inflate(R.layout.view_list_select_item, parent, false)
			return Holder(view)
		}


		override fun getItemCount() = data.size


		override fun onBindViewHolder(holder: Holder, position: Int)
		{
			val dataItem = data[position]

			// Заголовок группы. Отображается для первого элемента или при изменении заголовка группы.
			if (position == 0 || data[position - 1].groupTitleText != dataItem.groupTitleText)
			{
				holder.groupTitle.show(dataItem.groupTitleText)
			}
			else
			{
				holder.groupTitle.gone()
			}

			holder.text.text = dataItem.text

			// The listener is cleared first so that setting the recycled checkbox's state does not
			// fire the previous row's listener.
			holder.checkBox.setOnCheckedChangeListener(null)
			holder.checkBox.isChecked = dataItem.isChecked
			holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
				dataItem.isChecked = isChecked

				// Defers the re-sort and diff until after the checkbox's own change dispatch
				// returns.
				holder.checkBox.postDelayed({
					onCheckedListener.invoke(dataItem)
				}, 50)
			}

			holder.itemPanel.setOnClickListener {
				// Toggling the checkbox fires its change listener, so a click on the row takes the
				// same path as a click on the box.
				holder.checkBox.isChecked = !holder.checkBox.isChecked
			}
		}


		class Holder(view: View) : RecyclerView.ViewHolder(view)
		{
			val groupTitle = view.findViewById<View>(R.id.groupTitle) as TextView
			val itemPanel = view.findViewById<View>(R.id.itemPanel) as ViewGroup
			val text = view.findViewById<View>(R.id.text) as TextView
			val checkBox = view.findViewById<View>(R.id.checkBox) as CheckBox
		}
	}
}
