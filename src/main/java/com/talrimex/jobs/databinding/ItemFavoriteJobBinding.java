/*
 * Binds the item_favorite_job layout: a CardView root holding an ImageView and two TextViews found
 * by id. Both inflate methods create the tree and pass it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first missing id, so every field
 * of a built binding is non-null.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteJobBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRemoveFavorite;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvJobTitle;

  private ItemFavoriteJobBinding(@NonNull CardView rootView, @NonNull ImageView ivRemoveFavorite,
      @NonNull TextView tvDaysLeft, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.tvDaysLeft = tvDaysLeft;
    this.tvJobTitle = tvJobTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent still supplies the root's LayoutParams, while inflate returns the
    // card itself for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ivRemoveFavorite is found but tvDaysLeft is not, control breaks out with id
    // equal to R.id.tvDaysLeft, and tvJobTitle is never looked up.
    missingId: {
      id = R.id.ivRemoveFavorite;
      ImageView ivRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all three children are found, so a root of another type
      // throws ClassCastException instead.
      return new ItemFavoriteJobBinding((CardView) rootView, ivRemoveFavorite, tvDaysLeft,
          tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
