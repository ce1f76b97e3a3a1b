// Stand-in for Android-PickerView's OnOptionsSelectListener (not served by any registry). The stand-in
// picker has one column: options2 and options3 are always 0 and v is null.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
