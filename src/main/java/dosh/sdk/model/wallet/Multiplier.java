/*
 * Holds the data of a multiplier spin as a Serializable bean: a type, minimum and maximum spin
 * values, the spin result, and original and new total cashback amounts. Gson maps the snake_case
 * keys to the camelCase fields; nothing here computes or relates the values.
 */
package dosh.sdk.model.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Multiplier implements Serializable {

    /**
     * Has no annotation, so its JSON key is simply type.
     */
    private String type;
    /**
     * The amounts are doubles, so missing keys read as 0.0 and values carry binary floating-point
     * rounding, for example 0.1 plus 0.2 giving 0.30000000000000004.
     */
    @SerializedName("min_spin_value")
    private double minSpinValue;
    @SerializedName("max_spin_value")
    private double maxSpinValue;
    @SerializedName("spin_result")
    private double spinResult;
    @SerializedName("new_cashback_total")
    private double newCashbackTotal;
    @SerializedName("original_cashback")
    private double originalCashback;


    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public double getMinSpinValue() {
        return minSpinValue;
    }

    public void setMinSpinValue(final double minSpinValue) {
        this.minSpinValue = minSpinValue;
    }

    public double getMaxSpinValue() {
        return maxSpinValue;
    }

    public void setMaxSpinValue(final double maxSpinValue) {
        this.maxSpinValue = maxSpinValue;
    }

    public double getSpinResult() {
        return spinResult;
    }

    public void setSpinResult(final double spinResult) {
        this.spinResult = spinResult;
    }

    public double getNewCashbackTotal() {
        return newCashbackTotal;
    }

    public void setNewCashbackTotal(final double newCashbackTotal) {
        this.newCashbackTotal = newCashbackTotal;
    }

    public double getOriginalCashback() {
        return originalCashback;
    }

    public void setOriginalCashback(final double originalCashback) {
        this.originalCashback = originalCashback;
    }
}
