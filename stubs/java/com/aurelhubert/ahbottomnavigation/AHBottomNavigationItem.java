// Stand-in for com.aurelhubert:ahbottomnavigation (AHBottomNavigationItem): the served 2.2.0 is
// built on the old support libraries. One tab of the bottom navigation: a title and an icon.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {
    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    public String getTitle(Context context) {
        return title;
    }

    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
