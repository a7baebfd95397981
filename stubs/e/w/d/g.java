// Stand-in for Kotlin's null checks under the short name the code calls; each hands on to
// kotlin.jvm.internal.Intrinsics and throws what it throws.
package e.w.d;

import kotlin.jvm.internal.Intrinsics;

public final class g {
    private g() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
