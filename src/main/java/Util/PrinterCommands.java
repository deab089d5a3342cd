package Util;

/**
 * ESC/POS byte commands the receipt builder adds around its text chunks.
 */
public final class PrinterCommands {

    /** Prints what is buffered and feeds one line. */
    public static final byte[] FEED_LINE = {0x0A};
    /** Centres what follows (the outlet logo). */
    public static final byte[] LOGO_ALIGN = {0x1B, 0x61, 0x01};

    private PrinterCommands() {
    }
}
