/*
 * It computes a damped sine: 2^(-10·input) shrinks the swing and the sine repeats every factor
 * units. Input 0 gives 1 + sin(-π/2) = 0, and input 1 gives about 1.
 */
package com.zallero.findmee.speed_call.entity;

import android.view.animation.Interpolator;

/** A spring: overshoots and settles, the smaller the factor the more it swings. */
public class SpringScaleInterpolator implements Interpolator {
    private final float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
