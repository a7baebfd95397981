// Stand-in for material's TextAppearance under the short name the code calls: k updates the paint's
// measure state, j its draw state; both hand on to material's TextAppearance.
package d.b.b.b.x;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

public class d_2 {
    private final TextAppearance appearance;

    public d_2(Context context, int textAppearanceResId) {
        this.appearance = new TextAppearance(context, textAppearanceResId);
    }

    public void j(Context context, TextPaint paint, f callback) {
        appearance.updateDrawState(context, paint, callback);
    }

    public void k(Context context, TextPaint paint, f callback) {
        appearance.updateMeasureState(context, paint, callback);
    }
}
