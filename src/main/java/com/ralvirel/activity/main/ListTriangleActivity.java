/*
 * Lists the triangle types from TriangleCatalog in a ListView, and a tap opens the activity class
 * of that item, with a shared-element animation on Lollipop and later. onCreate reads the
 * remove-ads flag once, and only when it is false does it create a BillingController and start the
 * Mobile Ads SDK. refreshAds releases that controller after every item launch and again in
 * onDestroy, but only while ads were not removed. The navigation drawer closes on any menu
 * selection, and the back key closes it before falling back to default back handling.
 */
package com.ralvirel.activity.main;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.equilateralisoscele.ralvirel.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.ralvirel.ViewIds;
import com.ralvirel.activity.billing.BillingController;
import com.ralvirel.activity.billing.prefs.RemoveAdsStore;
import com.ralvirel.geometry.TriangleCatalog;
import com.ralvirel.adapters.ListOfTriangleAdapter;
import com.ralvirel.model2.TriangleMenuItem;

import java.util.HashMap;
import java.util.List;

public final class ListTriangleActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Stays null when ads were already removed at creation, which is why refreshAds checks it
     * before calling release().
     */
    private BillingController billingManager;
    /**
     * Snapshot of RemoveAdsStore taken in onCreate; a later change to the stored flag does not
     * update it while this activity lives.
     */
    private boolean adsRemoved;
    private RemoveAdsStore removeAdsStore;
    /**
     * Maps a view id to its view and is created lazily on first lookup; the int ids are boxed as
     * Integer keys.
     */
    private HashMap viewCache;

    private final void setupTriangleList() {
        // The same list feeds the adapter and the click listener, so a row position picks the
        // matching catalog item.
        final List<TriangleMenuItem> triangles = TriangleCatalog.INSTANCE.buildItems();

        ListOfTriangleAdapter adapter = new ListOfTriangleAdapter(this, triangles);
        ListView listView = (ListView) findCachedViewById(ViewIds.lvTriangleType);
        listView.setAdapter(adapter);

        ((ListView) findCachedViewById(ViewIds.lvTriangleType)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                ImageView imageView = (ImageView) view.findViewById(ViewIds.imgTriangle);
                // The names "imageTransition" and "nameTransition" must match those on the target
                // activity's views, or the shared-element animation has nothing to pair.
                Pair pair = new Pair<ImageView, String>(imageView, "imageTransition");
                TextView textView = (TextView) view.findViewById(ViewIds.tvTriangleName);
                Pair pair2 = new Pair<TextView, String>(textView, "nameTransition");
                // Position i indexes the list directly; if a header row were added to the
                // ListView, positions would shift by one.
                Class activity = triangles.get(i).getActivity();
                Intent intent = new Intent(ListTriangleActivity.this, activity);
                // Scene-transition ActivityOptions exist only from API 21, so older devices get a
                // plain launch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions makeSceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(ListTriangleActivity.this, pair, pair2);
                    ListTriangleActivity.this.startActivity(intent, makeSceneTransitionAnimation.toBundle());
                } else {
                    ListTriangleActivity.this.startActivity(intent);
                }
                // Runs on every tap, so the billing controller is released as soon as a triangle
                // screen opens, not only when this activity is destroyed.
                refreshAdsOn(ListTriangleActivity.this);
            }
        });
    }

    /**
     * Static entry point that the anonymous click listener calls; it only forwards to the private
     * refreshAds.
     */
    public static final void refreshAdsOn(ListTriangleActivity listTriangleActivity) {
        listTriangleActivity.refreshAds();
    }


    private final void refreshAds() {
        // Does nothing when ads were removed or no controller exists, so calling it more than once
        // never touches a null controller.
        if (!this.adsRemoved) {
            BillingController billingController = this.billingManager;
            if (billingController != null) {
                billingController.release();
            }
        }
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedViewById(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i2);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i2);
        // A null result is stored too, but get() then returns null, so the next call looks the id
        // up again instead of caching the miss.
        this.viewCache.put(i2, findViewById);
        return findViewById;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // No item gets its own action; any selection closes the drawer, and returning true marks
        // the item as handled.
        menuItem.getItemId();
        ((DrawerLayout) findCachedViewById(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Close the start-side drawer first if it is open.
        if (((DrawerLayout) findCachedViewById(ViewIds.drawerLayout)).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) findCachedViewById(ViewIds.drawerLayout)).closeDrawer(GravityCompat.START);
        } else {
            // Reached only when the start drawer is already closed, so the first back press closes
            // the drawer and a second one leaves.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_triangle);
        // View lookups come after setContentView, because findViewById finds nothing before a
        // layout is set.
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
        this.removeAdsStore = new RemoveAdsStore(this);
        RemoveAdsStore removeAdsStore = this.removeAdsStore;
        Boolean bool = null;
        if (removeAdsStore != null) {
            // The store was assigned just above, so this branch always runs and bool is never null
            // when unboxed below.
            bool = Boolean.valueOf(removeAdsStore.isRemoveAds());
        }
        boolean booleanValue = bool.booleanValue();
        this.adsRemoved = booleanValue;
        // Billing and ads are only set up while ads have not been removed.
        if (!booleanValue) {

            // Created only on this path, so with ads removed billingManager stays null for the
            // life of the activity.
            BillingController controller = new BillingController(this, this, null);
            this.billingManager = controller;

            // The SDK starts only when ads are shown, and AdInitListener ignores the completion
            // result.
            MobileAds.initialize(this, AdInitListener.INSTANCE);

        }

        ((NavigationView) findCachedViewById(ViewIds.navView)).setNavigationItemSelectedListener(this);

        // The list is wired last, once the toolbar, billing state and drawer listener are in
        // place.
        setupTriangleList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases billing again on teardown; refreshAds skips the call when ads were removed or
        // no controller exists.
        refreshAds();
    }
}
