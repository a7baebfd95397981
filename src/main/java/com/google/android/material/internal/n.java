/*
 * Keeps one TextPaint configured from a TextAppearance and measures text width with it, measuring
 * again only when the width is marked dirty. h installs a new appearance into the paint, f
 * measures, and i marks the cached width stale. Font results that arrive later go through
 * fontCallback, which marks the width dirty and calls the delegate's a(). The delegate is held
 * through a WeakReference, so each notification first checks that get() still returns it.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * Measures text with one anti-aliased TextPaint and caches the width in textWidth until
 * textWidthDirty is set again.
 */
public class n {
    private float textWidth;
    private TextAppearance textAppearance;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Passed to every TextAppearance update. Both outcomes set the dirty flag before calling the
     * delegate, so the next f call measures again with whatever typeface the paint now holds.
     */
    private final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int errorReason) {
            n.this.textWidthDirty = true;
            b_2 textCallback = n.this.delegate.get();
            if (textCallback != null) {
                textCallback.a();
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            // A synchronous result arrives while updateMeasureState or updateDrawState is still
            // running, and h sets the dirty flag itself after its updates. Only a later result
            // needs to invalidate and notify here.
            if (fontResolvedSynchronously) {
                return;
            }
            n.this.textWidthDirty = true;
            b_2 textCallback = n.this.delegate.get();
            if (textCallback != null) {
                textCallback.a();
            }
        }
    };
    private boolean textWidthDirty = true;
    /**
     * Starts as an empty reference rather than null, so get() returns null and no null check on
     * the field itself is needed; g replaces it.
     */
    private WeakReference<b_2> delegate = new WeakReference<>(null);

    public interface b_2 {
        int[] getState();

        boolean onStateChange(int[] state);

        void a();
    }

    public n(b_2 callback) {
        g(callback);
    }

    /**
     * Null text measures as 0; otherwise the whole sequence, from 0 to its length, is measured
     * with the paint's current settings.
     */
    private float calculateTextWidth(CharSequence text) {
        if (text == null) {
            return 0.0f;
        }
        return this.textPaint.measureText(text, 0, text.length());
    }

    public TextAppearance d() {
        return this.textAppearance;
    }

    public TextPaint e() {
        return this.textPaint;
    }

    /**
     * While textWidthDirty is false, the cached width is returned and the text argument is
     * ignored. Callers that change the text must call i(true) first.
     */
    public float f(String text) {
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        float measureTextWidth = calculateTextWidth(text);
        this.textWidth = measureTextWidth;
        this.textWidthDirty = false;
        return measureTextWidth;
    }

    public void g(b_2 tempCallback) {
        this.delegate = new WeakReference<>(tempCallback);
    }

    public void h(TextAppearance newTextAppearance, Context context) {
        // This is an identity comparison. Passing the same TextAppearance object again does
        // nothing, even if its contents changed; j reapplies the draw state without this check.
        if (this.textAppearance != newTextAppearance) {
            this.textAppearance = newTextAppearance;
            // A null appearance is stored, but the paint keeps its old settings and the width is
            // not marked dirty; the delegate is still notified below.
            if (newTextAppearance != null) {
                newTextAppearance.updateMeasureState(context, this.textPaint, this.fontCallback);
                b_2 textCallback = this.delegate.get();
                if (textCallback != null) {
                    // The callback's drawable state is copied into the paint between the measure
                    // and draw state updates.
                    this.textPaint.drawableState = textCallback.getState();
                }
                newTextAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
                // Measure state can change typeface and size, so the cached width no longer holds.
                this.textWidthDirty = true;
            }
            // Runs after any change of appearance, including a change to null: a() first, then
            // onStateChange with the delegate's own current state.
            b_2 textCallback2 = this.delegate.get();
            if (textCallback2 != null) {
                textCallback2.a();
                textCallback2.onStateChange(textCallback2.getState());
            }
        }
    }

    /**
     * true forces the next f call to measure again. false makes f return the cached width even for
     * different text.
     */
    public void i(boolean textDirty) {
        this.textWidthDirty = textDirty;
    }

    /**
     * Reapplies the stored appearance's draw state without marking the width dirty. Calling this
     * before h has stored a non-null appearance throws NullPointerException.
     */
    public void j(Context context) {
        this.textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
    }
}
