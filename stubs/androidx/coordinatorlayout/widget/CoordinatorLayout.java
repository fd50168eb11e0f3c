// Stand-in for AndroidX CoordinatorLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import layout.ChildLayoutParams;
import views.ViewInsets;

public class CoordinatorLayout extends ViewGroup {
    public ViewInsets mLastInsets;
    public boolean mDrawStatusBarBackground;
    public Drawable mStatusBarBackground;

    public CoordinatorLayout(Context context) { super(context); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new ChildLayoutParams(-2, -2); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new ChildLayoutParams(p.width, p.height); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof ChildLayoutParams; }

    @Override
    protected void onMeasure(int w, int h) { measureChildren(w, h); super.onMeasure(w, h); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Unlike AndroidX, behaviors, gravity and anchors are ignored; each child sits at the
        // top-left padding corner at its measured size.
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawStatusBarBackground && mStatusBarBackground != null && mLastInsets != null) {
            mStatusBarBackground.setBounds(0, 0, getWidth(), mLastInsets.topInset());
            mStatusBarBackground.draw(canvas);
        }
    }
}
