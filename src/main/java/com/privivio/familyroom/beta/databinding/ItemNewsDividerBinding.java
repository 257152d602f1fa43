/*
 * Wraps the item_news_divider layout, which has no child views to bind. inflate creates the view
 * and bind only records the root.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class ItemNewsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemNewsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDividerBinding bind(@NonNull View rootView) {
    // No ID is checked, so any view is accepted and bind never throws. The View cast changes
    // nothing.
    return new ItemNewsDividerBinding((View) rootView);
  }
}
