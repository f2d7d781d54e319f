/*
 * Holds color resource ids as int constants, some written as literals and some copied from the
 * generated R.color class.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * Set of IDs (constants) for use with various colors.
 *
 */
public final class ColorIds {

    /**
     * These three literals run consecutively, each one above the last, and none of them is read
     * from R.
     */
    public static final int colorIdFirst = 2131034117;
    public static final int colorIdSecond = 2131034118;
    public static final int colorIdThird = 2131034119;


    public static final int bonus_locked_reward_text = R.color.bonus_locked_reward_text;
    public static final int bonus_locked_title = R.color.bonus_locked_title;
    public static final int bonus_unlocked_reward_text = R.color.bonus_unlocked_reward_text;
}
