/*
 * Supplies the third and last guide page. Inflating with attachToRoot false lets the fragment
 * manager attach the view to the pager itself.
 */
package com.vallelia.jumpropeday.ui.skipping.view.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallelia.jumpropeday.R

class GuideFragment3 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guide_3, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
