/*
 * Turns a list of JobModel into RecyclerView rows. Each bind fills in the title and date, shows
 * the row's spinner and starts a Glide load of the headline image; the load's listener hides the
 * spinner whether the image arrives or fails. Each bind also sets a click listener that passes
 * that row's job to onJobClick. updateJobs swaps the whole list and redraws every row. The
 * companion's onRowClick is a static route into the same onJobClick callback.
 */
package com.talrimex.jobs.helper

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talrimex.jobs.databinding.ItemJobBinding

/**
 * Rows of a category list: title, publish date and headline image, whose spinner shows until
 * the image has loaded or failed. A row click hands its job to onJobClick.
 */
class JobsAdapter(
    private var jobs: List<JobModel>,
    private val onJobClick: (JobModel) -> Unit
) : RecyclerView.Adapter<JobsAdapter.JobViewHolder>() {

    /**
     * Keeps the inflated row binding so each bind reaches the row's views directly, without
     * looking them up.
     */
    class JobViewHolder(val binding: ItemJobBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The row click, as ClickDispatcher calls it.
             */
            @JvmStatic
            fun onRowClick(adapter: JobsAdapter, job: JobModel, view: View) = adapter.onJobClick(job)
        }
    }

    /**
     * Replaces the list and redraws every row, because no per-item change is worked out.
     */
    fun updateJobs(newJobs: List<JobModel>) {
        jobs = newJobs
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder =
        JobViewHolder(ItemJobBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        val job = jobs[position]
        val binding = holder.binding
        binding.textViewJobTitle.text = job.jobTitle
        binding.textViewPublishDate.text = job.publishDate
        // Set visible on every bind because a recycled holder may still have it hidden from the
        // row it showed before.
        binding.imageProgressBar.visibility = View.VISIBLE
        Glide.with(binding.imageViewHeadline)
            .load(job.headlineImage)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageProgressBar.visibility = View.GONE
                    // False lets Glide go on and put the drawable into the ImageView; true would
                    // mean the listener handled it and the view would stay unset.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageProgressBar.visibility = View.GONE
                    // False leaves the failure to Glide's normal handling of the target; the
                    // listener only hides the spinner.
                    return false
                }
            })
            .into(binding.imageViewHeadline)
        // Set anew on each bind so that a recycled row opens the job it now shows, not one it
        // showed earlier.
        holder.itemView.setOnClickListener { onJobClick(job) }
    }

    override fun getItemCount(): Int = jobs.size
}
