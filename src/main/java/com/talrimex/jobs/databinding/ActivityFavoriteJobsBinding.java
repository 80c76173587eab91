/*
 * Wraps the activity_favorite_jobs layout, a ConstraintLayout root with the RecyclerView
 * recyclerViewFavorites, a MaterialToolbar and the TextView tvNoFavorites. inflate builds the tree
 * and hands it to bind. bind returns a binding holding the root and all three children, or throws
 * a NullPointerException naming the first child it cannot find by id. The toolbar type comes from
 * the Material Components library.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFavoriteJobsBinding {
    public final RecyclerView recyclerViewFavorites;
    /**
     * Private; getRootView returns it as a ConstraintLayout and getRoot as a View.
     */
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbarFavoriteJobs;
    public final TextView tvNoFavorites;

    private ActivityFavoriteJobsBinding(ConstraintLayout rootView, RecyclerView recyclerViewFavorites, MaterialToolbar toolbarFavoriteJobs, TextView tvNoFavorites) {
        this.rootView = rootView;
        this.recyclerViewFavorites = recyclerViewFavorites;
        this.toolbarFavoriteJobs = toolbarFavoriteJobs;
        this.tvNoFavorites = tvNoFavorites;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityFavoriteJobsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so nothing is attached and parent layout params are not
        // applied.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when attachToParent is true.
     * attachToParent true with a null viewGroup throws.
     */
    public static ActivityFavoriteJobsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_favorite_jobs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityFavoriteJobsBinding bind(View view) {
        int id;
        // Lookups go recyclerViewFavorites, then toolbarFavoriteJobs, then tvNoFavorites. Each
        // step runs only if the previous view was found, so only one missing id is ever reported.
        RecyclerView recyclerViewFavorites = ViewBindings.findChildViewById(view, R.id.recyclerViewFavorites);
        if (recyclerViewFavorites == null) {
            id = R.id.recyclerViewFavorites;
        } else {
            MaterialToolbar toolbarFavoriteJobs = ViewBindings.findChildViewById(view, R.id.toolbarFavoriteJobs);
            if (toolbarFavoriteJobs == null) {
                id = R.id.toolbarFavoriteJobs;
            } else {
                TextView tvNoFavorites = ViewBindings.findChildViewById(view, R.id.tvNoFavorites);
                if (tvNoFavorites == null) {
                    id = R.id.tvNoFavorites;
                } else {
                    // The cast fails with ClassCastException if the bound view is not a
                    // ConstraintLayout.
                    return new ActivityFavoriteJobsBinding((ConstraintLayout) view, recyclerViewFavorites, toolbarFavoriteJobs, tvNoFavorites);
                }
            }
        }
        // Reached only from a failed lookup, with id set to that view's id for getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
