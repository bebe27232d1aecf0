/*
 * Maps a TestModel to its name for display as a CharSequence.
 */
package com.tw.alvalix.ui.adapters

import com.tw.alvalix.responses.TestModel

object AddMemberAdapter5ResultMapper : (TestModel) -> CharSequence{
    override fun invoke(data: TestModel): CharSequence {
        return data.name
    }
}
