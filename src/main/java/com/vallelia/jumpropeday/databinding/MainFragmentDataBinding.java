package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.fitkit.click.ClickHandler;
import com.vallelia.jumpropeday.adapter.DataJumpRopeTypeCountListAdapter;
import com.vallelia.jumpropeday.ui.main.data.SportsDataFragment;

/**
 * Abstract binding for the sports data fragment. It holds the binding for the no-data layout, the
 * summary and detail views, and three bindable variables: viewModel, uiStates and
 * typeCountAdapter.
 */
public abstract class MainFragmentDataBinding extends ViewDataBinding {
  @Bindable
  public ClickHandler viewModel;

  @NonNull
  public final TextView dateText;

  /**
   * A nested binding whose text and visible are set through this object, not through this class.
   */
  @NonNull
  public final ItemNoDataBgBinding noDataBinding;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView jumpCountText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView peakText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  @Bindable
  public SportsDataFragment.SportsDataFragmentUIStates uiStates;

  @Bindable
  public DataJumpRopeTypeCountListAdapter typeCountAdapter;

  @NonNull
  public final TextView speedText;

  public MainFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoDataBgBinding noDataBinding, TextView dateText, TextView averageText,
      TextView dayText, RecyclerView recyclerView, TextView maxText, TextView unitText,
      TextView minText, TextView avgText, CardView summaryCard, TextView jumpCountText,
      CardView detailCard, TextView rankText, TextView caloriesText, TextView peakText,
      TextView durationText, TextView timeText, TextView totalText, TextView speedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataBinding = noDataBinding;
    this.dateText = dateText;
    this.averageText = averageText;
    this.dayText = dayText;
    this.recyclerView = recyclerView;
    this.maxText = maxText;
    this.unitText = unitText;
    this.minText = minText;
    this.avgText = avgText;
    this.summaryCard = summaryCard;
    this.jumpCountText = jumpCountText;
    this.detailCard = detailCard;
    this.rankText = rankText;
    this.caloriesText = caloriesText;
    this.peakText = peakText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.speedText = speedText;
  }
}
