/*
 * Centres a left drawable and its text as one block by start-aligning the content and shifting the
 * canvas before the normal draw; with no left drawable it uses plain centre gravity.
 */
package com.dalvalix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

/**
 * A button whose left drawable and text are centred together.
 */
public class DrawableCenterButton extends Button {

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            float bodyWidth = getPaint().measureText(getText().toString()) + left.getBounds().width() + getCompoundDrawablePadding();
            // E.g. a 300 px button with 20 px side paddings and a 160 px body shifts by (300 - 40
            // - 160) / 2 = 50 px.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        } else {
            setGravity(Gravity.CENTER);
        }
        super.onDraw(canvas);
    }
}
