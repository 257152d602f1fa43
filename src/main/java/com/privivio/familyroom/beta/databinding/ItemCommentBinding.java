/*
 * Binds the item_comment layout to a LinearLayout root and three required children:
 * imageViewAuthor, textViewAuthor and textViewComment. Both inflate overloads end in bind, which
 * looks the children up once in that order. It throws NullPointerException naming the first ID it
 * cannot find, so callers can read the fields afterwards without null checks.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAuthor;

  @NonNull
  public final TextView textViewAuthor;

  @NonNull
  public final TextView textViewComment;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAuthor, @NonNull TextView textViewAuthor, @NonNull TextView textViewComment) {
    this.rootView = rootView;
    this.imageViewAuthor = imageViewAuthor;
    this.textViewAuthor = textViewAuthor;
    this.textViewComment = textViewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Adding the view to
    // it is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewAuthor;
      ImageView imageViewAuthor = rootView.findViewById(id);
      if (imageViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewAuthor;
      TextView textViewAuthor = rootView.findViewById(id);
      if (textViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewComment;
      TextView textViewComment = rootView.findViewById(id);
      if (textViewComment == null) {
        break missingId;
      }

      // The root cast assumes item_comment's top element is a LinearLayout. Any other root type
      // fails here with ClassCastException.
      return new ItemCommentBinding((LinearLayout) rootView, imageViewAuthor, textViewAuthor, textViewComment);
    }
    // Example: a layout without textViewComment passes the first two checks, leaves id at
    // R.id.textViewComment and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
