package com.dalnolin.fitkit.anim

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation

/**
 * Entry animations for lists: each row fades in while it slides up from a little below its place,
 * one row shortly after the other.
 */
object LayoutAnimationFactory {
    private const val DURATION_MS = 300L
    private const val ROW_DELAY = 0.15f

    fun defaultAnimation(): Animation {
        val set = AnimationSet(true)
        set.addAnimation(AlphaAnimation(0f, 1f))
        set.addAnimation(
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f
            )
        )
        set.duration = DURATION_MS
        set.interpolator = DecelerateInterpolator()
        return set
    }

    fun layoutAnimationOf(animation: Animation): LayoutAnimationController {
        val controller = LayoutAnimationController(animation, ROW_DELAY)
        controller.order = LayoutAnimationController.ORDER_NORMAL
        return controller
    }
}
