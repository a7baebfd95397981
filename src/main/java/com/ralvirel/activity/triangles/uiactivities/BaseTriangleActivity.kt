/*
 * Base screen for the triangle activities. It answers the TriangleView lookups with views from the
 * current layout, sizes the shared TriangleState drawing scale from the screen width, and applies
 * the saved decimal pattern. It also shows or hides the banner, interstitial and remove-ads
 * controls according to a remove-ads flag. onCreate must run before initViews, because initViews
 * needs widthOffset and the inflated layout. onResume recreates the screen once whenever the pro
 * flag is raised.
 */
package com.ralvirel.activity.triangles.uiactivities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.ralvirel.ViewIds
import com.ralvirel.ads.AdManager
import com.ralvirel.activity.billing.ProVersionState
import com.ralvirel.activity.billing.RemoveAdsActivity
import com.ralvirel.activity.billing.prefs.PriceItemStore
import com.ralvirel.activity.billing.prefs.RemoveAdsStore
import com.ralvirel.decimal.DecimalsDialogFragment
import com.ralvirel.format.setPattern
import com.ralvirel.geometry.ExamplePresets
import com.ralvirel.geometry.TriangleState
import com.ralvirel.storage.FileStorage
import com.ralvirel.view.TriangleView

open class BaseTriangleActivity: AppCompatActivity(), TriangleView,
    DecimalsDialogFragment.DecimalsListener {

    val triangleModel: ExamplePresets = ExamplePresets()
    /**
     * Holds 134dp converted to pixels, set in onCreate. It is subtracted from the screen width
     * before the scale factor is set, and stays 0 until onCreate runs.
     */
    private var widthOffset: Float = 0f

    /**
     * Stays false until initViews reads RemoveAdsStore, so any earlier ad call acts as if ads are
     * shown.
     */
    private var adsRemoved: Boolean = false
    private var adHelper: AdManager? = null
    private lateinit var billingHelper: RemoveAdsStore

    override fun getContext(): Context = applicationContext

    override fun getResultsContainer(): LinearLayout = findViewById<LinearLayout>(ViewIds.llResults)

    override fun getRadioA(): RadioButton = findViewById<RadioButton>(ViewIds.rightAngle)
    override fun getRadioB(): RadioButton = findViewById<RadioButton>(ViewIds.leftAngle)
    override fun getRadioC(): RadioButton = findViewById<RadioButton>(ViewIds.centerAngle)

    override fun getTriangleSpinner(): Spinner = findViewById(ViewIds.spinTriangle)
    override fun getActiveLine(): TextView = findViewById(ViewIds.lineActive)
    override fun getDiagramContainer(): LinearLayout = findViewById(ViewIds.layoutCanvas)

    /**
     * When ads are removed the button is hidden; otherwise its label becomes the stored price
     * text.
     */
    private fun updateRemoveAdsButton() {

        val currentPrice = PriceItemStore(applicationContext).getPriceItem()

        if (adsRemoved) {
            findViewById<Button>(ViewIds.btnRemoveAds).visibility = View.GONE
        } else {
            findViewById<Button>(ViewIds.btnRemoveAds).text = currentPrice
        }
    }

    private fun hideCartRemoveAds() {
        if (adsRemoved) {
            findViewById<ImageButton>(ViewIds.btnCartRemoveAds).visibility = View.GONE
        }
    }

    private fun updateAdsView() {
        if (!adsRemoved) {
            adHelper?.loadBanner(findViewById<AdView>(ViewIds.adsView))
        } else {
            findViewById<AdView>(ViewIds.adsView).visibility = View.GONE
        }
    }

    /**
     * The activity is finished first, then the interstitial is shown unless ads were removed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
        if (!adsRemoved) {
            adHelper?.showInterstitial(this)
        }
    }

    /**
     * The flag must be read before the UI helpers below, since every one of them branches on
     * adsRemoved. The !! requires isRemoveAds to return a non-null value here.
     */
    open fun initViews() {
        billingHelper = RemoveAdsStore(this)

        adsRemoved = billingHelper.isRemoveAds()!!
        // UI
        hideCartRemoveAds()
        updateRemoveAdsButton()
        findViewById<ImageButton>(ViewIds.btnCartRemoveAds).setOnClickListener { onRemoveAds() }
        findViewById<Button>(ViewIds.btnRemoveAds).setOnClickListener { onRemoveAds() }

        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels

        // Example: a 1080 px wide screen at density 3 gives widthOffset 402 px, so the scale
        // factor is set from 678.
        TriangleState.INSTANCE.setScaleFactor(screenWidth - widthOffset.toInt())

        // Read saved decimals
        setPattern(FileStorage.readFile(applicationContext, "decimal.txt", "##"))

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Load ad
        updateAdsView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed here because initViews later reads it for the scale factor.
        widthOffset = dpToPx(134f)
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        adHelper = AdManager(applicationContext)
    }

    /** Looks a view up by id; the screens override it with a cached lookup. */
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Converts using the current display density. Example: 134dp at density 2.0 gives 268 px.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lookup can be null, for example if no layout holding the banner was set, so
        // destroyBanner runs only on a found view.
        findViewById<AdView>(ViewIds.adsView)?.let {
            adHelper?.destroyBanner(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!adsRemoved) {
            // Preloading on every resume means onBackPressed can show an interstitial right away.
            adHelper?.preloadInterstitial()
        }

        // Recreate the activity once when the pro state flag is set
        val proState = ProVersionState.instance
        // The flag is cleared before recreate(), so the recreated activity's onResume does not
        // recreate it again.
        if (proState.isPro()) {
            proState.setPro(false)
            recreate()
        }
    }

    /**
     * Hides the soft keyboard for the window this view is attached to, passing no flags.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onRemoveAds() {
        val intent = Intent(this, RemoveAdsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the decimals dialog in a new fragment transaction under the tag "decimals".
     */
    override fun onDecimals() {
        val ft = supportFragmentManager.beginTransaction()
        DecimalsDialogFragment().show(ft, "decimals")
    }

    /**
     * Does nothing here; as an override it stays open for subclasses that must react after
     * decimals are saved.
     */
    override fun onDecimalsSaved() {
    }
}
