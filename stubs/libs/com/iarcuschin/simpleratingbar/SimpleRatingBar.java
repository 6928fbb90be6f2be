// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar), which no registry here serves: the stars are a
// framework RatingBar inside; this view keeps the exact rating it is given and tells its listener whenever the
// rating is set (fromUser = false) or picked by touch (fromUser = true).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

/**
 * The framework RatingBar attributes in the layout (android:numStars, android:stepSize, android:isIndicator,
 * style="?android:attr/ratingBarStyleSmall") are handed on to the inner RatingBar.
 */
public class SimpleRatingBar extends FrameLayout {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final RatingBar stars;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the framework RatingBar's android: attributes take effect; the library's own srb_
        // attributes (star count, size, colours, rating) are not read.
        stars = attrs == null ? new RatingBar(context) : new RatingBar(context, attrs);
        // the view attributes (id, background, padding, visibility) belong to this view, not to the stars
        stars.setId(View.NO_ID);
        stars.setBackground(null);
        stars.setPadding(0, 0, 0, 0);
        stars.setVisibility(View.VISIBLE);
        if (attrs == null) stars.setNumStars(5);
        rating = stars.getRating();
        stars.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            if (fromUser) {
                rating = value;
                if (listener != null) listener.onRatingChanged(this, value, true);
            }
        });
        addView(stars, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        stars.setRating(rating);
        if (listener != null) listener.onRatingChanged(this, rating, false);
    }

    public OnRatingBarChangeListener getOnRatingBarChangeListener() {
        return listener;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }
}
