/*
 * Declares an empty singleton object that has no members.
 */
package com.tw.alvalix.utils

object StatusCode
