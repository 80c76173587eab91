/*
 * Wraps the view tree of the activity_notification_job_view layout in one object whose final
 * fields point at forty-two child views found by id, plus the ConstraintLayout root. Callers
 * either inflate the layout with one of the two inflate methods or pass an existing tree to bind.
 * Both paths end in bind, which looks up every view once and hands all of them to the private
 * constructor. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming it, so a binding object exists only when every field is non-null.
 * Nothing is looked up again later; the fields keep the references taken at bind time.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jsibbold.zoomage.ZoomageView;
import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and the constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class ActivityNotificationJobViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind throws before the
   * constructor runs if any lookup returns null.
   */
  @NonNull
  public final FrameLayout adContainerViewNotification;

  @NonNull
  public final AppBarLayout appBarLayoutNotification;

  /**
   * The download buttons, like the image containers, progress bars and ZoomageViews below, are
   * numbered 1 to 4. This class keeps no link between views with the same number, so matching them
   * up by number is the caller's job.
   */
  @NonNull
  public final MaterialButton btnDownloadImage1Notification;

  @NonNull
  public final MaterialButton btnDownloadImage2Notification;

  @NonNull
  public final MaterialButton btnDownloadImage3Notification;

  @NonNull
  public final MaterialButton btnDownloadImage4Notification;

  /**
   * Seven CardViews whose names do not line up one for one with the label and value TextViews:
   * there is a cardJobTitleNotification but no card named for Caterogy. Check the exact names
   * before assuming a card exists for a given label.
   */
  @NonNull
  public final CardView cardApplicationStartDateNotification;

  @NonNull
  public final CardView cardDayLeftNotification;

  @NonNull
  public final CardView cardJobTitleNotification;

  @NonNull
  public final CardView cardLastDateNotification;

  @NonNull
  public final CardView cardPostNumberNotification;

  @NonNull
  public final CardView cardPublishDateNotification;

  @NonNull
  public final CardView cardSourceNotification;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerViewNotification;

  @NonNull
  public final FrameLayout imageContainer1Notification;

  @NonNull
  public final FrameLayout imageContainer2Notification;

  @NonNull
  public final FrameLayout imageContainer3Notification;

  @NonNull
  public final FrameLayout imageContainer4Notification;

  @NonNull
  public final ProgressBar imageLoadingProgressBar1Notification;

  @NonNull
  public final ProgressBar imageLoadingProgressBar2Notification;

  @NonNull
  public final ProgressBar imageLoadingProgressBar3Notification;

  @NonNull
  public final ProgressBar imageLoadingProgressBar4Notification;

  @NonNull
  public final ZoomageView imageViewCircular1Notification;

  @NonNull
  public final ZoomageView imageViewCircular2Notification;

  @NonNull
  public final ZoomageView imageViewCircular3Notification;

  @NonNull
  public final ZoomageView imageViewCircular4Notification;

  /**
   * Field names follow the R.id constants used in bind, including the spellings Caterogy and
   * NumberPost. Each must match its id in the layout exactly, or bind cannot find it.
   */
  @NonNull
  public final TextView labelApplicationStartDateNotification;

  @NonNull
  public final TextView labelCaterogyNotification;

  @NonNull
  public final TextView labelDayLeftNotification;

  @NonNull
  public final TextView labelLastDateNotification;

  @NonNull
  public final TextView labelNumberPostNotification;

  @NonNull
  public final TextView labelPublishDateNotification;

  @NonNull
  public final TextView labelSourceNotification;

  /**
   * This is the androidx.appcompat Toolbar from the imports, not the platform
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarNotification;

  @NonNull
  public final TextView tvApplicationStartDateNotification;

  @NonNull
  public final TextView tvCaterogyNotification;

  @NonNull
  public final TextView tvDayLeftNotification;

  @NonNull
  public final TextView tvJobTitleNotification;

  @NonNull
  public final TextView tvLastDateNotification;

  @NonNull
  public final TextView tvNumberOfPostNotification;

  @NonNull
  public final TextView tvPublishDateNotification;

  @NonNull
  public final TextView tvSourceNotification;

  /**
   * Only stores references and checks nothing, relying on bind to have rejected nulls. Parameter
   * order matches both the call in bind and the lookup order there. Adding a view therefore means
   * changing the fields, this list, the assignments and that call together.
   */
  private ActivityNotificationJobViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewNotification,
      @NonNull AppBarLayout appBarLayoutNotification,
      @NonNull MaterialButton btnDownloadImage1Notification,
      @NonNull MaterialButton btnDownloadImage2Notification,
      @NonNull MaterialButton btnDownloadImage3Notification,
      @NonNull MaterialButton btnDownloadImage4Notification,
      @NonNull CardView cardApplicationStartDateNotification,
      @NonNull CardView cardDayLeftNotification, @NonNull CardView cardJobTitleNotification,
      @NonNull CardView cardLastDateNotification, @NonNull CardView cardPostNumberNotification,
      @NonNull CardView cardPublishDateNotification, @NonNull CardView cardSourceNotification,
      @NonNull View dividerViewNotification, @NonNull FrameLayout imageContainer1Notification,
      @NonNull FrameLayout imageContainer2Notification,
      @NonNull FrameLayout imageContainer3Notification,
      @NonNull FrameLayout imageContainer4Notification,
      @NonNull ProgressBar imageLoadingProgressBar1Notification,
      @NonNull ProgressBar imageLoadingProgressBar2Notification,
      @NonNull ProgressBar imageLoadingProgressBar3Notification,
      @NonNull ProgressBar imageLoadingProgressBar4Notification,
      @NonNull ZoomageView imageViewCircular1Notification,
      @NonNull ZoomageView imageViewCircular2Notification,
      @NonNull ZoomageView imageViewCircular3Notification,
      @NonNull ZoomageView imageViewCircular4Notification,
      @NonNull TextView labelApplicationStartDateNotification,
      @NonNull TextView labelCaterogyNotification, @NonNull TextView labelDayLeftNotification,
      @NonNull TextView labelLastDateNotification, @NonNull TextView labelNumberPostNotification,
      @NonNull TextView labelPublishDateNotification, @NonNull TextView labelSourceNotification,
      @NonNull Toolbar toolbarNotification, @NonNull TextView tvApplicationStartDateNotification,
      @NonNull TextView tvCaterogyNotification, @NonNull TextView tvDayLeftNotification,
      @NonNull TextView tvJobTitleNotification, @NonNull TextView tvLastDateNotification,
      @NonNull TextView tvNumberOfPostNotification, @NonNull TextView tvPublishDateNotification,
      @NonNull TextView tvSourceNotification) {
    this.rootView = rootView;
    this.adContainerViewNotification = adContainerViewNotification;
    this.appBarLayoutNotification = appBarLayoutNotification;
    this.btnDownloadImage1Notification = btnDownloadImage1Notification;
    this.btnDownloadImage2Notification = btnDownloadImage2Notification;
    this.btnDownloadImage3Notification = btnDownloadImage3Notification;
    this.btnDownloadImage4Notification = btnDownloadImage4Notification;
    this.cardApplicationStartDateNotification = cardApplicationStartDateNotification;
    this.cardDayLeftNotification = cardDayLeftNotification;
    this.cardJobTitleNotification = cardJobTitleNotification;
    this.cardLastDateNotification = cardLastDateNotification;
    this.cardPostNumberNotification = cardPostNumberNotification;
    this.cardPublishDateNotification = cardPublishDateNotification;
    this.cardSourceNotification = cardSourceNotification;
    this.dividerViewNotification = dividerViewNotification;
    this.imageContainer1Notification = imageContainer1Notification;
    this.imageContainer2Notification = imageContainer2Notification;
    this.imageContainer3Notification = imageContainer3Notification;
    this.imageContainer4Notification = imageContainer4Notification;
    this.imageLoadingProgressBar1Notification = imageLoadingProgressBar1Notification;
    this.imageLoadingProgressBar2Notification = imageLoadingProgressBar2Notification;
    this.imageLoadingProgressBar3Notification = imageLoadingProgressBar3Notification;
    this.imageLoadingProgressBar4Notification = imageLoadingProgressBar4Notification;
    this.imageViewCircular1Notification = imageViewCircular1Notification;
    this.imageViewCircular2Notification = imageViewCircular2Notification;
    this.imageViewCircular3Notification = imageViewCircular3Notification;
    this.imageViewCircular4Notification = imageViewCircular4Notification;
    this.labelApplicationStartDateNotification = labelApplicationStartDateNotification;
    this.labelCaterogyNotification = labelCaterogyNotification;
    this.labelDayLeftNotification = labelDayLeftNotification;
    this.labelLastDateNotification = labelLastDateNotification;
    this.labelNumberPostNotification = labelNumberPostNotification;
    this.labelPublishDateNotification = labelPublishDateNotification;
    this.labelSourceNotification = labelSourceNotification;
    this.toolbarNotification = toolbarNotification;
    this.tvApplicationStartDateNotification = tvApplicationStartDateNotification;
    this.tvCaterogyNotification = tvCaterogyNotification;
    this.tvDayLeftNotification = tvDayLeftNotification;
    this.tvJobTitleNotification = tvJobTitleNotification;
    this.tvLastDateNotification = tvLastDateNotification;
    this.tvNumberOfPostNotification = tvNumberOfPostNotification;
    this.tvPublishDateNotification = tvPublishDateNotification;
    this.tvSourceNotification = tvSourceNotification;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind or created by inflate. When inflate
   * was called without attaching, the caller must still place it, for example with setContentView
   * or addView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the returned root is attached to nothing.
   */
  @NonNull
  public static ActivityNotificationJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new tree, adds it to parent if asked, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityNotificationJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still used to build the root's
    // LayoutParams, and inflate then returns the new root instead of parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_notification_job_view, parent, false);
    if (attachToParent) {
      // The root already carries the LayoutParams built from parent during inflation, so addView
      // keeps them.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order, the same as the constructor parameters, and builds
   * the binding only if every lookup succeeds. findChildViewById searches the children of
   * rootView, not rootView itself. Each local has its field's type, so a view of another class
   * under a matching id throws ClassCastException at that assignment instead of returning null.
   */
  @NonNull
  public static ActivityNotificationJobViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks past the return, leaving id set to the id that failed, and the
    // code after the block turns it into an exception. Example: if adContainerViewNotification and
    // appBarLayoutNotification are found but btnDownloadImage1Notification is not, id holds
    // R.id.btnDownloadImage1Notification when control leaves, and no later id is looked up.
    missingId: {
      // The order of lookups only decides which id is reported when several are missing, since the
      // lookups change nothing in the tree.
      id = R.id.adContainerViewNotification;
      FrameLayout adContainerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewNotification == null) {
        break missingId;
      }

      id = R.id.appBarLayoutNotification;
      AppBarLayout appBarLayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutNotification == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage1Notification;
      MaterialButton btnDownloadImage1Notification = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage1Notification == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage2Notification;
      MaterialButton btnDownloadImage2Notification = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage2Notification == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage3Notification;
      MaterialButton btnDownloadImage3Notification = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage3Notification == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage4Notification;
      MaterialButton btnDownloadImage4Notification = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadImage4Notification == null) {
        break missingId;
      }

      id = R.id.cardApplicationStartDateNotification;
      CardView cardApplicationStartDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardApplicationStartDateNotification == null) {
        break missingId;
      }

      id = R.id.cardDayLeftNotification;
      CardView cardDayLeftNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardDayLeftNotification == null) {
        break missingId;
      }

      id = R.id.cardJobTitleNotification;
      CardView cardJobTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardJobTitleNotification == null) {
        break missingId;
      }

      id = R.id.cardLastDateNotification;
      CardView cardLastDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardLastDateNotification == null) {
        break missingId;
      }

      id = R.id.cardPostNumberNotification;
      CardView cardPostNumberNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardPostNumberNotification == null) {
        break missingId;
      }

      id = R.id.cardPublishDateNotification;
      CardView cardPublishDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardPublishDateNotification == null) {
        break missingId;
      }

      id = R.id.cardSourceNotification;
      CardView cardSourceNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardSourceNotification == null) {
        break missingId;
      }

      id = R.id.dividerViewNotification;
      View dividerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewNotification == null) {
        break missingId;
      }

      id = R.id.imageContainer1Notification;
      FrameLayout imageContainer1Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer1Notification == null) {
        break missingId;
      }

      id = R.id.imageContainer2Notification;
      FrameLayout imageContainer2Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer2Notification == null) {
        break missingId;
      }

      id = R.id.imageContainer3Notification;
      FrameLayout imageContainer3Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer3Notification == null) {
        break missingId;
      }

      id = R.id.imageContainer4Notification;
      FrameLayout imageContainer4Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer4Notification == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar1Notification;
      ProgressBar imageLoadingProgressBar1Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar1Notification == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar2Notification;
      ProgressBar imageLoadingProgressBar2Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar2Notification == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar3Notification;
      ProgressBar imageLoadingProgressBar3Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar3Notification == null) {
        break missingId;
      }

      id = R.id.imageLoadingProgressBar4Notification;
      ProgressBar imageLoadingProgressBar4Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingProgressBar4Notification == null) {
        break missingId;
      }

      id = R.id.imageViewCircular1Notification;
      // These four lookups need ZoomageView in the layout; a plain ImageView under these ids would
      // fail the assignment with ClassCastException.
      ZoomageView imageViewCircular1Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular1Notification == null) {
        break missingId;
      }

      id = R.id.imageViewCircular2Notification;
      ZoomageView imageViewCircular2Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular2Notification == null) {
        break missingId;
      }

      id = R.id.imageViewCircular3Notification;
      ZoomageView imageViewCircular3Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular3Notification == null) {
        break missingId;
      }

      id = R.id.imageViewCircular4Notification;
      ZoomageView imageViewCircular4Notification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircular4Notification == null) {
        break missingId;
      }

      id = R.id.labelApplicationStartDateNotification;
      TextView labelApplicationStartDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelApplicationStartDateNotification == null) {
        break missingId;
      }

      id = R.id.labelCaterogyNotification;
      TextView labelCaterogyNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelCaterogyNotification == null) {
        break missingId;
      }

      id = R.id.labelDayLeftNotification;
      TextView labelDayLeftNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelDayLeftNotification == null) {
        break missingId;
      }

      id = R.id.labelLastDateNotification;
      TextView labelLastDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelLastDateNotification == null) {
        break missingId;
      }

      id = R.id.labelNumberPostNotification;
      TextView labelNumberPostNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberPostNotification == null) {
        break missingId;
      }

      id = R.id.labelPublishDateNotification;
      TextView labelPublishDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelPublishDateNotification == null) {
        break missingId;
      }

      id = R.id.labelSourceNotification;
      TextView labelSourceNotification = ViewBindings.findChildViewById(rootView, id);
      if (labelSourceNotification == null) {
        break missingId;
      }

      id = R.id.toolbarNotification;
      // A platform Toolbar under this id would fail this assignment, because the local has the
      // appcompat type.
      Toolbar toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.tvApplicationStartDateNotification;
      TextView tvApplicationStartDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStartDateNotification == null) {
        break missingId;
      }

      id = R.id.tvCaterogyNotification;
      TextView tvCaterogyNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCaterogyNotification == null) {
        break missingId;
      }

      id = R.id.tvDayLeftNotification;
      TextView tvDayLeftNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeftNotification == null) {
        break missingId;
      }

      id = R.id.tvJobTitleNotification;
      TextView tvJobTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitleNotification == null) {
        break missingId;
      }

      id = R.id.tvLastDateNotification;
      TextView tvLastDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateNotification == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPostNotification;
      TextView tvNumberOfPostNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPostNotification == null) {
        break missingId;
      }

      id = R.id.tvPublishDateNotification;
      TextView tvPublishDateNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDateNotification == null) {
        break missingId;
      }

      id = R.id.tvSourceNotification;
      // This is the last lookup; getting past it means all forty-two children were found.
      TextView tvSourceNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNotification == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than the missing-view exception.
      return new ActivityNotificationJobViewBinding((ConstraintLayout) rootView,
          adContainerViewNotification, appBarLayoutNotification, btnDownloadImage1Notification,
          btnDownloadImage2Notification, btnDownloadImage3Notification,
          btnDownloadImage4Notification, cardApplicationStartDateNotification,
          cardDayLeftNotification, cardJobTitleNotification, cardLastDateNotification,
          cardPostNumberNotification, cardPublishDateNotification, cardSourceNotification,
          dividerViewNotification, imageContainer1Notification, imageContainer2Notification,
          imageContainer3Notification, imageContainer4Notification,
          imageLoadingProgressBar1Notification, imageLoadingProgressBar2Notification,
          imageLoadingProgressBar3Notification, imageLoadingProgressBar4Notification,
          imageViewCircular1Notification, imageViewCircular2Notification,
          imageViewCircular3Notification, imageViewCircular4Notification,
          labelApplicationStartDateNotification, labelCaterogyNotification,
          labelDayLeftNotification, labelLastDateNotification, labelNumberPostNotification,
          labelPublishDateNotification, labelSourceNotification, toolbarNotification,
          tvApplicationStartDateNotification, tvCaterogyNotification, tvDayLeftNotification,
          tvJobTitleNotification, tvLastDateNotification, tvNumberOfPostNotification,
          tvPublishDateNotification, tvSourceNotification);
    }
    // Reached only through a break. getResourceName gives the full package:type/name form, so for
    // the example above the message ends in :id/btnDownloadImage1Notification rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout without a required view must catch this around
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
