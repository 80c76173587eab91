// Stand-in for Firebase's Kotlin entry point (Firebase is not rebuilt here).
package com.google.firebase

object Firebase
