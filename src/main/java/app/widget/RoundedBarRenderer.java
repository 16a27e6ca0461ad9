package app.widget;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarEntry;

import java.util.Objects;

import w1.i_2;
import w1.j;

public final class RoundedBarRenderer extends u1.b_2 {

    public final RectF bounds = new RectF();
    /**
     * This radius is used for highlights and shadows. At 0 or below, highlights are drawn square.
     */
    public float cornerRadius = i_2.c(10.0f);

    public RoundedBarRenderer(r1.a_2 chart, l1.a_2 animator, j viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void d(Canvas canvas, q1.d_2[] highlights) {
        o1.a_2 barData = g.getBarData();
        for (q1.d_2 highlight : highlights) {
            s1.a_2 dataSet = barData.b(highlight.f);
            // Null data sets, and those whose I0() is false, are skipped.
            if (dataSet != null && dataSet.I0()) {
                BarEntry entry = dataSet.v(highlight.a, highlight.b);
                if (h(entry, dataSet)) {
                    w1.g_2 transformer = g.d(dataSet.C0());
                    this.d.setColor(dataSet.B0());
                    this.d.setAlpha(dataSet.p0());
                    if (highlight.g >= 0) {
                        Objects.requireNonNull(entry);
                    }
                    float x = entry.c;
                    float y = entry.a;
                    float halfWidth = barData.j / 2.0f;
                    l(x, y, halfWidth, transformer);
                    RectF barRect = this.h;
                    float centerX = barRect.centerX();
                    float top = barRect.top;
                    // Stores the bar's top-centre x and top y on the highlight.
                    highlight.i = centerX;
                    highlight.j = top;
                    float radius = this.cornerRadius;
                    if (radius > 0.0f) {
                        canvas.drawRoundRect(this.h, radius, radius, this.d);
                    } else {
                        canvas.drawRect(this.h, this.d);
                    }
                }
            }
        }
    }

    @Override
    public final void j(Canvas canvas, s1.a_2 dataSet, int index) {
        int singleColor;
        w1.g_2 transformer = g.d(dataSet.C0());
        this.k.setColor(dataSet.t());
        dataSet.A();
        this.k.setStrokeWidth(i_2.c(0.0f));
        j.setColor(dataSet.a0());
        dataSet.A();
        Objects.requireNonNull(this.b);
        Objects.requireNonNull(this.b);
        if (g.a()) {
            j.setColor(dataSet.a0());
            float halfWidth = g.getBarData().j / 2.0f;
            // count always equals E0(), because ceil and min leave an int unchanged. For example,
            // 7 entries gives 7.
            double count = Math.min(Math.ceil((int) (dataSet.E0() * 1.0f)), dataSet.E0());
            for (int entryIndex = 0; entryIndex < count; entryIndex++) {
                float x = ((BarEntry) dataSet.Q(entryIndex)).c;
                RectF shadowRect = this.bounds;
                shadowRect.left = x - halfWidth;
                shadowRect.right = x + halfWidth;
                transformer.j(shadowRect);
                // Entries for which e() fails on the right edge are skipped. The first one that
                // also fails f() on the left edge ends the loop.
                if (((j) this.a_5).e(this.bounds.right)) {
                    if (!((j) this.a_5).f(this.bounds.left)) {
                        break;
                    }
                    RectF shadow = this.bounds;
                    RectF contentRect = ((j) this.a_5).b;
                    // Shadows span the full height of contentRect, whatever the bar's value.
                    shadow.top = contentRect.top;
                    shadow.bottom = contentRect.bottom;
                    float radius = this.cornerRadius;
                    canvas.drawRoundRect(this.bounds, radius, radius, j);
                }
            }
        }
        // There is one buffer per data-set index, so index must be within the bounds of the array
        // i.
        m1.a_2 buffer = this.i[index];
        buffer.c = 1.0f;
        buffer.d = 1.0f;
        g.c(dataSet.C0());
        buffer.f = false;
        buffer.g = g.getBarData().j;
        buffer.b(dataSet);
        transformer.g(buffer.b);
        // With exactly one colour the paint is set once. Otherwise each bar takes W(offset / 4).
        if (dataSet.j0().size() == 1) {
            singleColor = 1;
        } else {
            singleColor = 0;
        }
        if (singleColor != 0) {
            this.c.setColor(dataSet.G0());
        }
        int offset = 0;
        while (true) {
            float[] points = buffer.b;
            // The buffer holds four floats per bar (left, top, right, bottom), so offset 8 is the
            // third bar.
            if (offset >= points.length) {
                return;
            }
            // This uses the same skip-or-stop rule as the shadow loop.
            if (((j) this.a_5).e(points[offset + 2])) {
                if (!((j) this.a_5).f(buffer.b[offset])) {
                    return;
                }
                if (singleColor == 0) {
                    this.c.setColor(dataSet.W(offset / 4));
                }
                dataSet.G();
                dataSet.q0();
                RectF barRect = new RectF(buffer.b[offset], buffer.b[offset + 1], buffer.b[offset + 2], buffer.b[offset + 3]);
                // Bars are drawn with corners rounded by half their width
                canvas.drawRoundRect(barRect, barRect.width() / 2.0f, barRect.width() / 2.0f, this.c);
            }
            offset += 4;
        }
    }
}
