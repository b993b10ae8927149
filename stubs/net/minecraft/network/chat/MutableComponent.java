// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.UnaryOperator;
import java.util.regex.*;
import org.apache.commons.lang3.StringEscapeUtils;

@SuppressWarnings("deprecation")
public class MutableComponent implements Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    static {
        try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/discai/lang/en_us.json")) {
            String q = "\"((?:\\\\.|[^\"\\\\])*)\"";
            Matcher m = Pattern.compile(q + "\\s*:\\s*" + q).matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) LANGUAGE.put(StringEscapeUtils.unescapeJson(m.group(1)), StringEscapeUtils.unescapeJson(m.group(2)));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read en_us.json", e);
        }
    }

    MutableComponent(String text, String key, Object... args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> op) {
        style = op.apply(style);
        return this;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(text != null ? text
                : String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()));
        siblings.forEach(c -> sb.append(c.getString()));
        return sb.toString();
    }

    public String toString() { return getString(); }
}
