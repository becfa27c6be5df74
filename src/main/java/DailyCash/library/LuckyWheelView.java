/*
 * Draws a wheel of coloured slices under a fixed pointer and spins it to a chosen slice. setData
 * fills items and a matching icons list that onDraw reads by index. startLuckyWheelWithTargetIndex
 * animates the shared angle field, redrawing on every frame, and its end listener folds angle back
 * below 360 before it calls the listener. Call setData before a spin, since the spin divides 360
 * by the item count; round is read when a spin starts, and the listener only when it ends.
 */
package DailyCash.library;

import DailyCash.library.model.LuckyItem;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of slices, one per item, under a pointer at the top. A spin turns it clockwise by the set number of
 * full rounds plus the way to the target slice, which then stops under the pointer.
 */
public class LuckyWheelView extends View {

    /**
     * Called once per spin, after the wheel has stopped, with the same 1-based index that was
     * given to startLuckyWheelWithTargetIndex.
     */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path pointer = new Path();
    private List<LuckyItem> items = new ArrayList<>();
    /**
     * Parallel to items by index; a null entry, from an icon id of 0, draws no icon.
     */
    private final List<Drawable> icons = new ArrayList<>();
    /**
     * Full extra turns per spin, added on top of the way to the target; each one also lengthens
     * the spin by 500 ms.
     */
    private int round = 1;
    private LuckyRoundItemSelectedListener listener;
    // Clockwise turn of the wheel in degrees, in [0, 360) while it stands
    float angle;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        icons.clear();
        for (LuckyItem item : items) {
            icons.add(item.icon == 0 ? null : ContextCompat.getDrawable(getContext(), item.icon));
        }
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheel until slice {@code index} (1-based) stands under the pointer, then tells the listener.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        // Slice i is centred i * sweep degrees clockwise from the pointer when the wheel stands at 0
        float way = ((-(index - 1) * sweep - angle) % 360 + 360) % 360;
        // With round 3 this run goes from 0 to 0 + 1080 + 288 = 1368 degrees.
        ValueAnimator animator = ValueAnimator.ofFloat(angle, angle + round * 360 + way);
        animator.setDuration(1000L + round * 500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Folds the end value back into [0, 360) so the next spin starts from it: 1368
                // becomes 288.
                angle %= 360;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side, so the wheel fits a view that is not square; it is zero before
        // layout, and then nothing is drawn.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (items.isEmpty() || radius <= 0) {
            return;
        }
        float sweep = 360f / items.size();
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Text and icon scale with the wheel: a radius of 350 gives 50 px text and a 70 px icon.
        paint.setTextSize(radius / 7);
        int iconSize = (int) (radius / 5);

        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            paint.setColor(item.color);
            // Arc angles start at 3 o'clock, so -90 puts slice 0's centre at the top and each
            // later slice sweep degrees further clockwise.
            canvas.drawArc(bounds, -90 + i * sweep - sweep / 2, sweep, true, paint);

            // Text and icon stand on the slice's middle line, the text near the rim
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(item.text, cx, cy - radius * 0.65f, paint);
            Drawable icon = icons.get(i);
            if (icon != null) {
                int top = (int) (cy - radius * 0.45f);
                icon.setBounds((int) cx - iconSize / 2, top, (int) cx + iconSize / 2, top + iconSize);
                icon.draw(canvas);
            }
            canvas.restore();
        }
        canvas.restore();

        // Drawn after the outer restore, so the pointer stays still while the slices turn.
        pointer.reset();
        pointer.moveTo(cx - radius / 10, cy - radius);
        pointer.lineTo(cx + radius / 10, cy - radius);
        pointer.lineTo(cx, cy - radius * 0.8f);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
