// Stand-in for material's attribute ids under the short names the code calls: F is theme, u is
// materialThemeOverlay.
package d.b.b.b;

public final class b_2 {
    public static final int F = com.google.android.material.R.attr.theme;
    public static final int u = com.google.android.material.R.attr.materialThemeOverlay;

    private b_2() {
    }
}
