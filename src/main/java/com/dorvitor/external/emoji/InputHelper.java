/*
 * Maps tags to drawables by index: tag i of EmoticonUtil.emoticonData is drawn with EMOJI[i].
 * displayEmojiSmall finds every occurrence of each tag and covers it with an ImageSpan. The
 * characters stay in place, so the text still carries the tags.
 */
package com.dorvitor.external.emoji;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.dorvitor.timchat.utils.EmoticonUtil;
import com.dorvitor.yue.R;

/**
 * Emoji as text: the tags of EmoticonUtil ("[微笑]") stand in the text and are shown as their
 * images.
 */
public class InputHelper {

    /**
     * Order must match emoticonData. Tags past this array's length get no image.
     */
    static final int[] EMOJI = {
            R.drawable.emoji_0, R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3, R.drawable.emoji_4,
            R.drawable.emoji_5, R.drawable.emoji_6, R.drawable.emoji_7, R.drawable.emoji_8, R.drawable.emoji_9,
            R.drawable.emoji_10, R.drawable.emoji_11, R.drawable.emoji_12, R.drawable.emoji_13, R.drawable.emoji_14,
            R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17, R.drawable.emoji_18, R.drawable.emoji_19,
            R.drawable.emoji_20, R.drawable.emoji_21, R.drawable.emoji_22, R.drawable.emoji_23, R.drawable.emoji_24,
            R.drawable.emoji_25, R.drawable.emoji_26, R.drawable.emoji_27, R.drawable.emoji_28, R.drawable.emoji_29,
            R.drawable.emoji_30, R.drawable.emoji_31, R.drawable.emoji_32, R.drawable.emoji_33, R.drawable.emoji_34,
    };

    /** The text with each emoji tag drawn as its image, at a small (text) size. */
    public static CharSequence displayEmojiSmall(Resources res, String text) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        int size = (int) (18 * res.getDisplayMetrics().density);
        // Tags beyond either array's length are left as plain text.
        for (int i = 0; i < EmoticonUtil.emoticonData.length && i < EMOJI.length; i++) {
            String tag = EmoticonUtil.emoticonData[i];
            // The search resumes after each match, so overlapping occurrences of one tag are not
            // both covered.
            for (int at = text.indexOf(tag); at >= 0; at = text.indexOf(tag, at + tag.length())) {
                // A fresh drawable for each span, each with its own bounds.
                Drawable image = res.getDrawable(EMOJI[i], null);
                image.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(image), at, at + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
