package com.vallelia.jumpropeday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallelia.jumpropeday.ui.skipping.view.JumpropeManageView;

/**
 * Base binding for activity_skipping: the workout view and the listener it reports to.
 */
public abstract class ActivitySkippingBinding extends ViewDataBinding {
  @NonNull
  public final JumpropeManageView manageView;

  @Bindable
  protected JumpropeManageView.Callback mSkippingViewListener;

  protected ActivitySkippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JumpropeManageView manageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageView = manageView;
  }

  public abstract void setSkippingViewListener(@Nullable JumpropeManageView.Callback skippingViewListener);

  @Nullable
  public JumpropeManageView.Callback getSkippingViewListener() {
    return mSkippingViewListener;
  }
}
