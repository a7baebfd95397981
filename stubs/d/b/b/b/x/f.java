// Stand-in for material's TextAppearanceFontCallback under the short name the code calls: b is
// onFontRetrieved, a is onFontRetrievalFailed.
package d.b.b.b.x;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class f extends TextAppearanceFontCallback {
    public abstract void a(int reason);

    public abstract void b(Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        b(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        a(reason);
    }
}
