/*
 * Binding adapter that passes a RadioGroup's newly checked id to a command.
 */
package com.obrorex.dmmc.binding.viewadapter.radiogroup;

import android.widget.RadioGroup;

import com.obrorex.dmmc.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * RadioGroup选中事件，参数为选中的RadioButton的id
     */
    public static void onCheckedChangedCommand(RadioGroup radioGroup, final BindingCommand<Integer> bindingCommand) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // With a null command the listener is still set, replacing any earlier one, and does
            // nothing.
            if (bindingCommand != null) {
                bindingCommand.execute(checkedId);
            }
        });
    }
}
