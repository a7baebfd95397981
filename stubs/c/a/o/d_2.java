// Stand-in for appcompat's ContextThemeWrapper under the short name the code calls; c() is the
// theme resource id it wraps.
package c.a.o;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }

    public int c() {
        return getThemeResId();
    }
}
