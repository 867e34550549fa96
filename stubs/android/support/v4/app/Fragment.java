// Stand-in for the support library's Fragment, which ARouter 1.5.2 tests a route's instance
// against (an Android build rewrites that test to AndroidX's Fragment); no app class extends it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
