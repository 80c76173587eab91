// Stand-in for the Facebook SDK's logging behaviours.
package com.facebook

enum class LoggingBehavior {
    APP_EVENTS
}
