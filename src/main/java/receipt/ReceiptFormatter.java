package receipt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import Util.ByteChunkBundle;

/**
 * Turns receipt text into ESC/POS byte chunks for BluetoothPrinterManager.print: one bundle per
 * call, holding the alignment, character size and emphasis commands, the text wrapped to the
 * printer's line width, and a reset to normal printing.
 *
 * fontSize is the printer's GS ! character size byte (0 = normal; the high nibble widens the
 * characters, so fewer fit on a line). align: 0 left, 1 centre, 2 right. style: 2 bold, any other
 * value normal.
 */
public final class ReceiptFormatter {

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    private ReceiptFormatter() {
    }

    /** Wrapped text in one alignment and style. */
    public static ByteChunkBundle formatText(String text, int fontSize, int align, int style, int totalCharacter) {
        ArrayList<byte[]> chunks = start(fontSize, align, style);
        StringBuilder lines = new StringBuilder();
        for (String line : wrap(text == null ? "" : text, width(fontSize, totalCharacter))) {
            lines.append(line).append('\n');
        }
        chunks.add(lines.toString().getBytes(StandardCharsets.ISO_8859_1));
        chunks.add(reset());
        return new ByteChunkBundle(chunks);
    }

    /** Same as formatText. */
    public static ByteChunkBundle format(String text, int fontSize, int align, int style, int totalCharacter) {
        return formatText(text, fontSize, align, style, totalCharacter);
    }

    /** Same as formatText. */
    public static ByteChunkBundle formatLine(String text, int fontSize, int align, int style, int totalCharacter) {
        return formatText(text, fontSize, align, style, totalCharacter);
    }

    /** A centred bold heading. */
    public static ByteChunkBundle formatTitle(String text, int fontSize, int totalCharacter) {
        return formatText(text, fontSize, 1, 2, totalCharacter);
    }

    /**
     * A two-column row: left text on the left, right text flush right on the same line. A left
     * text too long for the line wraps; the right text goes on its last line, or on a line of its
     * own when it does not fit there. gap is the least number of spaces kept between the columns.
     */
    public static ByteChunkBundle formatRow(String left, String right, int gap, int fontSize, int style, int totalCharacter) {
        int width = width(fontSize, totalCharacter);
        String l = left == null ? "" : left;
        String r = right == null ? "" : right;
        ArrayList<String> lines = wrap(l, width);
        String last = lines.remove(lines.size() - 1);
        if (last.length() + gap + r.length() <= width) {
            lines.add(last + spaces(width - last.length() - r.length()) + r);
        } else {
            lines.add(last);
            for (String part : wrap(r, width)) {
                lines.add(spaces(width - part.length()) + part);
            }
        }
        ArrayList<byte[]> chunks = start(fontSize, 0, style);
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append(line).append('\n');
        }
        chunks.add(text.toString().getBytes(StandardCharsets.ISO_8859_1));
        chunks.add(reset());
        return new ByteChunkBundle(chunks);
    }

    /** Same as formatRow. */
    public static ByteChunkBundle formatColumns(String left, String right, int gap, int fontSize, int style, int totalCharacter) {
        return formatRow(left, right, gap, fontSize, style, totalCharacter);
    }

    /** Characters per line at this size: the width magnification divides the printer's width. */
    private static int width(int fontSize, int totalCharacter) {
        int magnification = ((fontSize >> 4) & 0x07) + 1;
        return Math.max(1, totalCharacter / magnification);
    }

    private static ArrayList<byte[]> start(int fontSize, int align, int style) {
        ArrayList<byte[]> chunks = new ArrayList<>();
        chunks.add(new byte[]{ESC, 0x61, (byte) (align < 0 || align > 2 ? 0 : align)});
        chunks.add(new byte[]{GS, 0x21, (byte) fontSize});
        chunks.add(new byte[]{ESC, 0x45, (byte) (style == 2 ? 1 : 0)});
        return chunks;
    }

    private static byte[] reset() {
        return new byte[]{ESC, 0x61, 0, GS, 0x21, 0, ESC, 0x45, 0};
    }

    /** Breaks text into lines of at most width characters, at spaces where it can. */
    private static ArrayList<String> wrap(String text, int width) {
        ArrayList<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            String rest = paragraph;
            while (rest.length() > width) {
                int cut = rest.lastIndexOf(' ', width);
                if (cut <= 0) {
                    lines.add(rest.substring(0, width));
                    rest = rest.substring(width);
                } else {
                    lines.add(rest.substring(0, cut));
                    rest = rest.substring(cut + 1);
                }
            }
            lines.add(rest);
        }
        return lines;
    }

    private static String spaces(int n) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; i++) {
            builder.append(' ');
        }
        return builder.toString();
    }
}
