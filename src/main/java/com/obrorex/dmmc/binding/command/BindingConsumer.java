/*
 * Single-argument callback, run by BindingCommand.execute(T) with the passed value.
 */
package com.obrorex.dmmc.binding.command;

/**
 * 带一个参数的命令
 */
public interface BindingConsumer<T> {
    void call(T t);
}
