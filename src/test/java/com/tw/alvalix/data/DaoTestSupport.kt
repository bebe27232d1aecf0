package com.tw.alvalix.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the app's own database the way the app does, through BmmsDatabase.getDatabase, and drops
 * the cached instance after each test so the next test starts on a fresh file.
 */
abstract class DaoTestSupport {
    protected lateinit var db: BmmsDatabase

    @Before
    fun openDatabase() {
        db = BmmsDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDatabase() {
        db.close()
        BmmsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** The value a Room LiveData query emits first: its query runs on Room's executor. */
    protected fun <T> LiveData<T>.await(): T? {
        val none = Any()
        var result: Any? = none
        val observer = Observer<T> { result = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 5000
            while (result === none && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        } finally {
            removeObserver(observer)
        }
        check(result !== none) { "the query emitted nothing" }
        @Suppress("UNCHECKED_CAST")
        return result as T?
    }
}
