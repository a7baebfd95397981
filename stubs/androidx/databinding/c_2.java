// Stand-in for the data-binding mapper base under the short name the code calls: a mapper lists the
// mappers it depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {
    public List<c_2> a() {
        return Collections.emptyList();
    }
}
