package com.ralvirel;

import android.util.SparseIntArray;

import androidx.databinding.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The empty SparseIntArray maps no layouts here. All lookups go to the base-adapters mapper.
 */
public class DataBinderMapperImpl extends c_2 {
    static {
        new SparseIntArray(0);
    }

    @Override // androidx.databinding.c_2
    public List<c_2> a() {
        ArrayList<c_2> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
