package com.talrimex.jobs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talrimex.jobs.databinding.ActivityAboutBinding

/**
 * The drawer's About page: the app's about.html from its assets in a WebView.
 */
class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webViewAbout.loadUrl("file:///android_asset/about.html")
    }
}
