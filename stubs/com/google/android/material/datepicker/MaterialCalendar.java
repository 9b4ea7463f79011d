// Stand-in for Material's MaterialCalendar: holds the scrolling list view of months.
package com.google.android.material.datepicker;

import android.widget.ListView;

public class MaterialCalendar {
    public ListView recyclerView;
}
