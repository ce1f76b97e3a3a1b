/*
 * Callback with no argument and no result, run by BindingCommand.execute().
 */
package com.obrorex.dmmc.binding.command;

/**
 * 无参数的命令
 */
public interface BindingAction {
    void call();
}
