package com.dalbenor.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dalbenor.weather.R;

/**
 * Shape-filled TextView: can be rounded, can have a stroke, can use a gradient, can set corner radii.
 */
public class ShapeTextView extends TextView {

    public int shape;                 // Shape: rectangle (RECTANGLE) Oval (OVAL) Line (LINE) ring (RING)
    public float cornerRadius;        // Radius
    public float topLeftRadius;       // The upper left radius
    public float topRightRadius;      // upper right corner radius
    public float bottomRightRadius;   // Bottom right radius
    public float bottomLeftRadius;    // Radius in the lower left corner

    public float strokeWidth;         // Border width
    public int strokeColor;           // The border color

    public int solidColor;            // Fill color

    public int pressedColor;          // The color of the pressed state

    public int gradientStartColor;    // Gradient start color
    public int gradientCenterColor;   // gradient color in between
    public int gradientEndColor;      // Gradient end color

    public int pressedGradientStartColor;  // pressed state of the gradient starting color
    public int pressedGradientCenterColor; // pressed state of the gradient middle color
    public int pressedGradientEndColor;    // The end color of the pressed state gradient

    /**
     * A zero colour means "not set" everywhere below, so a deliberately chosen fully transparent
     * colour (#00000000) behaves exactly like an unset one.
     */
    public int transparentColor = Color.parseColor("#00000000");  // transparent, means "not set"

    public int orientationIndex;           // gradient direction index, default is left to right
    /**
     * orientationIndex picks from this array, so it must be 0..7; any other value throws
     * ArrayIndexOutOfBoundsException when onDraw runs. Index 6 is LEFT_RIGHT.
     */
    public GradientDrawable.Orientation[] orientations = new GradientDrawable.Orientation[]{
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.TL_BR
    };

    public ShapeTextView(Context context) {
        this(context, null);
    }


    /**
     * Each attribute is read by its position in R.styleable.ShapeTextView, so these indices must
     * follow the order of the entries in that styleable.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int[] attr = R.styleable.ShapeTextView;
        TypedArray shapeTypedArray = context.obtainStyledAttributes(attrs, attr);

        // Passed straight to GradientDrawable.setShape: 0 rectangle, 1 oval, 2 line, 3 ring.
        shape = shapeTypedArray.getInteger(12, 0);
        solidColor = shapeTypedArray.getColor(13, transparentColor);
        pressedColor = shapeTypedArray.getColor(14, transparentColor);
        // A non-zero cornerRadius overrides the four per-corner radii below (see onDraw).
        cornerRadius = shapeTypedArray.getDimension(4, 0);
        topLeftRadius = shapeTypedArray.getDimension(2, 0);
        topRightRadius = shapeTypedArray.getDimension(3, 0);
        bottomRightRadius = shapeTypedArray.getDimension(1, 0);
        bottomLeftRadius = shapeTypedArray.getDimension(0, 0);
        strokeWidth = shapeTypedArray.getDimension(9, 0);
        strokeColor = shapeTypedArray.getColor(8, transparentColor);
        gradientStartColor = shapeTypedArray.getColor(7, transparentColor);
        gradientCenterColor = shapeTypedArray.getColor(5, transparentColor);
        gradientEndColor = shapeTypedArray.getColor(6, transparentColor);
        pressedGradientStartColor = shapeTypedArray.getColor(11, transparentColor);
        pressedGradientCenterColor = shapeTypedArray.getColor(9, transparentColor);
        pressedGradientEndColor = shapeTypedArray.getColor(10, transparentColor);

        TypedArray gradientOrientationTypedArray = context.obtainStyledAttributes(attrs, attr);
        // The default of 6 selects LEFT_RIGHT in orientations.
        orientationIndex = gradientOrientationTypedArray
                .getInteger(8, 6);
        gradientOrientationTypedArray.recycle();
        shapeTypedArray.recycle();
    }

    /**
     * Both state drawables are rebuilt from the public fields on every draw, so changes to those
     * fields show on the next redraw.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setGravity(Gravity.CENTER);   // The default is centered
        setClickable(true);           // Clickable by default

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setCornerRadius(cornerRadius);
        if (cornerRadius == 0) {  // If there is no radius, set each corner
            // Eight values, an x/y pair for each corner, clockwise from top left.
            gradientDrawable.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        }
        // The width is truncated to whole pixels, e.g. 1.5 becomes 1.
        gradientDrawable.setStroke((int) strokeWidth, strokeColor);
        // A solid colour wins over a gradient. A gradient needs both start and end colours, and
        // the centre colour is optional.
        if (solidColor != transparentColor) {
            gradientDrawable.setColor(solidColor);
        } else {
            if (gradientStartColor != transparentColor && gradientEndColor != transparentColor) {
                int[] gradientColors = new int[]{gradientStartColor, gradientEndColor};   // Default to two-color gradient
                if (gradientCenterColor != transparentColor) {                            // If there is a center color, use three colors
                    gradientColors = new int[]{gradientStartColor, gradientCenterColor, gradientEndColor};
                }
                gradientDrawable.setColors(gradientColors);
                gradientDrawable.setOrientation(orientations[orientationIndex]);  // Select the gradient direction
            } else {
                // With neither a fill nor a full gradient set, this fills with the transparent
                // colour, so the background is empty.
                gradientDrawable.setColor(solidColor);
            }
        }

        // pressed
        GradientDrawable gradientDrawablePressed = new GradientDrawable();
        gradientDrawablePressed.setShape(shape);
        gradientDrawablePressed.setCornerRadius(cornerRadius);

        if (cornerRadius == 0) {
            gradientDrawablePressed.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        }
        gradientDrawablePressed.setStroke((int) strokeWidth, strokeColor);
        gradientDrawablePressed.setColor(pressedColor);

        // StateListDrawable uses the first entry whose state set matches, so the pressed entries
        // have to be added before the empty catch-all.
        StateListDrawable stateListDrawable = new StateListDrawable();    // Finally used with StateListDrawable
        if (pressedColor != transparentColor) {
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawablePressed);
        }
        // The pressed gradient is set on the same drawable as pressedColor, so it also shows in
        // any pressed entry added just above.
        if (pressedGradientStartColor != transparentColor && pressedGradientEndColor != transparentColor) {
            int[] pressedGrandientColors = new int[]{pressedGradientStartColor, pressedGradientEndColor};
            if (pressedGradientCenterColor != transparentColor) {              // If there is a center color, use three colors
                pressedGrandientColors = new int[]{pressedGradientStartColor, pressedGradientCenterColor, pressedGradientEndColor};
            }
            gradientDrawablePressed.setColors(pressedGrandientColors);
            gradientDrawablePressed.setOrientation(orientations[orientationIndex]);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawablePressed);
        }

        // Dim the view when disabled
        if (isEnabled()) {
            setAlpha(1f);
        } else {
            setAlpha(0.7f);
        }

        // An empty state set matches every state, so this entry must come last or it hides the
        // pressed ones.
        stateListDrawable.addState(new int[]{}, gradientDrawable);
        setBackground(stateListDrawable);
    }

}
