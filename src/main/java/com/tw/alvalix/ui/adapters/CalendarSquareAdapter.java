/*
 * Binds one square calendar cell per date in monthlyDates, showing its day of month and colouring
 * the card by any events on that day. Each bind first restores the background and text colours the
 * holder captured from the freshly inflated layout, so a recycled card never keeps an earlier
 * day's event colours. Events are matched by comparing yyyy-MM-dd strings, and a tap records the
 * date as selectedDate and reports it with its position to the CalDateListener.
 */
package com.tw.alvalix.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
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

// this class is used to show list of calendar days in square
public class CalendarSquareAdapter extends RecyclerView.Adapter<CalendarSquareAdapter.MyHolder> {
    /**
     * Shared by every instance; formatting both dates and comparing the strings matches days
     * whatever their times are.
     */
    public static SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
    SessionManager sessionManager;
    private Context context;
    private List<Date> monthlyDates = new ArrayList<>();
    private Calendar currentDate;
    private List<EventModel> allEvents;
    private Date todayDate;
    private Date selectedDate;
    public CalDateListener listener;


    public CalendarSquareAdapter(Context context, List<Date> monthlyDates, Calendar currentDate,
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
                inflate(R.layout.calendar_square_item, parent, false);

        MyHolder vh = new MyHolder(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // The day number is always set. Background and text colours start from the layout defaults
        // and change only when an event falls on this day.
        holder.cv.setCardBackgroundColor(holder.defaultCardColor);
        holder.cellNumber.setTextColor(holder.defaultTextColors);
        Date currentDateItem = monthlyDates.get(holder.getAdapterPosition());
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDateItem);
        // Only DAY_OF_MONTH is shown, so a date from a neighbouring month looks like any other
        // cell.
        int dayNo = cal.get(Calendar.DAY_OF_MONTH);

        holder.cellNumber.setText(String.valueOf(dayNo));
        Calendar eventCalender = Calendar.getInstance();


        for (int i = 0; i < allEvents.size(); i++) {
            // Events with an empty date string are skipped before any parsing is tried.
            if (!allEvents.get(i).getDate().equals("")) {

                // If a date fails to parse, the event is skipped.
                try {
                    eventCalender.setTime(DateUtil.getFormatedDate("yyyy-MM-dd", allEvents.get(i).getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }

                // Each matching event repaints the card, so with several events on one day the
                // last Green, Red or None in the list wins; any other colour value leaves the card
                // unchanged.
                if (yyyy_MM_dd.format(currentDateItem).equals(yyyy_MM_dd.format(eventCalender.getTime()))) {


                    if (allEvents.get(i).getColor().equalsIgnoreCase("Green")) {
                        holder.cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.present));
                        holder.cellNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else if (allEvents.get(i).getColor().equalsIgnoreCase("Red")) {
                        holder.cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.absent));
                        holder.cellNumber.setTextColor(ContextCompat.getColor(context, R.color.white));


                    } else if (allEvents.get(i).getColor().equalsIgnoreCase("None")) {
                        holder.cv.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                        holder.cellNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }

                }
            }

        }


        // Set on every bind so a recycled card's listener uses this bind's date and position; the
        // adapter does not redraw after a tap.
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

    public static class MyHolder extends RecyclerView.ViewHolder {

        CardView cv;

        TextView cellNumber;

        /**
         * Card background read right after inflation, before any bind changes it, and restored at
         * the start of each bind.
         */
        ColorStateList defaultCardColor;

        /**
         * A ColorStateList keeps the colour for every view state, not just the current one, so
         * restoring it undoes event colours fully.
         */
        ColorStateList defaultTextColors;

        public MyHolder(View itemView) {
            super(itemView);
            cellNumber = itemView.findViewById(R.id.tv_day);
            cv = itemView.findViewById(R.id.cv);
            defaultCardColor = cv.getCardBackgroundColor();
            defaultTextColors = cellNumber.getTextColors();


        }
    }

}
