/*
 * Typed handle on the day statistics layout. It holds the RecyclerView and two bindable variables,
 * a list adapter and a UI-state holder. The constructor only stores the view, and binding is done
 * by the concrete subclass.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallelia.jumpropeday.adapter.DataDayListAdapter;
import com.vallelia.jumpropeday.ui.data.day.DayDataFragment;

public abstract class DataDayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DataDayListAdapter mAdapter;

  @Bindable
  public DayDataFragment.DayDataFragmentUIStates mUiStates;

  public DataDayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
