/*
 * Binds the carousel_item layout to an object that holds the root FrameLayout and four required
 * child views, each looked up by ID once. Both inflate overloads end in bind, which checks the IDs
 * in a fixed order and throws NullPointerException naming the first one it cannot find. The news
 * banner bindings call bind on their own included branding view, so they share these rules.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ImageView imageViewBranding;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  private CarouselItemBinding(@NonNull FrameLayout rootView, @NonNull ViewFlipper viewFlipper, @NonNull ImageView imageViewBranding, @NonNull CardView cardView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.imageViewBranding = imageViewBranding;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes have no container to be resolved
   * against.
   */
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // afterwards by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw below knows which lookup failed, because
    // each step sets id before it searches.
    int id;
    missingId: {
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.imageViewBranding;
      ImageView imageViewBranding = rootView.findViewById(id);
      if (imageViewBranding == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CarouselItemBinding((FrameLayout) rootView, viewFlipper, imageViewBranding, cardView, textView);
    }
    // Turns the failing id into its full resource name for the message. When every lookup
    // succeeds, bind returns above and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
