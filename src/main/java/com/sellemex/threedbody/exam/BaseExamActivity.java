/*
 * Maps a numeric function type to a localized title string; the subclasses use it for their title
 * bars and headings, reading the type either from the intent or from the shared ExamManager
 * singleton.
 */
package com.sellemex.threedbody.exam;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;

public abstract class BaseExamActivity extends TopTitleBarActivity {

    protected String getTitleContentByType(int funType) {
        // Default for any type not matched below, such as 1, 0 or -1; types 2 through 9 each pick
        // their own string.
        int id = R.string.lian_xi_ti_ku;
        if(funType == 2) {
            id = R.string.monikaoshi;
        } else if(funType == 3) {
            id = R.string.jichutiku;
        } else if(funType == 4) {
            id = R.string.jinjietiku;
        } else if(funType == 5) {
            id = R.string.base_check_ques;
        } else if(funType == 6) {
            id = R.string.error_ques_analysis;
        } else if(funType == 7) {
            id = R.string.all_ques_analysis;
        } else if(funType == 8) {
            id = R.string.mine_error_ques;
        } else if(funType == 9) {
            id = R.string.mine_collection;
        }
        return getString(id);
    }

}
