/*
 * Builds a non-cancelable loading dialog entirely in code: a white rounded card with a bold title
 * above an indeterminate spinner and a short message. The dialog is built once at construction, so
 * show and dismiss toggle that same instance and can be called repeatedly.
 */
package com.talrimex.jobs.ads

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talrimex.jobs.R

class AdLoadingDialog(private val context: Context) {

    /**
     * Assigned by createDialog during init, so it is non-null from construction on; the null-safe
     * calls below only satisfy the declared type.
     */
    private var loadingDialog: AlertDialog? = null

    init {
        createDialog()
    }

    private fun createDialog() {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The width is three quarters of the screen width in pixels, for example 1080 px gives
            // 810 px.
            layoutParams = LinearLayout.LayoutParams(
                (context.resources.displayMetrics.widthPixels * 0.75).toInt(),
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            setPadding(40, 50, 40, 50)
            // Eight radii give the x and y radius of all four corners, so every corner rounds by
            // 50 px; with no inner rectangle the card is fully filled.
            background = ShapeDrawable(RoundRectShape(FloatArray(8) { 50f }, null, null)).apply {
                paint.color = Color.WHITE
                paint.style = Paint.Style.FILL
            }
            elevation = 12f
        }

        val titleTextView = TextView(context).apply {
            text = "Showing Ad"
            textSize = 22f
            setTypeface(null, android.graphics.Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.dark_gray)) // Use resource color
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 24)
        }

        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            indeterminateTintList = ContextCompat.getColorStateList(context, R.color.colorPrimary) // Use resource color
        }

        val messageTextView = TextView(context).apply {
            text = "Please wait..."
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.gray)) // Use resource color
            gravity = Gravity.CENTER
            setPadding(0, 16, 0, 0)
        }

        val progressLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(progressBar)
            addView(messageTextView)
        }

        layout.addView(titleTextView)
        layout.addView(progressLayout)

        loadingDialog = AlertDialog.Builder(context)
            .setView(layout)
            .setCancelable(false)
            .create().apply {
                // Clears the default window background so only the rounded white card is visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    fun show() {
        loadingDialog?.show()
    }

    fun dismiss() {
        loadingDialog?.dismiss()
    }
}
