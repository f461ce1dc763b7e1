/*
 * Shows text with a non-breaking space between every pair of characters, and each of those spaces
 * is narrowed by a ScaleXSpan whose factor comes from the spacing value. setText stores the
 * caller's text and rebuilds the spaced version. setSpacing rebuilds it from that stored text. So
 * getText returns the unspaced text while the view displays the spaced one.
 */
package com.alnorix.matron.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class LetterSpacingTextView extends TextView {


    public class Spacing {

        /**
         * Even at this value each inserted space is still scaled, by (0 + 1) / 10 = 0.1.
         */
        public final static float NORMAL = 0.0f;

    }

    private float spacing = Spacing.NORMAL;

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;

        applySpacing();
    }


    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CharSequence originalText;

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;

        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return originalText;
    }

    private void applySpacing() {

        // setText(null) is treated as empty text, as TextView does.
        if (originalText==null) {
            originalText = "";
        }

        // Example: "abc" becomes a, space, b, space, c, five characters long, with the separators
        // at the odd indexes 1 and 3 that the span loop below targets.
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if(i+1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if(builder.toString().length() > 1) {
            for(int i = 1; i < builder.toString().length(); i+=2) {
                // With spacing 1 each separator is drawn at 0.2 of its normal width; larger values
                // widen it, and spacing 9 gives full width.
                finalText.setSpan(new ScaleXSpan((spacing+1)/10), i, i+1,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }




}
