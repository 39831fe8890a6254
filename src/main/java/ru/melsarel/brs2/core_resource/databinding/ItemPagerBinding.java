package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.core_resource.R;

/**
 * This class holds a reference to the root view of the binding.
 * It provides direct access to all views in a layout using unique identifiers.
 */
public final class ItemPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banners;

  @NonNull
  public final ViewPager2 pager;

  private ItemPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout banners,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.banners = banners;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_pager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Only the pager is looked up, so it is the only id that can reach the error below.
    missingId: {
      // The banners view is the root itself, so banners and getRoot return one object; this cast
      // runs before id is set, and a wrong root type throws ClassCastException rather than the
      // missing view error.
      ConstraintLayout banners = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ItemPagerBinding((ConstraintLayout) rootView, banners, pager);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
