/*
 * Reacts to a building's submitted-survey records by waiting one second on the main thread and
 * hiding the activity's progress indicator. If any record exists, it shows a response-submitted
 * alert; otherwise it opens BookletQuestionScreen. The launch extras come from the activity's
 * state: the building id, the first member's id, the selected survey's target and id, and the
 * building's hoh as title.
 */
package com.tw.alvalix.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.utils.Constants
import kotlin.jvm.functions.Function1

// Starts the booklet survey unless a response was already submitted.
internal class BuildingDetails4SurveyClickHandler(private val activity: BuildingDetails4) : Function1<List<SurveySubmittedTable>, Unit> {
  override fun invoke(surveysSubmitted: List<SurveySubmittedTable>) {
    // Copies the list so the delayed runnable reads the records as they were at invocation, not
    // later changes to the caller's list.
    val tempList: MutableList<SurveySubmittedTable> = ArrayList<SurveySubmittedTable>()
    tempList.addAll(surveysSubmitted)
    // Posting to the main looper runs the UI work below on the main thread, about 1000 ms after
    // invoke returns, whatever thread called it.
    Handler(Looper.getMainLooper()).postDelayed(object :
        Runnable {
      public override fun run() {
        activity.hideProgress()
        if (tempList.size > 0) {
          Constants.showAlertForValidation(activity, activity.getResources().getString(R.string.response_submitted))
        } else {
          // With one or more members, the first member's id is sent; with none, MEMBER_ID is 0.
          if (activity.membersTableList.size > 0) {
            Log.e(activity.TAG, "tvStartSurvey Clicked BUILDING_ID : " + activity.buildinIdFromIntent)
            Log.e(activity.TAG, "tvStartSurvey Clicked MEMBER_ID : " + activity.membersTableList.get(0).id)
            // buildingTable and selectedSurvey must be non-null by now, or the non-null assertions
            // throw inside the runnable.
            Log.e(activity.TAG, "tvStartSurvey Clicked TITLE : " + activity.buildingTable!!.hoh)
            val intent: Intent = Intent(activity, BookletQuestionScreen::class.java)
            intent.putExtra(Constants.BUILDING_ID, activity.buildinIdFromIntent)
            intent.putExtra(Constants.MEMBER_ID, activity.membersTableList.get(0).id)
            intent.putExtra(Constants.BOOKLET_TARGET, activity.selectedSurvey!!.target)
            intent.putExtra(Constants.SELECTED_BOOKLET_ID, activity.selectedSurvey!!.id)
            intent.putExtra(Constants.TITLE, activity.buildingTable!!.hoh)
            activity.startActivity(intent)
          } else {
            Log.e(activity.TAG, "tvStartSurvey Clicked BUILDING_ID : " + activity.buildinIdFromIntent)
            Log.e(activity.TAG, "tvStartSurvey Clicked MEMBER_ID : 0")
            Log.e(activity.TAG, "tvStartSurvey Clicked TITLE : " + activity.buildingTable!!.hoh)
            val intent: Intent = Intent(activity, BookletQuestionScreen::class.java)
            intent.putExtra(Constants.BUILDING_ID, activity.buildinIdFromIntent)
            intent.putExtra(Constants.MEMBER_ID, 0)
            intent.putExtra(Constants.BOOKLET_TARGET, activity.selectedSurvey!!.target)
            intent.putExtra(Constants.SELECTED_BOOKLET_ID, activity.selectedSurvey!!.id)
            intent.putExtra(Constants.TITLE, activity.buildingTable!!.hoh)
            activity.startActivity(intent)
          }
        }
      }
    }, 1000)
  }
}
