// Stand-in for the data-binding base-adapters mapper: it maps no layouts and depends on no other
// mapper.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.c_2;

public class DataBinderMapperImpl extends c_2 {
}
