/*
 * Wraps the activity_about layout, whose root must be a ConstraintLayout containing a WebView with
 * id webViewAbout. inflate builds the view tree and then calls bind. bind looks up the WebView and
 * either returns a binding holding the root and the WebView or throws.
 */
package com.talrimex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrimex.jobs.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding {
    private final ConstraintLayout rootView;
    public final WebView webViewAbout;

    private ActivityAboutBinding(ConstraintLayout rootView, WebView webViewAbout) {
        this.rootView = rootView;
        this.webViewAbout = webViewAbout;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated unattached and only added by hand when attachToParent is true.
     * A null viewGroup with attachToParent true throws.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View view) {
        int id;
        WebView webViewAbout = ViewBindings.findChildViewById(view, R.id.webViewAbout);
        if (webViewAbout == null) {
            id = R.id.webViewAbout;
        } else {
            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new ActivityAboutBinding((ConstraintLayout) view, webViewAbout);
        }
        // Reached only when the lookup failed; getResourceName turns the recorded id into the full
        // resource name shown after the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
