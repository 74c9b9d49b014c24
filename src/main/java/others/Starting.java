/*
 * Makes the loading view visible and copies the given offset into the shared MyGlobal.chenhlech
 * field.
 */
package others;

import android.content.Context;
import android.view.View;

import controlvariable.MyGlobal;

public class Starting {
    public void start(Context context, View llLoading, int chenhlech) {
        llLoading.setVisibility(View.VISIBLE);
        MyGlobal.chenhlech = chenhlech;
    }
}
