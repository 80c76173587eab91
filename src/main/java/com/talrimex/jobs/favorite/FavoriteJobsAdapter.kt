/*
 * Binds the favorites list to rows showing each job's title and days left. It forwards row taps
 * and remove-icon taps to the two callbacks supplied by the owner. The adapter never changes the
 * list itself; the owner mutates it and calls notifyDataSetChanged.
 */
package com.talrimex.jobs.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.jobs.R
import com.talrimex.jobs.helper.JobModel

class FavoriteJobsAdapter(
    private var favoriteJobs: List<JobModel>,
    private val onJobClick: (JobModel) -> Unit,
    private val onRemoveFavorite: (JobModel) -> Unit
) : RecyclerView.Adapter<FavoriteJobsAdapter.FavoriteJobViewHolder>() {

    // ViewHolder class
    inner class FavoriteJobViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val jobTitleTextView: TextView = itemView.findViewById(R.id.tvJobTitle)
        private val daysLeftTextView: TextView = itemView.findViewById(R.id.tvDaysLeft)
        private val removeFavoriteIcon: ImageView = itemView.findViewById(R.id.ivRemoveFavorite)

        fun bind(job: JobModel) {
            jobTitleTextView.text = job.jobTitle
            // The days-left value is placed inside a fixed label, and a null daysLeft shows "N/A"
            // instead.
            daysLeftTextView.text = "\u0986\u09ac\u09c7\u09a6\u09a8\u09c7\u09b0 \u09b8\u09ae\u09df \u09ac\u09be\u0995\u09bf\u0983 ${job.daysLeft ?: "N/A"} \u09a6\u09bf\u09a8"

            // Click listeners
            itemView.setOnClickListener { onJobClick(job) }
            // Listeners are reassigned on every bind so a recycled row reports the job it
            // currently shows.
            removeFavoriteIcon.setOnClickListener { onRemoveFavorite(job) }
        }
    }

    // Create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteJobViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_job, parent, false)
        return FavoriteJobViewHolder(view)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: FavoriteJobViewHolder, position: Int) {
        holder.bind(favoriteJobs[position])
    }

    // Number of items in the RecyclerView
    override fun getItemCount(): Int = favoriteJobs.size
}
