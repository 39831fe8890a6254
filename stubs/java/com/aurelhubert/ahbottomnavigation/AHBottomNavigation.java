// Stand-in for com.aurelhubert:ahbottomnavigation (AHBottomNavigation): the served 2.2.0 is built
// on the old support libraries. A row of tabs (icon and title) with one selected tab, colours for
// the selected and the other tabs, a badge per tab, and hiding by sliding down.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a horizontal row of equal-width cells, each holding a tab label with its icon above it
 * and a badge in the top corner that starts hidden. A tap on a cell and each setter for selection,
 * colour or title state store the new value and then redraw every tab: the icon is tinted and the
 * text coloured in the accent colour for the selected tab and the inactive colour for the others,
 * and titles appear according to the title state. Hiding moves the whole view down by its own
 * height, and restoring moves it back to zero.
 */
public class AHBottomNavigation extends FrameLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        /** @return true when the selection is accepted */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout row;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private final List<TextView> badgeViews = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int defaultBackgroundColor = 0xFFFFFFFF;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int notificationTextColor = 0xFFFFFFFF;
    private int notificationBackgroundColor = 0xFFF63D2B;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private boolean behaviorTranslationEnabled = true;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        int position = items.size();
        items.add(item);
        FrameLayout cell = new FrameLayout(getContext());
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> setCurrentItem(position, true));
        cell.addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView badge = new TextView(getContext());
        badge.setVisibility(View.GONE);
        cell.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tabViews.add(tab);
        badgeViews.add(badge);
        updateItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** The listener may refuse the selection; reselecting the current tab reports wasSelected. */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) return;
        currentItem = position;
        updateItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        updateItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateItems();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        updateItems();
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
        if (!enabled) setTranslationY(0);
    }

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    /** An empty or null text hides the badge of that tab. */
    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition >= badgeViews.size()) return;
        TextView badge = badgeViews.get(itemPosition);
        badge.setText(title);
        badge.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setNotificationTextColor(int color) {
        notificationTextColor = color;
        updateItems();
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        updateItems();
    }

    public void setNotificationBackgroundColorResource(int colorRes) {
        setNotificationBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void hideBottomNavigation(boolean withAnimation) {
        float offset = getHeight();
        if (withAnimation) animate().translationY(offset).start();
        else setTranslationY(offset);
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        if (withAnimation) animate().translationY(0).start();
        else setTranslationY(0);
    }

    private void updateItems() {
        setBackgroundColor(defaultBackgroundColor);
        for (int i = 0; i < items.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            TextView tab = tabViews.get(i);
            Drawable icon = items.get(i).getDrawable(getContext());
            if (icon != null) {
                icon = icon.mutate();
                icon.setTint(color);
            }
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            tab.setText(showTitle ? items.get(i).getTitle(getContext()) : "");
            tab.setTextColor(color);
            TextView badge = badgeViews.get(i);
            badge.setTextColor(notificationTextColor);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setShape(GradientDrawable.OVAL);
            badgeBackground.setColor(notificationBackgroundColor);
            badge.setBackground(badgeBackground);
        }
    }
}
