/*
 * Wraps the activity_common_jobs layout, a LinearLayout root with the TextView pageTitle, a
 * ProgressBar and a RecyclerView. inflate builds the tree and passes it to bind. bind returns a
 * binding only when all three children are found by id, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCommonJobsBinding {
    public final TextView pageTitle;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Private; getRootView exposes it as a LinearLayout and getRoot as a View.
     */
    private final LinearLayout rootView;

    private ActivityCommonJobsBinding(LinearLayout rootView, TextView pageTitle, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pageTitle = pageTitle;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityCommonJobsBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so parent layout params are not applied to the root.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to viewGroup only when attachToParent is true.
     * attachToParent true with a null viewGroup throws.
     */
    public static ActivityCommonJobsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_common_jobs, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommonJobsBinding bind(View view) {
        int id;
        // Checks run in the order pageTitle, progressBar, recyclerView. A missing pageTitle is the
        // one reported even when the later views are also absent.
        TextView pageTitle = ViewBindings.findChildViewById(view, R.id.pageTitle);
        if (pageTitle == null) {
            id = R.id.pageTitle;
        } else {
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
            } else {
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView == null) {
                    id = R.id.recyclerView;
                } else {
                    // The cast throws ClassCastException when the bound view is not a
                    // LinearLayout.
                    return new ActivityCommonJobsBinding((LinearLayout) view, pageTitle, progressBar, recyclerView);
                }
            }
        }
        // Every branch that leads here sets id first, so the message names the resource of the
        // view that failed the lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
