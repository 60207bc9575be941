package com.quameza.gfx;

/**
 * The RAM booster opened from the home screen's VIP button.
 */
public class BoosterVip extends Booster {
}
