/*
 * Supplies the first guide page by inflating its layout. attachToRoot is false because the pager's
 * fragment manager adds the view to the container itself.
 */
package com.vallelia.jumpropeday.ui.skipping.view.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallelia.jumpropeday.R

class GuideFragment1 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guide_1, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
