/*
 * Binds one calendar cell per date in monthlyDates and colours it by whether it falls in the month
 * of currentDate, is today, is the selected date and has events. Days are compared by formatting
 * both dates with the shared yyyy-MM-dd formatter and comparing the strings, so the time of day
 * never matters. onBindViewHolder paints in layers: month and today base colours first, then
 * selection, then each matching event in list order, so a later step overrides an earlier one. A
 * tap stores the tapped date as selectedDate and reports it to the CalDateListener; the adapter
 * calls no notify method itself.
 */
package com.tw.alvalix.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.alvalix.R;
import com.tw.alvalix.responses.EventModel;
import com.tw.alvalix.utils.CalDateListener;
import com.tw.alvalix.utils.DateUtil;
import com.tw.alvalix.utils.SessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//this class is used to show list of calendar days in grid
public class CalendarGridAdapter extends RecyclerView.Adapter<CalendarGridAdapter.MyHolder> {
    /**
     * Shared by every instance and used only to turn a Date into its day text for equality checks;
     * two Dates at 09:00 and 23:30 on the same day both format to the same string.
     */
    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    SessionManager sessionManager;
    private Context context;
    private List<Date> monthlyDates = new ArrayList<>();
    /**
     * Only the MONTH and YEAR fields of this Calendar are read, to tell in-month cells from
     * leading or trailing days of neighbouring months.
     */
    private Calendar currentDate;
    /**
     * Checked against every cell on each bind, so binding cost grows with the number of events
     * times the number of cells.
     */
    private List<EventModel> allEvents;
    private Date todayDate;
    /**
     * Day shown as selected, or null for none; replaced by each tap.
     */
    private Date selectedDate = null;
    public CalDateListener listener;


