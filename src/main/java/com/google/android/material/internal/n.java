package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Measures text with one anti-aliased TextPaint and caches the width in c until the dirty flag d
 * is set again.
 */
public class n {
    private float c;
    private d.b.b.b.x.d_2 f;
    private final TextPaint a = new TextPaint(1);
    /**
     * Font-load callbacks mark the cached width stale and notify the callback, because a changed
     * typeface changes the measured width.
     */
    private final d.b.b.b.x.f b = new d.b.b.b.x.f() {
        @Override // d.b.b.b.x.f
        public void a(int errorReason) {
            n.this.d = true;
            b_2 textCallback = (b_2) n.this.e.get();
            if (textCallback != null) {
                textCallback.a();
            }
        }

        @Override // d.b.b.b.x.f
        public void b(Typeface typeface, boolean fontResolvedSynchronously) {
            // When the font resolves synchronously, this returns without invalidating the width or
            // notifying the callback.
            if (fontResolvedSynchronously) {
                return;
            }
            n.this.d = true;
            b_2 textCallback = (b_2) n.this.e.get();
            if (textCallback != null) {
                textCallback.a();
            }
        }
    };
    private boolean d = true;
    /**
     * Held weakly so this helper does not keep the callback alive. Every use checks get() for
     * null.
     */
    private WeakReference<b_2> e = new WeakReference<>(null);

    public interface b_2 {
        int[] getState();

        boolean onStateChange(int[] state);

        void a();
    }

    public n(b_2 callback) {
        g(callback);
    }

    private float c(CharSequence text) {
        // Null text measures as zero width.
        if (text == null) {
            return 0.0f;
        }
        return this.a.measureText(text, 0, text.length());
    }

    public d.b.b.b.x.d_2 d() {
        return this.f;
    }

    public TextPaint e() {
        return this.a;
    }

    /**
     * While d is false, the cached width is returned and the text argument is ignored. Callers
     * that change the text must call i(true) first.
     */
    public float f(String text) {
        if (!this.d) {
            return this.c;
        }
        float measureTextWidth = c(text);
        this.c = measureTextWidth;
        this.d = false;
        return measureTextWidth;
    }

    public void g(b_2 tempCallback) {
        this.e = new WeakReference<>(tempCallback);
    }

    public void h(d.b.b.b.x.d_2 newTextAppearance, Context context) {
        // Setting the same appearance again does nothing. Setting null still notifies the
        // callback.
        if (this.f != newTextAppearance) {
            this.f = newTextAppearance;
            if (newTextAppearance != null) {
                newTextAppearance.k(context, this.a, this.b);
                b_2 textCallback = this.e.get();
                if (textCallback != null) {
                    // The callback's drawable state is copied into the paint between the k and j
                    // calls.
                    this.a.drawableState = textCallback.getState();
                }
                newTextAppearance.j(context, this.a, this.b);
                this.d = true;
            }
            b_2 textCallback2 = this.e.get();
            if (textCallback2 != null) {
                textCallback2.a();
                textCallback2.onStateChange(textCallback2.getState());
            }
        }
    }

    public void i(boolean textDirty) {
        this.d = textDirty;
    }

    public void j(Context context) {
        // Throws NullPointerException if no appearance has been set through h.
        this.f.j(context, this.a, this.b);
    }
}
