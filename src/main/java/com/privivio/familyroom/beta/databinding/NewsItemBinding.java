/*
 * Gives typed access to the news_item layout: a LinearLayout root with type, news and expiry text
 * views, a dot image, a ShapeableImageView for the news image, and download and date-picker
 * buttons. Both inflate overloads end in bind, which checks the seven children in declaration
 * order. It constructs the binding only when none is missing, so callers can use every field
 * without null checks.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.privivio.familyroom.beta.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final ImageView imageViewDot;

  /**
   * Declared as ShapeableImageView, so the view at this id must be that Material class or a
   * subclass. A plain ImageView there would fail the assignment with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewNews;

  @NonNull
  public final TextView textViewNews;

  @NonNull
  public final TextView textViewExpire;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonDatePicker;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewType, @NonNull ImageView imageViewDot, @NonNull ShapeableImageView imageViewNews, @NonNull TextView textViewNews, @NonNull TextView textViewExpire, @NonNull Button buttonDownload, @NonNull Button buttonDatePicker) {
    this.rootView = rootView;
    this.textViewType = textViewType;
    this.imageViewDot = imageViewDot;
    this.imageViewNews = imageViewNews;
    this.textViewNews = textViewNews;
    this.textViewExpire = textViewExpire;
    this.buttonDownload = buttonDownload;
    this.buttonDatePicker = buttonDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and returned. When attachToParent is true it is added with
    // parent.addView, so a null parent is only allowed with attachToParent false.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it names the child that was not
      // found. A layout without buttonDatePicker gets past six lookups and then reports
      // buttonDatePicker.
      id = R.id.textViewType;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.imageViewDot;
      ImageView imageViewDot = rootView.findViewById(id);
      if (imageViewDot == null) {
        break missingId;
      }

      id = R.id.imageViewNews;
      ShapeableImageView imageViewNews = rootView.findViewById(id);
      if (imageViewNews == null) {
        break missingId;
      }

      id = R.id.textViewNews;
      TextView textViewNews = rootView.findViewById(id);
      if (textViewNews == null) {
        break missingId;
      }

      id = R.id.textViewExpire;
      TextView textViewExpire = rootView.findViewById(id);
      if (textViewExpire == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonDatePicker;
      Button buttonDatePicker = rootView.findViewById(id);
      if (buttonDatePicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new NewsItemBinding((LinearLayout) rootView, textViewType, imageViewDot, imageViewNews, textViewNews, textViewExpire, buttonDownload, buttonDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
