/*
 * Shows a list of news items in a RecyclerView and switches the screen between progress, error,
 * empty-message and list panels as the view model's state changes. After injection in onAttach,
 * the view model is started in onViewCreated only once both LiveData observers are registered.
 * State changes replace the whole list, while one-shot events change read flags inside the adapter
 * or open a dialog for one item. Two overflow menu items, refresh and mark-all-as-read, start
 * hidden, and each state handler sets their visibility. The adapter's list is the shared data that
 * the state handlers, the event handlers and the mark-all menu action all read or change.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.Newslist2FragmentBinding
import ru.melsarel.brs2.mobbank.databinding.Newslist2ItemBinding
import ru.melsarel.brs2.mobbank.databinding.Newslist2ItemViewBinding
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsListInjector
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.INewsListFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.model.NewsListEvent
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.ui.fragment.model.NewsListViewState
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class News2ListFragment : BaseFragment() {
    private lateinit var logger: Logger
    private lateinit var viewModel: NewsListViewModel
    private lateinit var newsAdapter: News2ListAdapter
    private var reloadMenuItem: MenuItem? = null
    private var markAllAsReadMenuItem: MenuItem? = null
    private lateinit var hostActivity: INewsListFragmentHost

    @Inject
    lateinit var factory: NewsListViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // INewsListFragmentHost.
        hostActivity = activity as INewsListFragmentHost
        logger = hostActivity.logger
        // PUBLIC takes the component from appComponent. PRIVATE may give null when there is no
        // bankUserComponent, and a null component leads to the run branch, where the host is asked
        // to exit instead of injecting.
        when (hostActivity.origin) {
            NewsListOrigin.PUBLIC -> appComponent.newsAndNotificationsComponent as NewsListInjector
            NewsListOrigin.PRIVATE -> bankUserComponent?.getNewsAndNotificationsComponent() as NewsListInjector?
        }?.let { component: NewsListInjector ->
            component.inject(this)
            // The factory must already be injected here. Because the provider is scoped to this
            // fragment, the same view model is returned after a configuration change.
            viewModel =
                ViewModelProvider(this, factory).get(NewsListViewModel::class.java)
        } ?: run {
            logger.w("component is null, exit")
            hostActivity.exitCanceled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the two menu items are never
        // created.
        setHasOptionsMenu(true)
    }

    private var _binding: Newslist2FragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = Newslist2FragmentBinding.inflate(inflater, container, false)
        // Everything is hidden first so the initial frame shows only the progress panel until the
        // view model reports a state.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        // Called after the observers are attached, so the first state emitted by start is
        // received.
        viewModel.start()
    }

    override fun onDestroyView() {
        // Удаляем адаптер
        binding.recyclerView.adapter = null
        // Clearing the binding releases the destroyed view hierarchy while the fragment itself
        // stays alive.
        _binding = null
        super.onDestroyView()
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
        // resubscribes with the next view.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            logger.d("viewState: ${state::class.java.simpleName}")
            when (state) {
                is NewsListViewState.Exit -> hostActivity.exitCanceled()
                is NewsListViewState.Loading -> showProgress()
                is NewsListViewState.Refreshing -> showRefreshing()
                is NewsListViewState.Error -> showError(state.errorData)
                is NewsListViewState.ShowEmptyData -> showEmptyData()
                is NewsListViewState.ShowData -> showData(state.items)
                else -> logger.w("Неизвестное состояние ${state::class.java.simpleName}")
            }
        }
        // Events are one-shot: getContentIfNotHandled yields null on a second delivery, so a
        // redelivered event after a configuration change is not applied twice.
        viewModel.dataEvent.observe(viewLifecycleOwner) { eventWrapper ->
            eventWrapper.getContentIfNotHandled()?.let { event ->
                logger.d("dataEvent: ${event::class.java.simpleName}")
                when (event) {
                    is NewsListEvent.ItemWasRead -> {
                        newsAdapter.markAsRead(event.item)
                        // Marking one item can leave no unread items, so the menu item's
                        // visibility is recomputed from the adapter after every change.
                        markAllAsReadMenuItem?.setVisible(newsAdapter.hasUnreadItems)
                    }
                    is NewsListEvent.AllWasRead -> {
                        newsAdapter.markAllAsRead()
                        markAllAsReadMenuItem?.setVisible(newsAdapter.hasUnreadItems)
                    }
                    is NewsListEvent.ShowItem -> showSelectedItem(event.item)
                }
            }
        }
    }

    private fun initView() = with(binding) {
        // A new adapter is built for each view. A row click goes to the view model, which may
        // answer with a ShowItem event.
        newsAdapter = News2ListAdapter { newsListItem -> viewModel.onNewsItemSelected(newsListItem) }
        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        swipeRefreshLayout.also {
            it.setOnRefreshListener { viewModel.onRefresh() }
            it.setColorSchemeResources(R.color.colorAccent)
        }
    }

    /**
     * Returns every panel to hidden and stops the pull-to-refresh spinner, so each state handler
     * starts from the same blank layout.
     */
    private fun hideAll() = with(binding) {
        progressPanelFrame.progressPanel.gone()
        errorPanelFrame.errorPanel.gone()
        message.gone()
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.gone()
    }

    private fun beginDelayedTransaction() {
        // The fade animates the layout changes made after this call, so it must run before hideAll
        // and the following show.
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    /**
     * Вызвать прогресс индикатор
     */
    private fun showProgress() = with(binding) {
        reloadMenuItem?.setVisible(false)
        markAllAsReadMenuItem?.setVisible(false)
        // Repeated Loading states while the progress panel is already visible skip the transition
        // and the reset, so there is no flicker.
        if (progressPanelFrame.progressPanel.isNotVisible()) {
            beginDelayedTransaction()
            hideAll()
            progressPanelFrame.progressPanel.show()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Воздействие на индикатор идицировующий подтягивание вниз.
     */
    private fun showRefreshing() = with(binding) {
        reloadMenuItem?.setVisible(false)
        markAllAsReadMenuItem?.setVisible(false)
        // Refreshing leaves the current list on screen and only turns the swipe spinner on.
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Вызвать ошибку
     */
    private fun showError(data: ErrorData) = with(binding) {
        reloadMenuItem?.setVisible(false)
        markAllAsReadMenuItem?.setVisible(false)
        beginDelayedTransaction()
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanelFrame.errorPanel,
            data
        )
    }

    /**
     * Вызвать сообщение об пустом наборе данных
     */
    private fun showEmptyData() {
        // Refresh stays available on the empty screen so the user can retry. Mark-all is hidden
        // because there is nothing to mark.
        reloadMenuItem?.setVisible(true)
        markAllAsReadMenuItem?.setVisible(false)
        beginDelayedTransaction()
        hideAll()
        binding.message.show("Данные отсутствуют")
    }

    /**
     * Показать сообщения
     */
    private fun showData(list: List<NewsListItem>) = with(binding) {
        // No fade is started here, so the list replaces the previous panel immediately.
        hideAll()
        swipeRefreshLayout.show()
        newsAdapter.setData(list)
        reloadMenuItem?.setVisible(true)
        markAllAsReadMenuItem?.setVisible(newsAdapter.hasUnreadItems)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Both items start hidden and their references are kept for the state handlers. Until this
        // method runs the references are null, which is why every use goes through a safe call.
        menu.add("Отметить все как прочитанные").also { item ->
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            item.setOnMenuItemClickListener {
                // The adapter's current list is passed, so only the items shown now are marked.
                viewModel.onMarkAllAsRead(newsAdapter.data)
                true
            }
            item.setVisible(false)
            markAllAsReadMenuItem = item
        }

        menu.add("Обновить").also { item ->
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            item.setOnMenuItemClickListener {
                viewModel.onRefresh()
                true
            }
            item.setVisible(false)
            reloadMenuItem = item
        }
    }

    class News2ListAdapter(val listener: (NewsListItem) -> Unit) :
        RecyclerView.Adapter<News2ListAdapter.ViewHolder>() {
        /**
         * Public and mutable in place: setData replaces its contents, and the fragment reads it
         * for the mark-all action.
         */
        val data = ArrayList<NewsListItem>()

        /**
         * The current year is captured once, when the adapter is created, and every bind compares
         * against it.
         */
        private val nowCalender = GregorianCalendar()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                Newslist2ItemBinding.inflate(parent.context.layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount() = data.size

        /**
         * The row id comes from serverOrder.
         */
        override fun getItemId(position: Int) = data[position].serverOrder.toLong()

        fun setData(items: List<NewsListItem>) {
            data.clear()
            data.addAll(items)
            notifyDataSetChanged()
        }

        fun markAsRead(newsListItem: NewsListItem) {
            // The lookup depends on NewsListItem.equals. An item not found in the list, index -1,
            // is ignored without notifying.
            val index = data.indexOf(newsListItem)
            if (index != -1) {
                data[index].isRead = true
                notifyItemChanged(index)
            }
        }

        fun markAllAsRead() {
            // Each row is notified separately, so every row rebinds with the read styling.
            data.forEachIndexed { index, item ->
                item.isRead = true
                notifyItemChanged(index)
            }
        }

        /**
         * Computed on every read by scanning the whole list. It is false for an empty list.
         */
        val hasUnreadItems: Boolean
            get() = data.any { !it.isRead }

        inner class ViewHolder(private val binding: Newslist2ItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: NewsListItem) {
                val itemCalendar = GregorianCalendar()
                itemCalendar.time = item.date
                // Для дат текущего года год не выводится
                val dateFormatter = if (nowCalender.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR))
                    DateUtils.russianDateAsTextNoYearFormatter
                else
                    DateUtils.russianDateAsTextFormatter
                binding.date.text = dateFormatter.format(item.date)
                // The marker appears only on notifications that are still unread. Unread plain
                // news items get no marker.
                binding.notificationMarker.showIf(item.isNotification && !item.isRead)
                binding.text.text = item.text
                // Read items use the Body1 appearance and unread items use the Button appearance,
                // so unread text stands out.
                val textAppearance =
                    if (item.isRead) R.style.TextAppearance_MaterialComponents_Body1
                    else R.style.TextAppearance_MaterialComponents_Button
                TextViewCompat.setTextAppearance(binding.text, textAppearance)

                // The listener is set again on every bind because holders are reused, so a click
                // always reports the item bound last.
                binding.root.onClick { listener(item) }
            }
        }
    }

    private fun showSelectedItem(item: NewsListItem) {
        logger.d("show selected item ${item.id}")
        // A fresh binding is inflated for each dialog, and the selected item is assigned to its
        // data-binding variable.
        val binding = Newslist2ItemViewBinding.inflate(layoutInflater)
        binding.item = item
        MaterialDialog(requireContext()).show {
            customView(view = binding.root)
            positiveButton(2131886118)
        }
    }

}
