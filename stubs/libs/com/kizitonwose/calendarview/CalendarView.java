// Stand-in for the 1.x API of kizitonwose CalendarView (not served by a reachable registry).
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.R;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.ScrollMode;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list of month pages (horizontal unless cv_orientation is vertical; snapping one page at a
 * time when cv_scrollMode is paged). Each page is the header inflated from cv_monthHeaderResource
 * followed by the month's weeks of square day cells, a seventh of the width each, inflated from
 * cv_dayViewResource (their own width and height are overridden). The binders must be set before
 * setupAsync.
 */
public class CalendarView extends RecyclerView {

    private static final int MAX_WEEKS = 6;

    private final int dayViewResource;
    private final int monthHeaderResource;
    private final ScrollMode scrollMode;
    private final LinearLayoutManager layoutManager;
    private final List<CalendarMonth> months = new ArrayList<>();
    private DayBinder<ViewContainer> dayBinder;
    private MonthHeaderFooterBinder<ViewContainer> monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private CalendarMonth lastScrolledMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        int orientation = a.getInt(R.styleable.CalendarView_cv_orientation, 0) == 1 ? VERTICAL : HORIZONTAL;
        scrollMode = a.getInt(R.styleable.CalendarView_cv_scrollMode, 0) == 1 ? ScrollMode.PAGED : ScrollMode.CONTINUOUS;
        a.recycle();

        layoutManager = new LinearLayoutManager(context, orientation, false);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
        if (scrollMode == ScrollMode.PAGED) {
            new PagerSnapHelper().attachToRecyclerView(this);
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    onMonthMaybeScrolled();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollMode == ScrollMode.CONTINUOUS || getScrollState() == SCROLL_STATE_IDLE) {
                    onMonthMaybeScrolled();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setDayBinder(DayBinder<?> dayBinder) {
        // Only stores the binder, so holders already created keep the containers the earlier
        // binder made; the library's setter also rebuilds the shown views.
        this.dayBinder = (DayBinder<ViewContainer>) dayBinder;
    }

    @SuppressWarnings("unchecked")
    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = (MonthHeaderFooterBinder<ViewContainer>) monthHeaderBinder;
    }

    /** Called with the first visible month whenever it changes (in paged mode once a scroll settles). */
    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    /** Shows the months from startMonth to endMonth; completion runs on the main thread once they are set. */
    public void setupAsync(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek, Function0<Unit> completion) {
        // The months are built here on the calling thread, and only the adapter swap and
        // completion are posted; the library computes the months off the main thread.
        List<CalendarMonth> newMonths = new ArrayList<>();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            newMonths.add(new CalendarMonth(month, firstDayOfWeek));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            months.clear();
            months.addAll(newMonths);
            lastScrolledMonth = null;
            setAdapter(new MonthAdapter());
            if (completion != null) {
                completion.invoke();
            }
        });
    }

    /** Binds again every shown cell of that date, in its own month and as an in/out date of a neighbour. */
    public void notifyDateChanged(LocalDate date) {
        for (int i = 0; i < months.size(); i++) {
            List<List<CalendarDay>> weeks = months.get(i).getWeekDays();
            LocalDate first = weeks.get(0).get(0).getDate();
            LocalDate last = weeks.get(weeks.size() - 1).get(6).getDate();
            if (!date.isBefore(first) && !date.isAfter(last)) {
                getAdapter().notifyItemChanged(i);
            }
        }
    }

    public void notifyMonthChanged(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) {
            getAdapter().notifyItemChanged(index);
        }
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) {
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    public void smoothScrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) {
            smoothScrollToPosition(index);
        }
    }

    public CalendarMonth findFirstVisibleMonth() {
        return monthAt(layoutManager.findFirstVisibleItemPosition());
    }

    public CalendarMonth findLastVisibleMonth() {
        return monthAt(layoutManager.findLastVisibleItemPosition());
    }

    private CalendarMonth monthAt(int position) {
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    private int indexOf(YearMonth month) {
        if (months.isEmpty()) {
            return -1;
        }
        long index = ChronoUnit.MONTHS.between(months.get(0).getYearMonth(), month);
        return index >= 0 && index < months.size() ? (int) index : -1;
    }

    private void onMonthMaybeScrolled() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month != null && month != lastScrolledMonth) {
            lastScrolledMonth = month;
            if (monthScrollListener != null) {
                monthScrollListener.invoke(month);
            }
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private class MonthHolder extends ViewHolder {
        private final ViewContainer header;
        private final View[] weekRows = new View[MAX_WEEKS];
        private final ViewContainer[][] days = new ViewContainer[MAX_WEEKS][7];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            if (dayViewResource == 0) {
                throw new IllegalStateException("CalendarView needs app:cv_dayViewResource");
            }
            LinearLayout page = (LinearLayout) itemView;
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(context);

            View headerView = monthHeaderResource == 0 ? null : inflater.inflate(monthHeaderResource, page, false);
            if (headerView != null) {
                page.addView(headerView);
            }
            header = headerView != null && monthHeaderBinder != null ? monthHeaderBinder.create(headerView) : null;

            for (int row = 0; row < MAX_WEEKS; row++) {
                LinearLayout week = new LinearLayout(context) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        int daySize = MeasureSpec.getSize(widthMeasureSpec) / 7;
                        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(daySize, MeasureSpec.EXACTLY));
                    }
                };
                for (int column = 0; column < 7; column++) {
                    View dayView = inflater.inflate(dayViewResource, week, false);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dayView.getLayoutParams();
                    params.width = 0;
                    params.height = LayoutParams.MATCH_PARENT;
                    params.weight = 1;
                    week.addView(dayView, params);
                    days[row][column] = dayBinder.create(dayView);
                }
                page.addView(week, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                weekRows[row] = week;
            }
        }

        void bind(CalendarMonth month) {
            if (header != null) {
                monthHeaderBinder.bind(header, month);
            }
            List<List<CalendarDay>> weeks = month.getWeekDays();
            for (int row = 0; row < MAX_WEEKS; row++) {
                weekRows[row].setVisibility(row < weeks.size() ? VISIBLE : GONE);
                for (int column = 0; row < weeks.size() && column < 7; column++) {
                    dayBinder.bind(days[row][column], weeks.get(row).get(column));
                }
            }
        }
    }
}
