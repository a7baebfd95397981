/*
 * Runs three Robolectric tests on the application context. The first counts callback notifications
 * while it passes TextAppearance styles into an n and compares the floats that f returns. The
 * second checks which theme resource and surface color a.c yields for attribute sets built by
 * attrs. The third checks the dependencies that DataBinderMapperImpl collects. The attrs and
 * surface helpers serve only the theme test.
 */
package com.ralvirel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.equilateralisoscele.ralvirel.R;
import com.google.android.material.internal.n;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.theme.a.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy paint measures length, not size
    public void textWidthIsCachedUntilMarkedDirtyOrAppearanceChanges() {
        // A one-element array lets the anonymous callback raise a count that the test body reads;
        // only a() changes it.
        int[] notified = {0};
        n.b_2 callback = new n.b_2() {
            public int[] getState() { return new int[0]; }
            public boolean onStateChange(int[] state) { return false; }
            public void a() { notified[0]++; }
        };
        n text = new n(callback);
        TextAppearance big = new TextAppearance(app, R.style.TextAppearance_MaterialComponents_Headline1);
        // The same TextAppearance object is passed twice, so the count below reflects repeated
        // identical calls.
        text.h(big, app);
        text.h(big, app);
        assertEquals(1, notified[0]); // neither the same appearance nor its synchronous font notify
        float wide = text.f("Hypotenuse");
        // The test expects exactly the same float for a short string as for a long one, with zero
        // tolerance, until i(true) is called.
        assertEquals(wide, text.f("Hi"), 0f);
        text.i(true);
        // After i(true), a longer string must give a larger float than the first reading.
        assertTrue(text.f("Hypotenuse!!") > wide);
        // A different style is expected to raise the count to 2 and to give a smaller float for
        // the same string.
        text.h(new TextAppearance(app, R.style.TextAppearance_AppCompat_Small), app);
        assertEquals(2, notified[0]);
        float narrow = text.f("Hypotenuse");
        assertTrue(narrow < wide);
        Screens.idle(); // its font lookup fails later: dirty again, notified again
        assertTrue(notified[0] > 2);
        assertTrue(text.f("Hi") < narrow);
    }

    @Test
    public void themeOverlayWrapsOnceWithAttributeThemeOverIt() {
        String dark = "@style/ThemeOverlay.MaterialComponents.Dark", light = "@style/ThemeOverlay.MaterialComponents.Light";
        int overlay = R.attr.materialThemeOverlay, lightSurface = app.getColor(R.color.design_default_color_surface);
        Context base = new ContextThemeWrapper(app, R.style.AppTheme);
        // With no overlay attribute, the very same context object must come back, not a wrapper.
        assertSame(base, a.c(base, attrs(), 0, 0));
        Context wrapped = a.c(base, attrs(overlay, dark), 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertEquals(app.getColor(R.color.design_dark_default_color_surface), surface(wrapped));
        // Passing a context that is already wrapped, with the same overlay, must return it
        // unchanged, so wrapping happens only once.
        assertSame(wrapped, a.c(wrapped, attrs(overlay, dark), 0, 0));
        // When both theme attributes are given, the expected light surface shows that the test
        // wants the platform attribute to win over the app one and over the dark overlay.
        assertEquals(lightSurface, surface(a.c(base, attrs(overlay, dark, android.R.attr.theme, light, R.attr.theme, dark), 0, 0)));
        assertEquals(lightSurface, surface(a.c(base, attrs(overlay, dark, R.attr.theme, light), 0, 0)));
    }

    @Test
    public void dataBindingMapsThroughOneBaseAdaptersMapper() {
        // The generated mapper in this package must list exactly one dependency, the base adapters
        // mapper.
        List<androidx.databinding.DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }

    /**
     * Arguments alternate between an Integer attribute id and a String value. An odd count throws
     * at pairs[i + 1], and a wrong type throws ClassCastException.
     */
    private static AttributeSet attrs(Object... pairs) {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < pairs.length; i += 2) {
            builder.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        }
        return builder.build();
    }

    /**
     * Resolves colorSurface through the context's theme, following references, and returns the raw
     * data, which the theme test compares with color ints.
     */
    private static int surface(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorSurface, value, true);
        return value.data;
    }
}
