/*
 * Handles a tap on one bottom navigation button: the action index fixed at construction picks
 * which main tab the navigation view selects. Indices 0 and 1 always log and report an event
 * first. Indices 2 and 3 report only while DensityUtils2.isReportDisabled() returns false. Any
 * other index selects RANK with no reporting.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

import live.vopa.base.net.user.UserRepository;
import live.vopa.base.utils.AppUtils;
import live.vopa.feature.home.BottomNavigationView;
import live.vopa.feature.home.MainTab;

public final class BottomNavClickListener implements View.OnClickListener {
    /**
     * Button index set once per listener: 0 home, 1 discovery, 2 message, 3 mine, anything else
     * rank.
     */
    public final int action;
    public final BottomNavigationView navigationView;

    public BottomNavClickListener(BottomNavigationView navigationView, int action) {
        this.action = action;
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        // Every case returns right after selecting its tab, so no case falls through into the
        // next.
        switch (action) {
            case 0: {
                int defaultTabIndex = BottomNavigationView.DEFAULT_TAB_INDEX;
                UserRepository userRepo = AppUtils.userRepository;
                Log3.logEvent("s6ef5s");
                NullableChecker.reportEvent("iknmcl", new HashMap<>());
                navigationView.selectTab(MainTab.HOME);
                return;
            }
            case 1: {
                int defaultTabIndex = BottomNavigationView.DEFAULT_TAB_INDEX;
                UserRepository userRepo2 = AppUtils.userRepository;
                Log3.logEvent("hn0och");
                NullableChecker.reportEvent("7qovcs", new HashMap<>());
                navigationView.selectTab(MainTab.DISCOVERY);
                return;
            }
            case 2: {
                int defaultTabIndex = BottomNavigationView.DEFAULT_TAB_INDEX;
                // Disabling reports skips only the two events; the tab below is still selected.
                if (!DensityUtils2.isReportDisabled()) {
                    AppUtils.reportCodeEvent(4);
                    NullableChecker.reportEvent("k4ivcx", new HashMap<>());
                }
                navigationView.selectTab(MainTab.MESSAGE);
                return;
            }
            case 3: {
                int defaultTabIndex = BottomNavigationView.DEFAULT_TAB_INDEX;
                if (!DensityUtils2.isReportDisabled()) {
                    AppUtils.reportCodeEvent(5);
                    NullableChecker.reportEvent("qq9m41", new HashMap<>());
                }
                navigationView.selectTab(MainTab.MINE);
                return;
            }
            // Any index outside 0 to 3, negatives included, selects RANK.
            default: {
                int defaultTabIndex = BottomNavigationView.DEFAULT_TAB_INDEX;
                navigationView.selectTab(MainTab.RANK);
                return;
            }
        }
    }
}
