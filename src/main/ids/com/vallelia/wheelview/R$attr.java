/*
 * Holds one int constant per attribute name, each a fixed id that other code refers to by name.
 * The class carries only constants, and its private constructor keeps it from being instantiated.
 * The wheel_ values form one ascending run and reappear, in the same order, as the WheelView array
 * in R$styleable, where matching index constants locate each one.
 */
package com.vallelia.wheelview;

public final class R$attr {
    /**
     * WheelStyle lies outside that run and is not one of the WheelView array entries.
     */
    public static final int WheelStyle = 2130968578;
    public static final int wheel_atmosphericEnabled = 2130969919;
    public static final int wheel_curtainColor = 2130969920;
    public static final int wheel_curtainCorner = 2130969921;
    public static final int wheel_curtainEnabled = 2130969922;
    public static final int wheel_curtainRadius = 2130969923;
    public static final int wheel_curvedEnabled = 2130969924;
    public static final int wheel_curvedIndicatorSpace = 2130969925;
    public static final int wheel_curvedMaxAngle = 2130969926;
    public static final int wheel_cyclicEnabled = 2130969927;
    public static final int wheel_indicatorColor = 2130969928;
    public static final int wheel_indicatorEnabled = 2130969929;
    public static final int wheel_indicatorSize = 2130969930;
    public static final int wheel_itemSpace = 2130969931;
    public static final int wheel_itemTextAlign = 2130969932;
    public static final int wheel_itemTextBoldSelected = 2130969933;
    public static final int wheel_itemTextColor = 2130969934;
    public static final int wheel_itemTextColorSelected = 2130969935;
    public static final int wheel_itemTextSize = 2130969936;
    public static final int wheel_itemTextSizeSelected = 2130969937;
    public static final int wheel_maxWidthText = 2130969938;
    public static final int wheel_sameWidthEnabled = 2130969939;
    public static final int wheel_visibleItemCount = 2130969940;

    private R$attr() {
    }
}
