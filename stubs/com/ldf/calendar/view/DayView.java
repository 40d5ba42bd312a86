package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * Stand-in for the calendar library's day cell: inflates the given layout into itself; the
 * calendar hands it the day to draw, then refreshes it.
 */
public abstract class DayView extends RelativeLayout implements d.d.a.b.a {
    protected Context context;
    public d.d.a.c.b day;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void refreshContent() {
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
