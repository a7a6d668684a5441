// Stand-in for leochuan's CenterSnapHelper (not on Maven Central): snaps the nearest page to the
// centre, as RecyclerView's LinearSnapHelper does.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
