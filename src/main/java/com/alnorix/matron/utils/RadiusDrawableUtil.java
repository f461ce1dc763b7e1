/*
 * Builds GradientDrawable backgrounds in code: a rounded rectangle with only its radius set, and a
 * filled circle of a given size and color.
 */
package com.alnorix.matron.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 圆角矩形GradientDrawable设置圆角的简单封装
 */
public class RadiusDrawableUtil {

    /**
     * 动态生成带圆角的bg
     * @param radius
     * @return
     */
    public static GradientDrawable buildRadiusBg(float radius) {
        // 创建drawable
        GradientDrawable drawable = new GradientDrawable();
        // No fill or stroke is set, so callers add the color themselves.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * 动态生成圆球GradientDrawable
     * @param size
     * @param color
     * @return
     */
    public static GradientDrawable buildCircleBg(int size, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // Equal width and height keep the oval a true circle.
        drawable.setSize(size, size);
        drawable.setColor(color);
        return drawable;
    }

}
