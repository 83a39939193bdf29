/*
 * Base for the data screen binding. It keeps typed references to the screen's text views, two
 * cards, a list and a nested placeholder binding, and it declares three bindable fields without
 * setters of their own. A concrete subclass supplies every view through the constructor, after
 * which these references never change.
 */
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
 * summary and detail views, and three bindable variables: presenter, uiStates and
 * typeCountAdapter.
 */
public abstract class MainFragmentDataBinding extends ViewDataBinding {
  /**
   * No setter is declared in this class, and assigning the field directly does not by itself
   * notify anything.
   */
  @Bindable
  public ClickHandler presenter;

  @NonNull
  public final TextView todayNumberText;

  /**
   * A nested binding for the no-data placeholder layout, with its own variables, dirty flags and
   * rebind cycle.
   */
  @NonNull
  public final ItemNoDataBgBinding noDataBinding;

  @NonNull
  public final CardView cvDetail;

  @NonNull
  public final TextView allDayTitleView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final CardView detailCard;

  /**
   * Only the list reference is kept here; nothing in this class attaches typeCountAdapter to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView detailArrows;

  @NonNull
  public final TextView todayCountText;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView detailTimeText;

  @NonNull
  public final TextView cvTarget;

  @NonNull
  public final TextView rlJumpTitle;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView divideView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView rlType;

  @NonNull
  public final TextView totalText;

  @Bindable
  public SportsDataFragment.SportsDataFragmentUIStates uiStates;

  /**
   * Held only as a bindable value; this class never assigns it to recyclerView.
   */
  @Bindable
  public DataJumpRopeTypeCountListAdapter typeCountAdapter;

  @NonNull
  public final TextView targetArrows;

  /**
   * The parameter order differs from the field order above. A subclass must pass each view in this
   * order, because swapped TextView arguments of the same type still compile and simply land in
   * the wrong fields.
   */
  public MainFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemNoDataBgBinding noDataBinding, TextView todayNumberText, TextView allDayTitleView,
      TextView dayText, RecyclerView recyclerView, TextView detailArrows, TextView todayCountText,
      TextView detailView, TextView detailTimeText, CardView cvDetail, TextView cvTarget,
      CardView detailCard, TextView rlJumpTitle, TextView caloriesText, TextView divideView,
      TextView durationText, TextView rlType, TextView totalText, TextView targetArrows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataBinding = noDataBinding;
    this.todayNumberText = todayNumberText;
    this.allDayTitleView = allDayTitleView;
    this.dayText = dayText;
    this.recyclerView = recyclerView;
    this.detailArrows = detailArrows;
    this.todayCountText = todayCountText;
    this.detailView = detailView;
    this.detailTimeText = detailTimeText;
    this.cvDetail = cvDetail;
    this.cvTarget = cvTarget;
    this.detailCard = detailCard;
    this.rlJumpTitle = rlJumpTitle;
    this.caloriesText = caloriesText;
    this.divideView = divideView;
    this.durationText = durationText;
    this.rlType = rlType;
    this.totalText = totalText;
    this.targetArrows = targetArrows;
  }
}
