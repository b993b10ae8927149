// Stand-in for Minecraft 1.20.1's SignText.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.network.chat.Component;

public class SignText {
    private final List<String> messages;

    public SignText() { this(List.of("", "", "", "")); }

    private SignText(List<String> messages) { this.messages = messages; }

    public SignText m_276913_(int line, Component message) {
        List<String> copy = new ArrayList<>(messages);
        copy.set(line, message.getString());
        return new SignText(copy);
    }

    public String toString() { return String.join("|", messages); }
}
