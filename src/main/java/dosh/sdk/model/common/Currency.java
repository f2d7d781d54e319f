/*
 * Holds a currency's display data as a plain Serializable bean. Fields are filled through setters
 * or the two-argument constructor and read back unchanged; the only logic is the dollar check on
 * the code.
 */
package dosh.sdk.model.common;

import java.io.Serializable;

public class Currency implements Serializable {

    private String code;
    private int fraction_size;
    private String name;
    private String rtl;
    private String symbol;
    private String template;

    public Currency() {
    }

    /**
     * Sets only name and symbol; code, rtl and template stay null and fraction_size stays 0 until
     * their setters run.
     */
    public Currency(final String name, final String symbol) {
        this.name = name;
        this.symbol = symbol;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public int getFraction_size() {
        return fraction_size;
    }

    public void setFraction_size(final int fraction_size) {
        this.fraction_size = fraction_size;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getRtl() {
        return rtl;
    }

    public void setRtl(final String rtl) {
        this.rtl = rtl;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(final String symbol) {
        this.symbol = symbol;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(final String template) {
        this.template = template;
    }

    /**
     * Compares code with USD ignoring case, so "usd" also counts. A null code gives false rather
     * than an exception, because the literal is the receiver.
     */
    public boolean isDollar() {
        return "USD".equalsIgnoreCase(code);
    }
}
