package r9;

import android.database.sqlite.SQLiteDatabase;

import l9.m_2;

/**
 * Function that runs the outer instance's database callback with the captured value.
 */
final class a0_2 implements b0_2.b_2 {

    private final m_2 b;
    private final b0_2 a;

    private a0_2(b0_2 a,
                 m_2 b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Captures the outer instance and the value once. Every apply call reuses both.
     */
    public static b0_2.b_2 a(b0_2 outer, m_2 captured) {
        return new a0_2(outer, captured);
    }

    @Override
    public Object apply(Object o) {
        // The input must be a SQLiteDatabase. Any other type throws ClassCastException before the
        // outer callback runs.
        return b0_2.access$5500(
            a,
            b,
            (SQLiteDatabase) o
        );
    }
}
