/*
 * Holds the view ids that the triangle screens and adapters look up, each copied into a static int
 * from the generated R.id class, so lookups such as findCachedViewById read one shared name.
 */
package com.ralvirel;

import com.equilateralisoscele.ralvirel.R;

/**
 * View ids that the screens and adapters read, each the R.id of the same name. A home row's image
 * and title are imgTriangle and tvTriangleName.
 */
public final class ViewIds {
    public static final int adsView = R.id.adsView;
    public static final int btnBack = R.id.btnBack;
    public static final int btnBuyRemoveAds = R.id.btnBuyRemoveAds;
    public static final int btnCalculate = R.id.btnCalculate;
    public static final int btnCartRemoveAds = R.id.btnCartRemoveAds;
    public static final int btnClear = R.id.btnClear;
    public static final int btnDelete = R.id.btnDelete;
    public static final int btnOption = R.id.btnOption;
    public static final int btnRemoveAds = R.id.btnRemoveAds;
    public static final int btnSave = R.id.btnSave;
    public static final int centerAngle = R.id.centerAngle;
    public static final int drawerLayout = R.id.drawerLayout;
    public static final int info_remove_ads = R.id.info_remove_ads;
    public static final int layoutCanvas = R.id.layoutCanvas;
    /**
     * The right and scalene screens set this row visible in their header setup.
     */
    public static final int layoutOptionalSpinner = R.id.layoutOptionalSpinner;
    public static final int leftAngle = R.id.leftAngle;
    /**
     * Those same screens set this marker invisible.
     */
    public static final int lineActive = R.id.lineActive;
    /**
     * Cast to a RecyclerView, which the presenters' save, delete and load actions receive.
     */
    public static final int listSavedCalculation = R.id.listSavedCalculation;
    public static final int llInputsContainer = R.id.llInputsContainer;
    public static final int llResults = R.id.llResults;
    public static final int lvTriangleType = R.id.lvTriangleType;
    public static final int navView = R.id.navView;
    public static final int resultPurchaseStatus = R.id.resultPurchaseStatus;
    /**
     * The scalene screen hands this radio group to its presenter's spinner setup.
     */
    public static final int rgAngles = R.id.rgAngles;
    public static final int rightAngle = R.id.rightAngle;
    public static final int savedNumber = R.id.savedNumber;
    public static final int spinTriangle = R.id.spinTriangle;
    public static final int toolbar = R.id.toolbar;
    public static final int tvNameTypeTriangle = R.id.tvNameTypeTriangle;
    /**
     * These two take ids under different names, imgTriangleType and tvTriangleType.
     */
    public static final int imgTriangle = R.id.imgTriangleType;
    public static final int tvTriangleName = R.id.tvTriangleType;

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private ViewIds() {
    }
}
