/*
 * Shows a first-run guide of three swipeable pages with a dot indicator, or goes straight to
 * MainActivity. A stored preference decides which, and it is cleared as soon as the guide is
 * shown. Views resolve lazily, so they can only be touched after setContentView.
 */
package com.vallelia.jumpropeday.ui.skipping.view.guide

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnolin.fitkit.prefs.JumpropePrefs
import com.vallelia.jumpropeday.R
import com.vallelia.jumpropeday.ui.main.MainActivity
import com.vallelia.jumpropeday.ui.skipping.view.guide.fragment.GuideFragment1
import com.vallelia.jumpropeday.ui.skipping.view.guide.fragment.GuideFragment2
import com.vallelia.jumpropeday.ui.skipping.view.guide.fragment.GuideFragment3
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.base.BaseIndicatorView

class SplashGuideActivity : AppCompatActivity() {

    /**
     * findViewById runs on first access, which must come after setContentView in onCreate.
     */
    private val rootLayout by lazy {
        findViewById<ConstraintLayout>(R.id.cl_guide_parent)
    }
    private val viewPager by lazy {
        findViewById<ParallaxViewPager>(R.id.vp_ParallaxViewPager)
    }
    private val indicator by lazy {
        findViewById<IndicatorView>(R.id.iv)
    }

    private val skipText by lazy {
        findViewById<TextView>(R.id.tv_skip)
    }

    private var pagerAdapter: MainPagerAdapter? = null
    private var guideFragment1: GuideFragment1? = null
    private var guideFragment2: GuideFragment2? = null
    private var guideFragment3: GuideFragment3? = null

    /**
     * Context.getColor(int), used for the indicator colours, exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_splash)

        // openMainActivity finishes this activity, but onCreate does not return here, so the setup
        // below still runs.
        if (!JumpropePrefs.isShowSplashGuide()) {
            openMainActivity()
        }

        skipText.setOnClickListener {
            openMainActivity()
        }

        // The flag is cleared before any page is viewed, so a later launch skips the guide even if
        // this one is left early.
        JumpropePrefs.setShowSplashGuide(false)

        guideFragment1 = GuideFragment1()
        guideFragment2 = GuideFragment2()
        guideFragment3 = GuideFragment3()

        // All three fragments were just created, so the list always holds three pages.
        val fragments = listOfNotNull(guideFragment1, guideFragment2, guideFragment3)
        pagerAdapter = MainPagerAdapter(fragments, supportFragmentManager)
        viewPager.withParallaxFactor(0.9f).adapter = pagerAdapter

        // slide mode 0 and indicator style 4 are the IndicatorView library's integer constants
        indicator.apply {
            setSliderColor(getColor(R.color.white),getColor(R.color.black))
                .setSliderWidth(37f)
                .setSliderHeight(17f)
                .setSlideMode(0)
                .setIndicatorStyle(4)
        }.setupWithViewPager(viewPager)

        indicator.setPointChangeCallBack(PointChangeListener())
    }

    /**
     * Finishing removes the guide from the back stack, so Back from MainActivity does not return
     * to it.
     */
    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    class PointChangeListener : BaseIndicatorView.OnPointChangeListener {
        /**
         * The body is empty, so page changes reported by the indicator trigger nothing here.
         */
        override fun pointChange(currentIndex: Int) {

        }
    }

}
