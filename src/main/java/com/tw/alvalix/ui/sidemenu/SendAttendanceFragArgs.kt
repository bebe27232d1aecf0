/*
 * Carries one navigation argument, a non-null survey version string stored under the key
 * "SURVEY_VERSION" and defaulting to "1". It writes itself to a Bundle or a SavedStateHandle and
 * reads back from either. Both readers use the default when the key is absent and throw
 * IllegalArgumentException when the key is present but holds null.
 */
package com.tw.alvalix.ui.sidemenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendAttendanceFragArgs(
    val SURVEYVERSION: String = "1"
) : NavArgs {


    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(SURVEYVERSION_KEY, this.SURVEYVERSION)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result[SURVEYVERSION_KEY] = this.SURVEYVERSION
        return result
    }
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    companion object {

        /**
         * Writers and readers share this key, so toBundle followed by fromBundle gives back an
         * equal instance, e.g. "3" stays "3".
         */
        private const val SURVEYVERSION_KEY: String ="SURVEY_VERSION"
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendAttendanceFragArgs {
            bundle.setClassLoader(SendAttendanceFragArgs::class.java.getClassLoader())
            if (bundle.containsKey(SURVEYVERSION_KEY)) {
                val SURVEYVERSION : String?  = bundle.getString((SURVEYVERSION_KEY))
                // A present key holding null is rejected rather than replaced by the default "1".
                if (SURVEYVERSION == null) {
                    throw IllegalArgumentException("Argument \"SURVEY_VERSION\" is marked as non-null but was passed a null value.")
                }
                return SendAttendanceFragArgs((SURVEYVERSION))
            } else {
                return SendAttendanceFragArgs()
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendAttendanceFragArgs {
            val SURVEYVERSION : String?
            if(savedStateHandle.contains((SURVEYVERSION_KEY))){
                SURVEYVERSION =savedStateHandle[(SURVEYVERSION_KEY)]
                if(SURVEYVERSION== null){
                    throw IllegalArgumentException("Argument \"SURVEY_VERSION\" is marked as non-null but was passed a null value")
                }
            }
            else{
                // Matches the constructor default, so a missing key gives the same result here as
                // in fromBundle.
                SURVEYVERSION= "1"
            }
            return SendAttendanceFragArgs((SURVEYVERSION))
        }
    }
}
