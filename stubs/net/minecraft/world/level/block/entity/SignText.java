// Stand-in for Minecraft 1.20.1's SignText.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.network.chat.Component;

public class SignText {
    private final Component[] messages;

    public SignText() { this(new Component[]{Component.m_237119_(), Component.m_237119_(), Component.m_237119_(), Component.m_237119_()}); }

    private SignText(Component[] messages) { this.messages = messages; }

    public Component m_276945_(int line, boolean filtered) { return messages[line]; }

    public SignText m_276913_(int line, Component message) {
        Component[] copy = Arrays.copyOf(messages, 4);
        copy[line] = message;
        return new SignText(copy);
    }

    public String toString() { return Arrays.stream(messages).map(Component::getString).collect(Collectors.joining("|")); }
}
