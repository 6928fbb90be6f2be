/*
 * Holds a boolean checked state and paints directly from it: onDraw picks the track colour and the
 * side of the thumb from that flag. Every change of state goes through setChecked, which
 * invalidates the view and then notifies the listener. A click runs toggle before the base
 * performClick, so a click listener set on the view already sees the new state.
 */
package com.renlara.androidapp.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.renlara.androidapp.R;

/**
 * An on/off switch: a rounded track (accent colour when on, grey when off) with a round thumb at the
 * right or left end. A tap toggles it; every change of the checked state, by a tap or by setChecked,
 * is told to the one OnCheckedChangeListener (settable from Kotlin as a property too).
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * Starts false, so a new switch is drawn off and no listener is told about that starting
     * value.
     */
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable lets a tap reach performClick even when no click listener is set.
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again returns early, with no redraw and no callback, so a
        // listener may call setChecked with the same value without looping.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        // The listener is called after the redraw is requested and receives the new value.
        if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        // The base call runs any click listener, and its return value tells whether one ran.
        return super.performClick();
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wanted size is 52×32 dp, which is 104×64 px at density 2. resolveSize lets an exact
        // spec replace it and lets an at-most spec cap it.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is never taller than two thirds of the width. A 90×80 view gets a 60 px track,
        // centred with a top of 10 and a radius of 30.
        float height = Math.min(getHeight(), getWidth() / 1.5f);
        float top = (getHeight() - height) / 2, radius = height / 2;
        track.set(0, top, getWidth(), top + height);
        paint.setColor(ContextCompat.getColor(getContext(), checked ? R.color.colorAccent : R.color.disabledGrey));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorSurface));
        // The thumb's centre sits one radius in from the track's end. Its circle, at 80% of that
        // radius, stays inside the rounded end with a small margin of track colour around it.
        float thumbX = checked ? getWidth() - radius : radius;
        canvas.drawCircle(thumbX, top + radius, radius * 0.8f, paint);
    }
}
