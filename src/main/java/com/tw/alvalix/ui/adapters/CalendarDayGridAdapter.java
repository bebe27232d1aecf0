/*
 * Supplies a RecyclerView with one cell per string in daysList, in array order, each inflated from
 * calendar_day_item and showing that string in its tv_day view. The holder also looks up the hint
 * text and card views, but binding only sets the day text.
 */
package com.tw.alvalix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tw.alvalix.R;

// this class is used to show the calendar day labels in the calendar grid
public class CalendarDayGridAdapter extends RecyclerView.Adapter<CalendarDayGridAdapter.MyHolder> {
    private static final String TAG = "CalendarDayGridAdapter1";
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Labels to show: its length is the item count, so position n shows daysList[n]. A null array
     * throws at the first getItemCount call.
     */
    private String[] daysList;

    public CalendarDayGridAdapter(Context context, String[] daysList) {
        this.context = context;
        this.daysList = daysList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; passing the parent
        // still lets the layout's own width and height parameters apply.
        View itemView = LayoutInflater.
                from(context).
                inflate(R.layout.calendar_day_item, parent, false);

        MyHolder vh = new MyHolder(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        holder.cellNumber.setText(daysList[position]);
    }

    @Override
    public int getItemCount() {
        return daysList.length;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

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
