/*
 * Binds item_story_tag_header, a LinearLayout root with two ImageButtons, an avatar ImageView and
 * two TextViews. Either inflate overload ends in bind, which resolves btnBack, imgViewChildAvatar,
 * tvUserName, tvUpdatedAt and btnSetting in that order. It stops at the first one that is absent
 * and throws NullPointerException with its resource name. Otherwise every field is set once and
 * never changes.
 */
package com.privivio.familyroom.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.privivio.familyroom.beta.R;

public final class ItemStoryTagHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgViewChildAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUpdatedAt;

  @NonNull
  public final ImageButton btnSetting;

  private ItemStoryTagHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack, @NonNull ImageView imgViewChildAvatar, @NonNull TextView tvUserName, @NonNull TextView tvUpdatedAt, @NonNull ImageButton btnSetting) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgViewChildAvatar = imgViewChildAvatar;
    this.tvUserName = tvUserName;
    this.tvUpdatedAt = tvUpdatedAt;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryTagHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_tag_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryTagHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still holding the ID that was just
    // searched for.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgViewChildAvatar;
      ImageView imgViewChildAvatar = rootView.findViewById(id);
      if (imgViewChildAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      // Example: a header that lacks only btnSetting gets through four lookups, fails here and
      // reports btnSetting's name.
      id = R.id.btnSetting;
      ImageButton btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      return new ItemStoryTagHeaderBinding((LinearLayout) rootView, btnBack, imgViewChildAvatar, tvUserName, tvUpdatedAt, btnSetting);
    }
    // This line is reached only after a break, so id is always one of the five IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
