/*
 * Wraps the news_progress layout, whose root is a FrameLayout with no children bound by id. bind
 * only casts the root, so it never throws the missing-view error of the other bindings; its only
 * check is the FrameLayout cast.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class NewsProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NewsProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the root; a true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.news_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsProgressBinding bind(@NonNull View rootView) {
    return new NewsProgressBinding((FrameLayout) rootView);
  }
}
