/*
 * Room stores Priority as its enum name text and reads it back by that name.
 */
package com.tw.alvalix.data

import androidx.room.TypeConverter
import com.tw.alvalix.data.models.Priority

class Converter {

    @TypeConverter
    fun fromPriority(priority: Priority) = priority.name

    /**
     * A stored name with no matching Priority constant makes enumValueOf throw
     * IllegalArgumentException.
     */
    @TypeConverter
    fun toPriority(priority: String) = enumValueOf<Priority>(priority)
}