    public CalendarGridAdapter(Context context, List<Date> monthlyDates, Calendar currentDate,
                               List<EventModel> allEvents, Date todayDate, Date selectedDate, CalDateListener listener) {
        this.context = context;
        this.listener = listener;
        this.monthlyDates = monthlyDates;
        this.currentDate = currentDate;
        this.allEvents = allEvents;
        this.todayDate = todayDate;
        this.selectedDate = selectedDate;
        sessionManager = new SessionManager(context);


    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(context).
                inflate(R.layout.calendar_item, parent, false);

        MyHolder vh = new MyHolder(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        Date currentDateItem = monthlyDates.get(holder.getAdapterPosition());
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDateItem);
        int dayNo = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added to both months before comparing; a
        // February date gives 1 + 1 = 2. The year is compared too, so the same month of another
        // year still counts as outside.
        int monthNo = cal.get(Calendar.MONTH) + 1;
        int yearNo = cal.get(Calendar.YEAR);
        int monthNowNo = currentDate.get(Calendar.MONTH) + 1;
        int yearNowNo = currentDate.get(Calendar.YEAR);

        //dates outside the shown month get a dull background and grey text
        if ((monthNo != monthNowNo) || (yearNo != yearNowNo)) {
            holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.hintcolordull));
            holder.eventIndicator.setTextColor(context.getResources().getColor(R.color.mediumdarkGray));
            holder.cellNumber.setTextColor(context.getResources().getColor(R.color.mediumdarkGray));

        } else {
            // In-month cells split into today and other days: today gets the main background, a
            // bold white 16sp number and the today label in the hint view; any other day just gets
            // a white card.
            if (yyyy_MM_dd.format(todayDate).equals(yyyy_MM_dd.format(currentDateItem))) {
                holder.cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.main));
                holder.cellNumber.setTextColor(context.getResources().getColor(R.color.white));
                holder.cellNumber.setTypeface(null, Typeface.BOLD);
                holder.cellNumber.setTextSize(16);
                holder.eventIndicator.setTextColor(context.getResources().getColor(R.color.main));
                holder.eventIndicator.setTypeface(null, Typeface.BOLD);
                holder.eventIndicator.setText(context.getResources().getString(R.string.today));
            } else {
                holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.white));

            }

        }

        // Selection replaces the background chosen above, even for a day outside the shown month,
        // but keeps the text colours already set.
        if (selectedDate != null) {
            if (yyyy_MM_dd.format(selectedDate).equals(yyyy_MM_dd.format(currentDateItem))) {
                holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.blue_selected));
            }
        }

        holder.cellNumber.setText(String.valueOf(dayNo));


        // One Calendar is reused for every event. An event whose date fails to parse is skipped.
        Calendar eventCalender = Calendar.getInstance();

        for (int i = 0; i < allEvents.size(); i++) {
            // Events with an empty date string are skipped without parsing.
            if (!allEvents.get(i).getDate().equals("")) {

                try {
                    eventCalender.setTime(DateUtil.getFormatedDate("yyyy-MM-dd", allEvents.get(i).getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }

                // Only events on this cell's day change it; if several match, each is applied in
                // list order and the last one's colours win.
                if (yyyy_MM_dd.format(currentDateItem).equals(yyyy_MM_dd.format(eventCalender.getTime()))) {
                    // The indicator is shown for any matching event, including one whose colour is
                    // neither Green nor Red.
                    holder.eventIndicator.setVisibility(View.VISIBLE);


                    // Colour names match ignoring case, so green and GREEN act like Green; any
                    // other value leaves the background as set earlier.
                    if (allEvents.get(i).getColor().equalsIgnoreCase("Green")) {
                        holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.present));
                        holder.eventIndicator.setTextColor(context.getResources().getColor(R.color.white));
                        holder.eventIndicator.setTypeface(null, Typeface.BOLD);
                    } else if (allEvents.get(i).getColor().equalsIgnoreCase("Red")) {
                        holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.absent));
                        holder.eventIndicator.setTextColor(context.getResources().getColor(R.color.white));
                    }


                    // A Green or Red event on today darkens the day number to main_dark; the
                    // branches below may still change it.
                    if (yyyy_MM_dd.format(todayDate).equals(yyyy_MM_dd.format(eventCalender.getTime()))) {
                        if (allEvents.get(i).getColor().equalsIgnoreCase("Green") || allEvents.get(i).getColor().equalsIgnoreCase("Red")) {
                            holder.cellNumber.setTextColor(context.getResources().getColor(R.color.main_dark));
                        }
                    }


                    // When the cell is also the selected day, selection colours replace the event
                    // colours: Green gives a green card and Red a yellow one, both with white
                    // number and indicator text.
                    if (selectedDate != null && yyyy_MM_dd.format(selectedDate).equals(yyyy_MM_dd.format(currentDateItem))) {
                        if (allEvents.get(i).getColor().equalsIgnoreCase("Green")) {
                            holder.eventIndicator.setTextColor(context.getResources().getColor(R.color.white));
                            holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.green));
                            holder.cellNumber.setTextColor(context.getResources().getColor(R.color.white));

                        } else if (allEvents.get(i).getColor().equalsIgnoreCase("Red")) {
                            holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.yellow));
                            holder.cellNumber.setTextColor(context.getResources().getColor(R.color.white));
                            holder.eventIndicator.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            //this date is selected and also it is today
                            if (yyyy_MM_dd.format(todayDate).equals(yyyy_MM_dd.format(selectedDate))) {
                                // The day text is compared, so todayDate and selectedDate match
                                // on the same day whatever their times are.
                                holder.cellNumber.setTextColor(context.getResources().getColor(R.color.white));
                            } else {
                                if (yyyy_MM_dd.format(todayDate).equals(yyyy_MM_dd.format(eventCalender.getTime()))) {
                                    if (!allEvents.get(i).getColor().equalsIgnoreCase("Green") && !allEvents.get(i).getColor().equalsIgnoreCase("Red")) {
                                        holder.cellNumber.setTextColor(context.getResources().getColor(R.color.dark_grey));
                                    } else {
                                        holder.cellNumber.setTextColor(context.getResources().getColor(R.color.main_dark));
                                    }
                                } else {
                                    holder.cellNumber.setTextColor(context.getResources().getColor(R.color.dark_grey));
                                }
                            }
                        }
                    } else {
                        // Unselected cell with an event: on today a Green or Red event gives a
                        // main_dark number and any other colour dark grey; on other days the
                        // number is dark grey whatever the colour.
                        if (yyyy_MM_dd.format(todayDate).equals(yyyy_MM_dd.format(eventCalender.getTime()))) {
                            if (!allEvents.get(i).getColor().equalsIgnoreCase("Green") && !allEvents.get(i).getColor().equalsIgnoreCase("Red")) {
                                holder.cellNumber.setTextColor(context.getResources().getColor(R.color.dark_grey));
                            } else {
                                holder.cellNumber.setTextColor(context.getResources().getColor(R.color.main_dark));
                            }
                        } else {
                            holder.cellNumber.setTextColor(context.getResources().getColor(R.color.dark_grey));
                        }
                    }
                }
            }

        }


        // A new listener is set on every bind, replacing the one left on a recycled card.
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDate = monthlyDates.get(position);
                listener.onDateChange(selectedDate, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return monthlyDates.size();
    }

    /**
     * Holds the three views found once per inflated cell, so binds reuse them instead of searching
     * the layout again.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        TextView eventIndicator;
        CardView cv;

        TextView cellNumber;

        public MyHolder(View itemView) {
            super(itemView);
            cellNumber = itemView.findViewById(R.id.tv_day);
            eventIndicator = itemView.findViewById(R.id.tv_day_hint);
            cv = itemView.findViewById(R.id.cv);


        }
    }

}
