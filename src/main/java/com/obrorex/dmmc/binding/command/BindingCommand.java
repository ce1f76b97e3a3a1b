/*
 * Wraps either a no-argument action or a one-argument consumer, whichever constructor was used.
 * Each execute overload calls only its own kind and does nothing when that kind is absent.
 */
package com.obrorex.dmmc.binding.command;

/**
 * 绑定到视图事件的命令
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
