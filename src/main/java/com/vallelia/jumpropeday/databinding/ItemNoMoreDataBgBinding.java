/*
 * Base for a binding with a single label text view, no bindable variables and no inflate methods.
 */
package com.vallelia.jumpropeday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoMoreDataBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public ItemNoMoreDataBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
