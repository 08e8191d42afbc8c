/*
 * Describes one coupon: its face value, a validity window held as two strings, a name and an id,
 * exposed through getters only.
 */
package com.torrovik.himogu.driver.beans;

public class OrderCoupon {

    /**
     * The face value is a float, so decimal amounts such as 0.1 are stored approximately and may
     * print with rounding noise.
     */
    public float couponDenomination;
    public String couponEffectiveTimeBegin;
    public String couponEffectiveTimeEnd;
    public String couponName;
    public String customerCouponId;

    public float getCouponDenomination() {
        return couponDenomination;
    }

    public String getCouponEffectiveTimeBegin() {
        return couponEffectiveTimeBegin;
    }

    public String getCouponEffectiveTimeEnd() {
        return couponEffectiveTimeEnd;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCustomerCouponId() {
        return customerCouponId;
    }
}
