/*
 * Three levels whose ordinals run from HIGH as 0 to LOW as 2.
 */
package com.tw.alvalix.data.models

enum class Priority {
    HIGH,
    MEDIUM,
    LOW,
}
