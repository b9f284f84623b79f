// Stand-in for Minecraft's CycleButton: a press moves to the next value, shows it as
// "name: value" and calls back.
package net.minecraft.client.gui.components;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final Component name;
    private final List<T> values;
    private final Function<T, Component> toText;
    private final OnValueChange<T> onChange;
    private T value;

    CycleButton(int x, int y, int w, int h, Component name, Builder<T> b, OnValueChange<T> onChange) {
        super(x, y, w, h, null);
        this.name = name;
        this.values = b.values;
        this.toText = b.toText;
        this.onChange = onChange;
        // An unset initial value is shown as null in this stub, unlike Minecraft, whose builder
        // then starts at the first listed value.
        show(b.initial);
    }

    private void show(T value) {
        this.value = value;
        message = Component.m_237113_(name.getString() + ": " + toText.apply(value).getString());
    }

    @Override
    public void m_5691_() {
        // a value outside the list goes to the first one
        show(values.get((values.indexOf(value) + 1) % values.size()));
        onChange.m_168965_(this, value);
    }

    // onOffBuilder
    public static Builder<Boolean> m_168916_(boolean initial) {
        return new Builder<Boolean>(v -> Component.m_237113_(v ? "ON" : "OFF"))
                .m_168961_(new Boolean[]{true, false}).m_168948_(initial);
    }

    // builder
    public static <T> Builder<T> m_168894_(Function<T, Component> toText) {
        return new Builder<>(toText);
    }

    public interface OnValueChange<T> {
        void m_168965_(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final Function<T, Component> toText;
        private List<T> values;
        private T initial;

        Builder(Function<T, Component> toText) {
            this.toText = toText;
        }

        // withValues
        public Builder<T> m_168961_(T[] values) {
            this.values = Arrays.asList(values);
            return this;
        }

        // withInitialValue
        public Builder<T> m_168948_(T initial) {
            this.initial = initial;
            return this;
        }

        // create
        public CycleButton<T> m_168936_(int x, int y, int w, int h, Component name, OnValueChange<T> onChange) {
            return new CycleButton<>(x, y, w, h, name, this, onChange);
        }
    }
}
