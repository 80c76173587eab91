package com.talrimex.jobs;

public final class MainActivityCallback implements V1.d_2, h.b_2 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object arg) {
        // arg must be a non-null Boolean, or this call throws.
        MainActivity.j(this.activity, ((Boolean)arg).booleanValue());
    }
}
