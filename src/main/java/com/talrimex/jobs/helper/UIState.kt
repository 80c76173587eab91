package com.talrimex.jobs.helper

/**
 * What a category list shows: the spinner, the list, or one of the message pages.
 */
enum class UIState {
    LOADING,
    CONTENT,
    NO_JOBS,
    ERROR,
    NO_INTERNET,
    SERVER_DOWN
}
