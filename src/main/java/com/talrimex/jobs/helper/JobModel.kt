/*
 * Holds one job listing that Gson parses from JSON, and lets it pass between Android components as
 * a Parcelable. Gson fills the constructor properties by the keys in the SerializedName
 * annotations. writeToParcel flattens them into a Parcel, and the nested Creator rebuilds an equal
 * JobModel by reading the same values back in the same order. The companion CREATOR field is how
 * Android finds that Creator.
 */
package com.talrimex.jobs.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_id")
    val categoryId: List<Int>,
    @SerializedName("job_title")
    val jobTitle: String,
    @SerializedName("publishDate")
    val publishDate: String,
    @SerializedName("jobSource")
    val jobSource: String?,
    @SerializedName("applicationStartDate")
    val applicationStartDate: String?,
    @SerializedName("lastDate")
    val lastDate: String?,
    @SerializedName("daysLeft")
    val daysLeft: String?,
    @SerializedName("numberOfCategory")
    val numberOfCategory: String?,
    @SerializedName("total_vacancy")
    val totalVacancy: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("circularImage1")
    val circularImage1: String?,
    @SerializedName("circularImage2")
    val circularImage2: String?,
    @SerializedName("circularImage3")
    val circularImage3: String?,
    @SerializedName("circularImage4")
    val circularImage4: String?,
    @SerializedName("headlineImage")
    val headlineImage: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("web_link")
    val webLink: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("status")
    val status: String?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The list is written as its length and then each element, so the reader knows how many
        // ints to take; for example, [3, 7] becomes 2, 3, 7.
        parcel.writeInt(categoryId.size)
        categoryId.forEach { parcel.writeInt(it) }
        // Strings must stay in the exact order that createFromParcel reads them, since a Parcel
        // carries no field names; adding or moving a property means changing both methods
        // together.
        parcel.writeString(jobTitle)
        parcel.writeString(publishDate)
        parcel.writeString(jobSource)
        parcel.writeString(applicationStartDate)
        parcel.writeString(lastDate)
        parcel.writeString(daysLeft)
        parcel.writeString(numberOfCategory)
        parcel.writeString(totalVacancy)
        parcel.writeString(details)
        parcel.writeString(circularImage1)
        parcel.writeString(circularImage2)
        parcel.writeString(circularImage3)
        parcel.writeString(circularImage4)
        parcel.writeString(headlineImage)
        parcel.writeString(location)
        parcel.writeString(webLink)
        parcel.writeString(notice)
        parcel.writeString(status)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<JobModel> {
        override fun createFromParcel(parcel: Parcel): JobModel = JobModel(
            parcel.readInt(),
            mutableListOf<Int>().apply {
                // Reads the count written by writeToParcel, then that many ints; a count of zero
                // yields an empty list.
                val size = parcel.readInt()
                repeat(size) { add(parcel.readInt()) }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<JobModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JobModel> = Creator()
    }
}
