/*
 * Abstract binding for a week statistics screen. It exposes the layout's views and two included
 * layout bindings as final public fields, plus three bindable variables: a chart selection
 * listener, a list adapter and a UI-state object. The constructor stores the views it is given and
 * passes the observed-field count to ViewDataBinding. A subclass supplies setCharListener and the
 * binding logic.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter;
import com.vallelia.jumpropeday.ui.data.week.WeekDataFragment;

public abstract class DataWeekFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dataDayTimeCenterPText;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final LinearLayout dataDayTimePRl;
    @NonNull
    public final com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding noDataBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView dataStatisticsPText;
    @NonNull
    public final TextView pCl;
    @NonNull
    public final com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding statisticsTopBinding;

    @Bindable
    public OnChartValueSelectedListener charListener;
    @Bindable
    public DataJumpRopeTypeCountListAdapter adapter;
    @Bindable
    public WeekDataFragment.WeekDataFragmentUIStates uiStates;

    /**
     * The views arrive already cast by the subclass, and _localFieldCount sets how many
     * observed-field slots the base class reserves.
     */
    public DataWeekFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout dataDayTimeCenterPText
        , BarChart barChart
        , LinearLayout dataDayTimePRl
        , com.vallelia.jumpropeday.databinding.ItemNoDataBgBinding noDataBinding
        , RecyclerView recyclerView
        , TextView dataStatisticsPText
        , TextView pCl
        , com.vallelia.jumpropeday.databinding.ItemDataStatisticsTopBinding statisticsTopBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataDayTimeCenterPText = dataDayTimeCenterPText;
        this.barChart = barChart;
        this.dataDayTimePRl = dataDayTimePRl;
        this.noDataBinding = noDataBinding;
        this.recyclerView = recyclerView;
        this.dataStatisticsPText = dataStatisticsPText;
        this.pCl = pCl;
        this.statisticsTopBinding = statisticsTopBinding;
    }
    /**
     * Declared here so callers can attach the bar chart listener through this type without knowing
     * the concrete subclass.
     */
    public abstract void setCharListener(@Nullable OnChartValueSelectedListener charListener);
}
