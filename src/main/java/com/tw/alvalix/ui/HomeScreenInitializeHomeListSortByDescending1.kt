/*
 * Sorts HomeIteam values by id, largest first. The arguments are passed to compareValues in
 * swapped order, so ids 5 and 2 put 5 first.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.responses.HomeIteam
import kotlin.comparisons.compareValues

class HomeScreenInitializeHomeListSortByDescending1<T> : Comparator<HomeIteam> {
    override fun compare(a: com.tw.alvalix.responses.HomeIteam?, b: com.tw.alvalix.responses.HomeIteam?): Int {

        return compareValues(b!!.id, a!!.id)

    }

}
