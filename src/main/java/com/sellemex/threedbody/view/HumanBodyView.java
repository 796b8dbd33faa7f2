package com.sellemex.threedbody.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sellemex.threedbody.body.Gender;

/**
 * The body figure: its image, the outline of its parts while the outline is on, and the parts
 * whose bits are set in the body flag filled in.
 */
public class HumanBodyView extends ImageView {
    // One row a part, row i for bit i of the flag, in the order of ShowBodyFragment's list: face,
    // neck, chest, abdomen, back, thigh, knee, calf, foot, shoulder, arm. Left, top, right, bottom
    // as fractions of the image; a part that ends left of the middle has its twin on the right.
    private static final float[][] MALE_PARTS = {
            {.38f, 0f, .62f, .11f}, {.44f, .10f, .56f, .16f}, {.30f, .16f, .70f, .31f},
            {.33f, .31f, .67f, .46f}, {.29f, .15f, .71f, .47f}, {.31f, .46f, .49f, .66f},
            {.33f, .65f, .47f, .71f}, {.34f, .71f, .46f, .90f}, {.31f, .90f, .46f, .98f},
            {.20f, .15f, .32f, .23f}, {.12f, .21f, .26f, .50f}};
    private static final float[][] FEMALE_PARTS = {
            {.39f, 0f, .61f, .11f}, {.45f, .10f, .55f, .16f}, {.33f, .16f, .67f, .31f},
            {.32f, .31f, .68f, .46f}, {.31f, .15f, .69f, .47f}, {.29f, .46f, .49f, .66f},
            {.33f, .65f, .47f, .71f}, {.35f, .71f, .46f, .90f}, {.33f, .90f, .46f, .97f},
            {.24f, .15f, .34f, .22f}, {.16f, .21f, .28f, .49f}};

    private final Paint mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowLunKuo;
    private int mBodyFlag;
    private Gender mGender = Gender.MALE;

    public HumanBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mOutlinePaint.setColor(Color.WHITE);
        mPartPaint.setStyle(Paint.Style.FILL);
        mPartPaint.setColor(0xE6FF5722);
    }

    public void setShowLunKuo(boolean show) {
        mShowLunKuo = show;
        invalidate();
    }

    /** One bit a part (bit i is row i of the part table); 0 highlights none. */
    public void setBodyFlag(int flag) {
        mBodyFlag = flag;
        invalidate();
    }

    public void setGender(Gender gender) {
        mGender = gender;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Rect bounds = drawable.getBounds();
        float[][] parts = mGender == Gender.FEMALE ? FEMALE_PARTS : MALE_PARTS;
        for (int i = 0; i < parts.length; i++) {
            if (mShowLunKuo) {
                drawPart(canvas, bounds, parts[i], mOutlinePaint);
            }
            if ((mBodyFlag & (1 << i)) != 0) {
                drawPart(canvas, bounds, parts[i], mPartPaint);
            }
        }
    }

    private void drawPart(Canvas canvas, Rect bounds, float[] part, Paint paint) {
        drawOval(canvas, bounds, part[0], part[1], part[2], part[3], paint);
        if (part[2] <= .5f) {
            drawOval(canvas, bounds, 1 - part[2], part[1], 1 - part[0], part[3], paint);
        }
    }

    /** Maps fractions of the image through the matrix the image is drawn with. */
    private void drawOval(Canvas canvas, Rect b, float l, float t, float r, float bottom, Paint paint) {
        RectF oval = new RectF(b.left + l * b.width(), b.top + t * b.height(), b.left + r * b.width(), b.top + bottom * b.height());
        getImageMatrix().mapRect(oval);
        oval.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawOval(oval, paint);
    }
}
