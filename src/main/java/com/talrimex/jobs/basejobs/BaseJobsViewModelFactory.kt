/*
 * Lets the framework build BaseJobsViewModel with the category id as a constructor argument, and
 * rejects any other class with IllegalArgumentException.
 */
package com.talrimex.jobs.basejobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseJobsViewModelFactory(private val categoryFilter: Int) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(BaseJobsViewModel::class.java)) {
      return BaseJobsViewModel(categoryFilter) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
