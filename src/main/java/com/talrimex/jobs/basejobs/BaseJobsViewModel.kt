/*
 * Fetches all jobs on a background thread and publishes those matching one category id, with a
 * UIState the screen switches on. fetchJobs sets LOADING at once, then posts the filtered list
 * with CONTENT, or NO_JOBS, or SERVER_DOWN if the request throws.
 */
package com.talrimex.jobs.basejobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrimex.jobs.helper.JobModel
import com.talrimex.jobs.helper.RetrofitClient
import com.talrimex.jobs.helper.UIState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseJobsViewModel(private val categoryFilter: Int) : ViewModel() {

  private val _uiState = MutableLiveData<UIState>()
  val uiState: LiveData<UIState> = _uiState

  private val _jobList = MutableLiveData<List<JobModel>>()
  val jobList: LiveData<List<JobModel>> = _jobList

  /**
   * Catches what escapes the try block, such as Throwables that are not Exceptions, and reports it
   * as ERROR.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, e ->
    FirebaseCrashlytics.getInstance().recordException(e)
    _uiState.postValue(UIState.ERROR)
  }

  fun fetchJobs() {
    // Set with value so LOADING lands immediately; this needs a main-thread caller, unlike the
    // postValue calls below.
    _uiState.value = UIState.LOADING
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
      try {
        val response = RetrofitClient.getInstance().getJobs()
        val jobs = response.jobs

        if (!jobs.isNullOrEmpty()) {
          // A job whose categoryId holds 3 passes filter 3; a null or empty response and an empty
          // filtered result both give NO_JOBS.
          val filteredJobs = jobs.filter { it.categoryId.contains(categoryFilter) }

          if (filteredJobs.isNotEmpty()) {
            _jobList.postValue(filteredJobs)
            _uiState.postValue(UIState.CONTENT)
          } else {
            _uiState.postValue(UIState.NO_JOBS)
          }
        } else {
          _uiState.postValue(UIState.NO_JOBS)
        }
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log("Job Fetch Error: ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
        _uiState.postValue(UIState.SERVER_DOWN)
      }
    }
  }
}
