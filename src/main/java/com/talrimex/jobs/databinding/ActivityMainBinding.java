/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the layout and hands its root to bind, or bind takes a root that is already
 * inflated. bind searches below the root for each view in a fixed order and throws on the first
 * one missing. The root itself is not searched for but cast, and that same object fills both the
 * private root field and the public drawerLayout field.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.talrimex.jobs.R;

/**
 * Holds direct references to the views of the activity_main layout. The root
 * view is the drawer layout and is exposed both as root and as
 * {@link #drawerLayout}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The eight category cards are separate fields with no shared list. Binding a new card needs a
   * field, a constructor parameter and a lookup in bind, all in matching order.
   */
  @NonNull
  public final MaterialCardView cardBankJobs;

  @NonNull
  public final MaterialCardView cardDefenceJobs;

  @NonNull
  public final MaterialCardView cardEducationJobs;

  @NonNull
  public final MaterialCardView cardGovJobs;

  @NonNull
  public final MaterialCardView cardNewspaperJobs;

  @NonNull
  public final MaterialCardView cardNoticeJobs;

  @NonNull
  public final MaterialCardView cardPrivateJobs;

  @NonNull
  public final MaterialCardView cardSoonClosedJobs;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Bound from the layout id nav_view, so the field name differs from the id it is found by.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and unchecked; only bind calls it, after every lookup has succeeded. Both rootView and
   * drawerLayout receive the same view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull MaterialCardView cardBankJobs, @NonNull MaterialCardView cardDefenceJobs,
      @NonNull MaterialCardView cardEducationJobs, @NonNull MaterialCardView cardGovJobs,
      @NonNull MaterialCardView cardNewspaperJobs, @NonNull MaterialCardView cardNoticeJobs,
      @NonNull MaterialCardView cardPrivateJobs, @NonNull MaterialCardView cardSoonClosedJobs,
      @NonNull DrawerLayout drawerLayout, @NonNull GridLayout gridLayout,
      @NonNull NavigationView navView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardBankJobs = cardBankJobs;
    this.cardDefenceJobs = cardDefenceJobs;
    this.cardEducationJobs = cardEducationJobs;
    this.cardGovJobs = cardGovJobs;
    this.cardNewspaperJobs = cardNewspaperJobs;
    this.cardNoticeJobs = cardNoticeJobs;
    this.cardPrivateJobs = cardPrivateJobs;
    this.cardSoonClosedJobs = cardSoonClosedJobs;
    this.drawerLayout = drawerLayout;
    this.gridLayout = gridLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the drawer root itself. parent, if
    // given, only supplies layout parameters, and passing true for attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found aborts with its resource name.
    int id;
    // As in the other bindings, each break leaves id on the view just searched for, and only a
    // full pass reaches the return.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cardBankJobs;
      MaterialCardView cardBankJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardBankJobs == null) {
        break missingId;
      }

      id = R.id.cardDefenceJobs;
      MaterialCardView cardDefenceJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardDefenceJobs == null) {
        break missingId;
      }

      id = R.id.cardEducationJobs;
      MaterialCardView cardEducationJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardEducationJobs == null) {
        break missingId;
      }

      id = R.id.cardGovJobs;
      MaterialCardView cardGovJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardGovJobs == null) {
        break missingId;
      }

      id = R.id.cardNewspaperJobs;
      MaterialCardView cardNewspaperJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardNewspaperJobs == null) {
        break missingId;
      }

      id = R.id.cardNoticeJobs;
      MaterialCardView cardNoticeJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardNoticeJobs == null) {
        break missingId;
      }

      id = R.id.cardPrivateJobs;
      MaterialCardView cardPrivateJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivateJobs == null) {
        break missingId;
      }

      id = R.id.cardSoonClosedJobs;
      MaterialCardView cardSoonClosedJobs = ViewBindings.findChildViewById(rootView, id);
      if (cardSoonClosedJobs == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because findChildViewById skips the view it
      // is called on. A root that is not a DrawerLayout throws ClassCastException here, after the
      // first nine lookups have already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // A missing navigation view is reported under the name nav_view, not navView.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same object as
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, adContainer, cardBankJobs,
          cardDefenceJobs, cardEducationJobs, cardGovJobs, cardNewspaperJobs, cardNoticeJobs,
          cardPrivateJobs, cardSoonClosedJobs, drawerLayout, gridLayout, navView, toolbar);
    }
    // Reached only through a break, with id still holding the view searched last. A missing
    // toolbar, for example, gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
