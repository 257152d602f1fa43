/*
 * Binds news_banner_checkin, made of a LinearLayout root, an included carousel_item block and
 * three views of its own. bind first finds the view with ID includeBranding and hands it to
 * CarouselItemBinding.bind. It then looks up imageView, textViewDetail and textViewTime, and any
 * absent ID ends in a NullPointerException that names it. The branding views are reached through
 * the nested includeBranding binding.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class NewsBannerCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselItemBinding includeBranding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewTime;

  private NewsBannerCheckinBinding(@NonNull LinearLayout rootView, @NonNull CarouselItemBinding includeBranding, @NonNull ImageView imageView, @NonNull TextView textViewDetail, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.includeBranding = includeBranding;
    this.imageView = imageView;
    this.textViewDetail = textViewDetail;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBannerCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBannerCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_banner_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBannerCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeBranding;
      View includeBrandingView = rootView.findViewById(id);
      // Only the include's own ID is checked here. Its four inner views are checked by
      // CarouselItemBinding.bind, whose exception names the inner ID instead.
      if (includeBrandingView == null) {
        break missingId;
      }
      // The included view must itself be a FrameLayout, because the nested bind casts it.
      CarouselItemBinding includeBranding = CarouselItemBinding.bind(includeBrandingView);

      // findViewById searches the whole subtree, including the included block, and returns the
      // first match in traversal order.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = rootView.findViewById(id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      return new NewsBannerCheckinBinding((LinearLayout) rootView, includeBranding, imageView, textViewDetail, textViewTime);
    }
    // Reached only through a break, and the branding binding built above is then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
