package app.common.text.util;

/**
 * The text of the module binding mappers' errors: the prefix, then the value (as
 * app.text.StringFormat.concatObject writes it).
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
